/*
 * Turns a list of recognizer configurations into a speech recognizer JSON document on a background
 * thread and hands it to the callback in onPostExecute. doInBackground adds a version string,
 * converts each recognizer through recognizerToJson, and stores the results in input order under
 * "recognizer".
 */
package app.config.json;

import android.os.AsyncTask;

import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.configuration.asr.ConfigurationRecognizer;
import com.ralronex.vsdk.configuration.asr.ConfigurationRecognizers;
import com.ralronex.vsdk.configuration.common.ConfigurationParameter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognizerConfigTask extends AsyncTask<Void, Void, Void> {

    private final ConfigurationRecognizers recognizers;
    private final JsonCallback callback;
    private JSONObject result;

    public RecognizerConfigTask(ConfigurationRecognizers recognizers,
                                JsonCallback callback) throws Exception {
        if (recognizers == null)
            throw new Exception("configuration cannot be null");
        if (callback == null)
            throw new Exception("callback cannot be null");
        this.recognizers = recognizers;
        this.callback = callback;
    }

    /**
     * Builds name and asr_engine for one recognizer. Each acoustic model file becomes its own
     * language entry, so acmods ["a.dat", "b.dat"] give two entries and an empty list gives an
     * empty language array.
     */
    private JSONObject recognizerToJson(ConfigurationRecognizer recognizer) throws Exception {
        final JSONObject object = new JSONObject();
        try {
            object.put("name", recognizer.name);

            final JSONArray languages = new JSONArray();
            for (String acmod : recognizer.acmods) {
                final JSONObject language = new JSONObject();
                final JSONObject acmodEntry = new JSONObject();
                acmodEntry.put("file_name", acmod);
                language.put("acmod", acmodEntry);
                languages.put(language);
            }
            final JSONObject languageEntries = new JSONObject();
            languageEntries.put("language", languages);
            // The parameters object is added only when there is at least one parameter. For
            // repeated keys, JSONObject.put keeps the last value.
            if (recognizer.parameters.parameters.size() > 0) {
                final JSONObject voconParameters = new JSONObject();
                for (ConfigurationParameter parameter : recognizer.parameters.parameters) {
                    voconParameters.put(parameter.key, parameter.value);
                }
                languageEntries.put("vocon_parameters", voconParameters);
            }
            object.put("asr_engine", languageEntries);
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
        return object;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        result = new JSONObject();

        try {
            result.put("version", "VoConHigh 5.0");
        } catch (JSONException e) {
            new Exception(e.getMessage()).printFormattedMessage();
        }

        final JSONArray recognizers = new JSONArray();
        for (ConfigurationRecognizer configurationRecognizer : this.recognizers.recognizers) {
            // If conversion fails, the object stays null and is still put, so the array keeps one
            // slot per configured recognizer in input order.
            JSONObject object = null;
            try {
                object = recognizerToJson(configurationRecognizer);
            } catch (Exception e) {
                e.printFormattedMessage();
            }
            recognizers.put(object);
        }

        try {
            result.put("recognizer", recognizers);
        } catch (JSONException e) {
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
