/*
 * Builds, off the UI thread, the dynamic content configuration: a version string plus a
 * "dynamic_content_consumer" array with one consumer per model of type "dynamic". Each consumer is
 * named "DCC_<model name>". It declares the slot contents filled at runtime, the lexicon, and one
 * search per slot named "<model name>_<slot name>.fcf", the names WriteAsrApplicationTask refers
 * to from its dynamic entries. onPostExecute hands the result to the callback, or null when no
 * dynamic model was found.
 */
package app.config.json;

import android.os.AsyncTask;

import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.configuration.asr.ConfigurationLexicon;
import com.ralronex.vsdk.configuration.asr.ConfigurationModel;
import com.ralronex.vsdk.configuration.asr.ConfigurationModels;
import com.ralronex.vsdk.configuration.asr.ConfigurationSlot;
import com.ralronex.vsdk.configuration.common.ConfigurationParameter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create the ASR dynamic content configuration
 */
public class WriteAsrDccTask extends AsyncTask<Void, Void, Void>
{
    private final String TAG = "WriteAsrDccTask";

    private final ConfigurationModels models;
    private final JsonCallback callback;
    private JSONObject result;
    /**
     * Set in doInBackground when any dynamic model is seen, and read in onPostExecute to choose
     * between the result and null.
     */
    private boolean hasDynamicModels = false;

    public WriteAsrDccTask(ConfigurationModels models, JsonCallback callback) throws Exception
    {
        if (models == null)
        {
            throw new Exception("configuration cannot be null");
        }
        if (callback == null)
        {
            throw new Exception("callback cannot be null");
        }

        this.models = models;
        this.callback = callback;
    }

    /**
     * For every slot, adds an orthographic content entry, a phonetic one when the slot allows
     * custom phonetics, and a search entry, keeping slot order in both arrays. It then attaches
     * the model's lexicon under "list".
     */
    private JSONObject buildDynamicModelContent(ConfigurationModel model) throws Exception {
        JSONObject dcc = new JSONObject();
        try {
            dcc.put("name", "DCC_" + model.name);
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }

        JSONArray contents = new JSONArray();
        JSONArray searches = new JSONArray();
        for (ConfigurationSlot slot : model.slots.slots) {
            contents.put(buildSlotContent(slot, false));
            if (slot.allowCustomPhonetic) {
                contents.put(buildSlotContent(slot, true));
            }
            searches.put(buildSearchEntry(model, slot));
        }

        JSONObject list = new JSONObject();
        try {
            dcc.put("content", contents);
            dcc.put("type", "list");
            list.put("lexicon", buildLexicon(model.lexicon));
            list.put("search", searches);
            dcc.put("list", list);
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
        return dcc;
    }

    /**
     * For slot "city", the plain entry is type "string" named "city_Ortho" and the phonetic entry
     * is type "string_list" named "city_Pho".
     */
    private JSONObject buildSlotContent(ConfigurationSlot slot, boolean phonetic) throws Exception {
        JSONObject content = new JSONObject();
        String type = phonetic ? "string_list" : "string";
        String name = phonetic ? slot.name + "_Pho" : slot.name + "_Ortho";
        try {
            content.put("type", type);
            content.put("name", name);
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
        return content;
    }

    /**
     * Creates the slot's search against model.acmod; its content link tags results with the slot
     * name and uses slot.category as the clc category.
     */
    private JSONObject buildSearchEntry(ConfigurationModel model, ConfigurationSlot slot) throws Exception {
        JSONObject search = new JSONObject();

        JSONObject content = new JSONObject();
        try {
            content.put("tag_name", slot.name);
            content.put("clc_category", slot.category);
            content.put("name", slot.name);
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }

        JSONObject link = new JSONObject();
        try {
            link.put("type", "content");
            link.put("content", content);
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }

        try {
            search.put("name", model.name + "_" + slot.name + ".fcf");
            search.put("acmod", model.acmod);
            search.put("link", link);
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
        return search;
    }

    /**
     * Wraps the lexicon file and its parameters under a "clc" key. Parameters are copied in order,
     * with a repeated key keeping its last value, and the first JSONException aborts with the SDK
     * exception.
     */
    private JSONObject buildLexicon(ConfigurationLexicon lexicon) throws Exception {
        JSONObject vocon_parameters = new JSONObject();
        for (ConfigurationParameter param : lexicon.parameters.parameters)
        {
            try
            {
                vocon_parameters.put(param.key, param.value);
            }
            catch (JSONException e)
            {
                throw new Exception(e.getMessage());
            }
        }

        JSONObject clc = new JSONObject();
        try {
            clc.put("filename", lexicon.file);
            clc.put("vocon_parameters", vocon_parameters);
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }

        JSONObject lexiconJson = new JSONObject();
        try {
            lexiconJson.put("clc", clc);
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
        return lexiconJson;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        result = new JSONObject();
        try
        {
            result.put("version", "VoConHigh 5.0");
        }
        catch (JSONException e)
        {
            new Exception(e.getMessage()).printFormattedMessage();
        }

        JSONArray dccArray = new JSONArray();
        for (ConfigurationModel model : models.models)
        {
            // Only dynamic models produce a consumer. A failing model's error is printed and the
            // loop continues with the next model.
            if (model.type.equals("dynamic")) {
                hasDynamicModels = true;
                JSONObject dcc = null;
                try {
                    dcc = buildDynamicModelContent(model);
                } catch (Exception e) {
                    e.printFormattedMessage();
                }
                dccArray.put(dcc);
            }
        }
        try
        {
            result.put("dynamic_content_consumer", dccArray);
        }
        catch (JSONException e)
        {
            new Exception(e.getMessage()).printFormattedMessage();
        }

        return null;
    }

    /**
     * Runs on the main thread; passing null instead of a result with an empty array signals that
     * no dynamic model exists. Callback exceptions are printed.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        try {
            if(hasDynamicModels)
            {
                callback.onJsonReady(result);
            }
            else
            {
                callback.onJsonReady(null);
            }
        } catch (Exception e) {
            e.printFormattedMessage();
        }
    }
}
