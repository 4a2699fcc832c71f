/*
 * Builds, off the UI thread, the fixed ASR manager configuration: a version string and a
 * one-element "asr_manager" array naming the manager "asr" and its liquid config file.
 * onPostExecute then hands it to the callback. No input is needed, so the constructor checks only
 * the callback.
 */
package app.config.json;

import android.os.AsyncTask;

import com.ralronex.vsdk.Exception;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create the ASR manager configuration
 */
public class WriteAsrManagerTask extends AsyncTask<Void, Void, Void>
{
    private final JsonCallback callback;
    private JSONObject result;

    public WriteAsrManagerTask(JsonCallback callback) throws Exception
    {
        if (callback == null)
        {
            throw new Exception("callback cannot be null");
        }
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // All the puts share one try block, so a JSONException leaves a partly filled object that
        // is still delivered.
        result = new JSONObject();
        try
        {
            result.put("version", "VoConHigh 5.0");
            JSONObject asrManager = new JSONObject();
            asrManager.put("name", "asr");
            asrManager.put("liquid_config_file_name", "liquid_config.json");

            JSONArray asrManagers = new JSONArray();
            asrManagers.put(asrManager);
            result.put("asr_manager", asrManagers);
        }
        catch (JSONException e)
        {
            new Exception(e.getMessage()).printFormattedMessage();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        try {
            callback.onJsonReady(result);
        } catch (Exception e) {
            e.printFormattedMessage();
        }
    }
}
