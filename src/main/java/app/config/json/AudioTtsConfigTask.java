/*
 * Builds an audio manager configuration as JSON from a TTS configuration on a background thread
 * and hands it to a callback. The constructor rejects null inputs, doInBackground fills the shared
 * result object from three builders plus a fixed version string, and onPostExecute passes that
 * object to the callback after the background work ends. Each configured channel gets a scenario
 * entry and an output whose names tie the two together, and every output refers to the one audio
 * format defined by buildAudioFormats.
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

public class AudioTtsConfigTask extends AsyncTask<Void, Void, Void> {

    private final ConfigurationTts ttsConfig;
    private final JsonCallback callback;
    /**
     * Written only in doInBackground and read in onPostExecute; AsyncTask runs these in that
     * order, so the callback sees the finished object.
     */
    private JSONObject result;

    public AudioTtsConfigTask(ConfigurationTts ttsConfig,
                                JsonCallback callback) throws Exception {
        if (ttsConfig == null)
            throw new Exception("configuration cannot be null");
        if (callback == null)
            throw new Exception("callback cannot be null");
        this.ttsConfig = ttsConfig;
        this.callback = callback;
    }

    /**
     * Gives one scenario entry per channel. For a channel named "nav", the name is
     * Constants.scPrefix plus "nav", and the paths key holds the single nested array ["nav",
     * Constants.bPrefix + "nav"]. An empty channel list gives an empty array.
     */
    private JSONArray buildChannelEntries() throws Exception {
        try {
            final JSONArray audioChannels = new JSONArray();
            for (ConfigurationChannel channel : ttsConfig.channels.channels) {
                final JSONObject channelEntry = new JSONObject();
                channelEntry.put("name", Constants.scPrefix + channel.name);
                final JSONArray voiceNamesEntry = new JSONArray();
                voiceNamesEntry.put(channel.name);
                // This element equals the output name built in buildChannelOutputs, which links
                // the scenario to that output.
                voiceNamesEntry.put(Constants.bPrefix + channel.name);
                final JSONArray entry = new JSONArray();
                entry.put(voiceNamesEntry);
                channelEntry.put(Constants.audioPathsKey, entry);
                audioChannels.put(channelEntry);
            }
            return audioChannels;
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
    }

    private JSONArray buildChannelOutputs() throws Exception {
        try {
            final JSONArray outputs = new JSONArray();
            for (ConfigurationChannel channel : ttsConfig.channels.channels) {
                final JSONObject outputEntry = new JSONObject();
                outputEntry.put("type", Constants.audioOutputKey);
                outputEntry.put("name", Constants.bPrefix + channel.name);
                outputEntry.put(Constants.adapterTypeKey, Constants.bPrefix + channel.name);
                final JSONObject entry = new JSONObject();
                // Must equal the format name set in buildAudioFormats, or the outputs point at a
                // format that is not defined.
                entry.put(Constants.usesKey, "22khz_1ch");
                outputEntry.put(Constants.audioFormatKey, entry);
                outputs.put(outputEntry);
            }
            return outputs;
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Defines the one shared format: 22050 samples per second, 512 samples per channel, one
     * channel.
     */
    private JSONArray buildAudioFormats() throws Exception {
        try {
            final JSONArray formats = new JSONArray();
            final JSONObject format = new JSONObject();
            format.put("name", "22khz_1ch");
            format.put(Constants.sampleRateKey, 22050);
            format.put(Constants.samplesPerChannelKey, 512);
            format.put(Constants.channelCountKey, 1);
            formats.put(format);
            return formats;
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        result = new JSONObject();

        try {
            result.put(Constants.versionKey, "AudioMgr 1.0");
        } catch (JSONException e) {
            new Exception(e.getMessage()).printFormattedMessage();
        }

        // Each section has its own try, so a failing builder only leaves its key out while the
        // other sections are still added.
        try {
            final JSONArray channelEntries = buildChannelEntries();
            result.put(Constants.audioScenarioKey, channelEntries);
        } catch (JSONException | Exception e) {
            new Exception(e.getMessage()).printFormattedMessage();
        }

        try {
            final JSONArray channelOutputs = buildChannelOutputs();
            result.put(Constants.moduleConfigKey, channelOutputs);
        } catch (JSONException | Exception e) {
            new Exception(e.getMessage()).printFormattedMessage();
        }
        try {
            final JSONArray audioFormats = buildAudioFormats();
            result.put(Constants.audioFormatKey, audioFormats);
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
