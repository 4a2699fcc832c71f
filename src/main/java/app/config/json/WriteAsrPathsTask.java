/*
 * Builds, off the UI thread, the ASR search paths: for each resource kind it lists one path per
 * data root, in root order, plus fixed cache locations. The constructor reorders the caller's list
 * in place so the default root comes first. doInBackground reads that same list, so the order set
 * in the constructor decides the order in every path array.
 */
package app.config.json;

import android.os.AsyncTask;
import android.util.Pair;

import com.ralronex.vsdk.Exception;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create the ASR paths configuration
 */
public class WriteAsrPathsTask extends AsyncTask<Void, Void, Void>
{
    private final ArrayList<String> dataRoots;
    private final JsonCallback callback;
    private JSONObject result;

    public WriteAsrPathsTask(ArrayList<String> dataRoots, JsonCallback callback) throws Exception
    {
        if (dataRoots == null)
        {
            throw new Exception("dataRoot cannot be null");
        }
        if (callback == null)
        {
            throw new Exception("callback cannot be null or empty");
        }
        this.callback = callback;
        this.dataRoots = dataRoots;

        //force default value at first place
        String defaultValue = "../data/csdk/asr";
        // Moves the default root to the front: ["x", "../data/csdk/asr"] becomes
        // ["../data/csdk/asr", "x"], a list without it gets it inserted at index 0, and a list
        // already starting with it is left untouched. Only the first occurrence is moved.
        int defaultValueIndex = dataRoots.indexOf(defaultValue);
        if (defaultValueIndex != 0)
        {
            //if the default value IS in the list, remove it to reposition at first index
            if (defaultValueIndex > 0)
            {
                dataRoots.remove(defaultValueIndex);
            }
            dataRoots.add(0, defaultValue);
        }
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        result = new JSONObject();
        try
        {
            result.put("version", "VoConHigh 5.0");
            JSONObject pathObject = new JSONObject();

            ArrayList<Pair<String, String>> types = new ArrayList<>();
            types.add(new Pair("asr", "/asr"));
            types.add(new Pair("sem3", "/ctx"));
            types.add(new Pair("acmod", "/acmod"));
            types.add(new Pair("clc", "/clc"));
            types.add(new Pair("language_model", "/lm"));
            types.add(new Pair("search", "/ctx"));

            // Root "../data/csdk/asr" with kind "clc" gives "../data/csdk/asr/clc"; sem3 and
            // search both use the "/ctx" subfolder.
            for (Pair<String, String> pair : types) {
                JSONArray pathArray = new JSONArray();
                for (String dataRoot : dataRoots) {
                    pathArray.put(dataRoot + pair.second);
                }
                pathObject.put(pair.first, pathArray);
            }
            pathObject.put("liquid", "../cache/");
            pathObject.put("search_cache", "./tmp_cache");

            result.put("asr_paths", pathObject);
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
            e.printStackTrace();
        }
    }
}
