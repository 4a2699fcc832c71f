/*
 * Builds a prompter configuration as JSON from a TTS configuration on a background thread and
 * hands it to a callback. doInBackground adds a version string, then the channel, voice, voice
 * property and data path sections in that order, each from its own builder, and onPostExecute
 * passes the result to the callback. Voices are strings of the form language,name,operating point.
 * Each voice yields a use-case entry whose voice configuration name matches a voice property
 * entry, and every channel points at the one data path entry named by Constants.vocalizerKey.
 */
package app.config.json;

import android.os.AsyncTask;

import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.configuration.tts.ConfigurationChannel;
import com.ralronex.vsdk.configuration.tts.ConfigurationTts;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.lanritra.build.constants.Constants;

public class PrompterConfigTask extends AsyncTask<Void, Void, Void> {

    private final ConfigurationTts ttsConfig;
    private final JsonCallback callback;
    private JSONObject result;

    public PrompterConfigTask(ConfigurationTts ttsConfig, JsonCallback callback) throws Exception {
        if (ttsConfig == null)
            throw new Exception("configurationTts cannot be null");
        if (callback == null)
            throw new Exception("callback cannot be null");
        this.ttsConfig = ttsConfig;
        this.callback = callback;
    }

    /**
     * Gives one local entry per channel, named after the channel, whose data path setting refers
     * to the shared vocalizer entry built by buildDataPaths.
     */
    private JSONArray buildChannels() throws Exception {
        try {
            final JSONArray channels = new JSONArray();
            for (ConfigurationChannel channel : ttsConfig.channels.channels) {
                final JSONObject localEntry = new JSONObject();
                final JSONObject entry = new JSONObject();
                final JSONObject voiceDataPath = new JSONObject();
                voiceDataPath.put(Constants.usesKey, Constants.vocalizerKey);
                entry.put(Constants.voiceDataPathKey, voiceDataPath);
                localEntry.put(Constants.localKey, entry);
                localEntry.put("name", channel.name);
                localEntry.put("type", Constants.localKey);
                channels.put(localEntry);
            }
            return channels;
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Walks every voice of every channel. For "enu,ava,premium" it adds an entry named
     * "enu,ava,premium" whose voice configuration is Constants.vcPrefix plus "ava". Parts after
     * the third are ignored.
     */
    private JSONArray buildVoices() throws Exception {
        try {
            final JSONArray voices = new JSONArray();
            for (ConfigurationChannel channel : ttsConfig.channels.channels) {
                for (String voice : channel.voices) {
                    final String[] splitVoice = splitVoiceName(voice);
                    // A voice needs three comma-separated parts; otherwise the remaining steps are skipped.
                    if (splitVoice.length <= 2) return null;
                    final String lang = splitVoice[0];
                    final String voiceName = splitVoice[1];
                    final String operatingPoint = splitVoice[2];
                    final JSONObject voiceEntry = new JSONObject();
                    final JSONObject entry = new JSONObject();
                    entry.put(Constants.enabledMarkersKey, "textunit, word");
                    final JSONObject voiceConfig = new JSONObject();
                    // Matches the name given to the voice property entry in buildVoiceProperties.
                    voiceConfig.put(Constants.usesKey, Constants.vcPrefix + voiceName);
                    entry.put(Constants.voiceConfigKey, voiceConfig);
                    voiceEntry.put(Constants.localKey, entry);
                    voiceEntry.put("name", lang + "," + voiceName + "," + operatingPoint);
                    voiceEntry.put("type", Constants.localKey);
                    voices.put(voiceEntry);
                }
            }
            return voices;
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Relies on buildVoices having run first: doInBackground only reaches this call when every
     * voice split into at least three parts, so the index accesses below stay in range.
     */
    private JSONArray buildVoiceProperties() throws Exception {
        try {
            final JSONArray voiceProperties = new JSONArray();
            for (ConfigurationChannel channel : ttsConfig.channels.channels) {
                for (String voice : channel.voices) {
                    final String[] splitVoice = splitVoiceName(voice);
                    final String lang = splitVoice[0];
                    final String voiceName = splitVoice[1];
                    final String operatingPoint = splitVoice[2];
                    final JSONObject voiceProperty = new JSONObject();
                    voiceProperty.put(Constants.languageKey, lang);
                    voiceProperty.put("name", Constants.vcPrefix + voiceName);
                    voiceProperty.put(Constants.operatingPointKey, operatingPoint);
                    voiceProperty.put(Constants.voiceKey, voiceName);
                    voiceProperties.put(voiceProperty);
                }
            }
            return voiceProperties;
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Produces one entry whose paths list the configured data paths in order, then "../data", then
     * "../data/vocalizer" unless the configuration already lists it. A configured ["/sdcard/tts"]
     * becomes ["/sdcard/tts", "../data", "../data/vocalizer"].
     */
    private JSONArray buildDataPaths() throws Exception {
        try {
            final JSONArray dataPath = new JSONArray();
            final JSONObject dataPathEntry = new JSONObject();
            dataPathEntry.put("name", Constants.vocalizerKey);
            final JSONArray path = new JSONArray();
            for (String p : ttsConfig.data_path)
                path.put(p);
            path.put("../data");
            if (!ttsConfig.data_path.contains("../data/vocalizer"))
                path.put("../data/vocalizer");
            dataPathEntry.put(Constants.vocalizerPathKey, path);
            dataPath.put(dataPathEntry);
            return dataPath;
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Splits on every comma without trimming, so "enu, ava" gives " ava" with a leading space.
     * String.split also drops trailing empty parts, so "enu,ava," gives only two parts.
     */
    private String[] splitVoiceName(String voice) {
        return voice.split(",");
    }

    @Override
    protected Void doInBackground(Void... voids) {
        result = new JSONObject();

        try {
            result.put(Constants.versionKey, "Prompter 1.0");
        } catch (JSONException e) {
            new Exception(e.getMessage()).printFormattedMessage();
        }

        try {
            final JSONArray channels = buildChannels();
            result.put(Constants.prompterKey, channels);
        } catch (JSONException | Exception e) {
            new Exception(e.getMessage()).printFormattedMessage();
        }

        try {
            final JSONArray voices = buildVoices();
            // When buildVoices returns null the task ends here, and the callback receives only the
            // version and channels sections.
            if (voices == null) return null;
            result.put(Constants.usecaseKey, voices);
        } catch (JSONException | Exception e) {
            new Exception(e.getMessage()).printFormattedMessage();
        }

        try {
            final JSONArray voiceProperties = buildVoiceProperties();
            result.put(Constants.voiceConfigKey, voiceProperties);
        } catch (JSONException | Exception e) {
            new Exception(e.getMessage()).printFormattedMessage();
        }

        try {
            final JSONArray dataPath = buildDataPaths();
            result.put(Constants.voiceDataPathKey, dataPath);
        } catch (JSONException | Exception e) {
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
