/*
 * Builds, off the UI thread, the audio manager configuration for the recognizers: one audio
 * scenario and one microphone input module per recognizer, plus the shared "16khz_1ch" audio
 * format they use. The pieces are linked by names: recognizer "kw" gets scenario "sc_kw" with path
 * ["kw_mic", "kw"] and module "kw_mic". Each module refers to the format defined by
 * buildAudioFormat. doInBackground stores the assembled object, and onPostExecute passes it to the
 * callback.
 */
package app.config.json;

import android.os.AsyncTask;
import android.util.Log;

import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.configuration.asr.ConfigurationRecognizer;
import com.ralronex.vsdk.configuration.asr.ConfigurationRecognizers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create the audio configuration of the ASR recognizers
 */
public class WriteAsrModelsTask extends AsyncTask<Void, Void, Void>
{
    private final String TAG = "WriteAsrModels";

    private final ConfigurationRecognizers recognizers;
    private final JsonCallback callback;
    private JSONObject result;

    public WriteAsrModelsTask(ConfigurationRecognizers recognizers, JsonCallback callback) throws Exception
    {
        if (recognizers == null)
        {
            throw new Exception("configuration cannot be null");
        }
        if (callback == null)
        {
            throw new Exception("callback cannot be null");
        }
        this.recognizers = recognizers;
        this.callback = callback;
    }

    /**
     * Each scenario has a single audio path: the recognizer's microphone module followed by the
     * recognizer itself. A JSONException stops the loop and returns the scenarios built so far; an
     * empty recognizer list gives an empty array.
     */
    private JSONArray buildAudioScenario() {
        JSONArray audioScenario = new JSONArray();
        try {
            //add recognizer audio scenarios
            for (ConfigurationRecognizer recognizer: recognizers.recognizers)
            {
                JSONObject extra = new JSONObject();
                extra.put("name", "sc_" + recognizer.name);

                JSONArray audiopaths = new JSONArray();
                JSONArray inner = new JSONArray();
                inner.put(recognizer.name + "_mic");
                inner.put(recognizer.name);
                audiopaths.put(inner);
                extra.put("audiopaths", audiopaths);
                audioScenario.put(extra);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return audioScenario;
    }

    /**
     * Creates one AudioInput module per recognizer with an empty device name; the module name must
     * match the first element of that recognizer's audio path.
     */
    private JSONArray buildModuleConfig()
    {
        JSONArray moduleConfig = new JSONArray();
        try
        {
            //mic
            for (ConfigurationRecognizer recognizer: recognizers.recognizers)
            {
                JSONObject mic = new JSONObject();
                mic.put("type", "AudioInput");
                mic.put("name", recognizer.name + "_mic");
                mic.put("adapter_type", "audioInput");

                JSONObject adapter_params = new JSONObject();
                adapter_params.put("device_name", "");
                mic.put("adapter_params", adapter_params);

                JSONObject audio_format = new JSONObject();
                // Refers by name to the format built in buildAudioFormat.
                audio_format.put("uses", "16khz_1ch");
                mic.put("audio_format", audio_format);

                moduleConfig.put(mic);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return moduleConfig;
    }

    /**
     * Defines a sample rate of 16000, one channel and 1024 samples per channel, under the name
     * each module's "uses" points at.
     */
    private JSONObject buildAudioFormat()
    {
        JSONObject audioFormat = new JSONObject();
        try
        {
            audioFormat.put("name", "16khz_1ch");
            audioFormat.put("sample_rate", 16000);
            audioFormat.put("samples_per_channel", 1024);
            audioFormat.put("channel_count", 1);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return audioFormat;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // Uses its own version string, unlike the other tasks; a failure is logged and the
        // remaining sections are still added.
        result = new JSONObject();
        try
        {
            result.put("version", "AudioMgr 1.0");
        }
        catch (JSONException e)
        {
            Log.e(TAG, "Error in version");
            e.printStackTrace();
        }

        try
        {
            // The three puts share one try block, so if one fails the later ones are skipped.
            result.put("audio_scenario", buildAudioScenario());
            result.put("module_config", buildModuleConfig());
            result.put("audio_format", buildAudioFormat());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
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
