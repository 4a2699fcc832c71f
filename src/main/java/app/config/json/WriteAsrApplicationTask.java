/*
 * Builds, off the UI thread, the ASR application JSON: a version string plus an "application"
 * array with one entry per configured model, shaped by that model's type. doInBackground walks
 * models.models and sends "static", "dynamic" and "free-speech" models to their own builder,
 * collecting the entries into the result field. onPostExecute then hands that object to the
 * callback on the main thread. Dynamic entries refer to a consumer named "DCC_<model name>" and to
 * searches named "<model name>_<slot name>.fcf". WriteAsrDccTask generates the same names, so both
 * outputs must be built from the same models for the references to match.
 */
package app.config.json;

import android.os.AsyncTask;

import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.configuration.asr.ConfigurationExtraModel;
import com.ralronex.vsdk.configuration.asr.ConfigurationModel;
import com.ralronex.vsdk.configuration.asr.ConfigurationModels;
import com.ralronex.vsdk.configuration.asr.ConfigurationSlot;
import com.ralronex.vsdk.configuration.common.ConfigurationParameter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create the ASR application configuration
 */
public class WriteAsrApplicationTask extends AsyncTask<Void, Void, Void>
{
    private final ConfigurationModels models;
    private final JsonCallback callback;
    /**
     * Written by doInBackground on the worker thread and read by onPostExecute; AsyncTask runs the
     * two in that order, so no extra synchronisation is used.
     */
    private JSONObject result;

    /**
     * Rejects null arguments up front with the SDK exception, so the background step can use
     * models and the callback without further checks.
     */
    public WriteAsrApplicationTask(ConfigurationModels models, JsonCallback callback)
            throws Exception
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
     * Builds the entry for a static model: one ASR input with a single search loading model.file,
     * plus an optional sem3 NLU block. The search type is copied from model.type, which is
     * "static" when reached through doInBackground. Any JSONException is rethrown as the SDK
     * exception with the same message, so the caller can skip this model.
     */
    private JSONObject buildStaticModel(ConfigurationModel model) throws Exception {
        JSONObject app = new JSONObject();
        try {
            app.put("name", model.name);
            JSONObject inputAsr = new JSONObject();
            inputAsr.put("type", "asr");

            JSONObject search = new JSONObject();
            search.put("name", model.name);
            search.put("type", model.type);

            JSONObject staticJsonObject = new JSONObject();
            staticJsonObject.put("file_name", model.file);
            search.put("static", staticJsonObject);

            JSONObject voconParameters = new JSONObject();
            // Records whether the caller supplied the silence parameter; if not, a default of 150
            // is added after the loop. For example, parameters {A: 1} give {A: 1,
            // LH_SEARCH_PARAM_TSILENCE: 150}, while a supplied value of 300 stays 300. Repeated
            // keys overwrite each other, so the last one wins.
            boolean hasTimeout = false;
            for (ConfigurationParameter param : model.parameters.parameters) {
                if (param.key.equals("LH_SEARCH_PARAM_TSILENCE")) {
                    hasTimeout = true;
                }
                voconParameters.put(param.key, param.value);
            }
            if (!hasTimeout) {
                voconParameters.put("LH_SEARCH_PARAM_TSILENCE", 150);
            }
            search.put("vocon_parameters", voconParameters);

            JSONArray searchObjectArray = new JSONArray();
            searchObjectArray.put(search);

            JSONObject asrJsonObject = new JSONObject();
            asrJsonObject.put("search", searchObjectArray);

            inputAsr.put("asr", asrJsonObject);

            JSONArray inputArray = new JSONArray();
            inputArray.put(inputAsr);
            app.put("input", inputArray);

            // The NLU section is added only when a sem3 file is named; a null or empty value
            // leaves the entry without an "nlu" key. Model "nav" gets the name "nav_nlu", used
            // both as the NLU name and as the sem3 app name.
            if (model.sem3 != null && !model.sem3.isEmpty()) {
                String nluName = model.name + "_nlu";
                JSONObject nluObject = new JSONObject();
                nluObject.put("name", nluName);
                nluObject.put("type", "sem3");

                JSONObject sem3Object = new JSONObject();
                sem3Object.put("name", nluName);
                sem3Object.put("file_name", model.sem3);
                JSONObject nluSem3Object = new JSONObject();
                nluSem3Object.put("app", sem3Object);
                nluObject.put("sem3", nluSem3Object);

                JSONArray nluArray = new JSONArray();
                nluArray.put(nluObject);
                app.put("nlu", nluArray);
            }
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
        return app;
    }

    /**
     * Builds the entry for a free-speech model: the same single ASR input as a static model, but
     * the search type is fixed to "static" and a language_model array is attached; no NLU block is
     * produced here.
     */
    private JSONObject buildFreeSpeechModel(ConfigurationModel model) throws Exception {
        JSONObject app = new JSONObject();
        try {
            app.put("name", model.name);
            JSONObject inputAsr = new JSONObject();
            inputAsr.put("type", "asr");

            JSONObject search = new JSONObject();
            search.put("name", model.name);
            search.put("type", "static");

            JSONObject staticJsonObject = new JSONObject();
            staticJsonObject.put("file_name", model.file);
            search.put("static", staticJsonObject);

            JSONArray languageModelObjects = new JSONArray();
            // Each extra model becomes one language model, in list order, whose name is the extra
            // model's key and whose static file is its value; an empty list yields an empty array.
            for (ConfigurationExtraModel extraModel : model.extraModels.extraModels) {
                JSONObject languageModelObject = new JSONObject();
                languageModelObject.put("name", extraModel.key);
                languageModelObject.put("type", "static");
                JSONObject staticLmObject = new JSONObject();
                staticLmObject.put("file_name", extraModel.value);
                languageModelObject.put("static", staticLmObject);
                languageModelObjects.put(languageModelObject);
            }
            search.put("language_model", languageModelObjects);

            JSONObject voconParameters = new JSONObject();
            // Same silence default rule as in buildStaticModel.
            boolean hasTimeout = false;
            for (ConfigurationParameter param : model.parameters.parameters) {
                if (param.key.equals("LH_SEARCH_PARAM_TSILENCE")) {
                    hasTimeout = true;
                }
                voconParameters.put(param.key, param.value);
            }
            if (!hasTimeout) {
                voconParameters.put("LH_SEARCH_PARAM_TSILENCE", 150);
            }
            search.put("vocon_parameters", voconParameters);

            JSONArray searchObjectArray = new JSONArray();
            searchObjectArray.put(search);

            JSONObject asrJsonObject = new JSONObject();
            asrJsonObject.put("search", searchObjectArray);

            inputAsr.put("asr", asrJsonObject);

            JSONArray inputArray = new JSONArray();
            inputArray.put(inputAsr);
            app.put("input", inputArray);
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
        return app;
    }

    /**
     * Builds the entry for a dynamic model: a static search over model.file whose slots connect to
     * dynamic searches supplied by the consumer "DCC_<name>". The outer search gets the prefixed
     * name "search_<name>", unlike the other builders, which use the bare model name.
     */
    private JSONObject buildDynamicModel(ConfigurationModel model) throws Exception {
        JSONObject app = new JSONObject();
        try {
            app.put("name", model.name);
            JSONObject inputAsr = new JSONObject();
            inputAsr.put("type", "asr");

            JSONObject search = new JSONObject();
            search.put("name", "search_" + model.name);
            search.put("type", "static");

            JSONObject staticJsonObject = new JSONObject();
            staticJsonObject.put("file_name", model.file);
            search.put("static", staticJsonObject);

            JSONArray expansionObjects = new JSONArray();
            // One connection per slot binds the expansion point "slot:<slot.slot>" to the dynamic
            // search "<model>_<slot.name>.fcf". For model "nav" and slot name "city" that is
            // "nav_city.fcf", the same name WriteAsrDccTask.buildSearchEntry emits, so the two
            // must stay in sync.
            for (ConfigurationSlot slot : model.slots.slots) {
                JSONObject expansionObject = new JSONObject();
                expansionObject.put("expansion_point", "slot:"+ slot.slot);

                JSONObject dynamicObject = new JSONObject();
                dynamicObject.put("dynamic_content_consumer", "DCC_" + model.name);
                dynamicObject.put("search_name", model.name + "_" + slot.name + ".fcf");

                JSONObject searchObject = new JSONObject();
                searchObject.put("type", "dynamic");
                searchObject.put("dynamic", dynamicObject);

                expansionObject.put("search", searchObject);
                expansionObjects.put(expansionObject);
            }
            search.put("connection", expansionObjects);

            JSONObject voconParameters = new JSONObject();
            boolean hasTimeout = false;
            for (ConfigurationParameter param : model.parameters.parameters) {
                if (param.key.equals("LH_SEARCH_PARAM_TSILENCE")) {
                    hasTimeout = true;
                }
                voconParameters.put(param.key, param.value);
            }
            if (!hasTimeout) {
                voconParameters.put("LH_SEARCH_PARAM_TSILENCE", 150);
            }
            search.put("vocon_parameters", voconParameters);

            JSONArray searchObjectArray = new JSONArray();
            searchObjectArray.put(search);

            // Lists the single consumer this model's searches wait for; its name must equal the
            // one used in each connection above and in the DCC configuration.
            JSONArray dccNamesArray = new JSONArray();
            JSONObject dccObject = new JSONObject();
            dccObject.put("name", "DCC_" + model.name);
            dccNamesArray.put(dccObject);

            JSONObject asrJsonObject = new JSONObject();
            asrJsonObject.put("dccs_to_wait_for", dccNamesArray);
            asrJsonObject.put("search", searchObjectArray);

            inputAsr.put("asr", asrJsonObject);

            JSONArray inputArray = new JSONArray();
            inputArray.put(inputAsr);
            app.put("input", inputArray);

            if (model.sem3 != null && !model.sem3.isEmpty()) {
                // Create NLU sem3 part
                String nluName = model.name + "_nlu";
                JSONObject nluObject = new JSONObject();
                nluObject.put("name", nluName);
                nluObject.put("type", "sem3");

                JSONObject sem3Object = new JSONObject();
                sem3Object.put("name", nluName);
                sem3Object.put("file_name", model.sem3);
                JSONObject nluSem3Object = new JSONObject();
                nluSem3Object.put("app", sem3Object);
                nluObject.put("sem3", nluSem3Object);

                JSONArray nluArray = new JSONArray();
                nluArray.put(nluObject);
                app.put("nlu", nluArray);
            }
        } catch (JSONException e) {
            throw new Exception(e.getMessage());
        }
        return app;
    }

    /**
     * A failure to add the version is only printed, so the result may lack "version" but still
     * receives the application array.
     */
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

        JSONArray modelArray = new JSONArray();
        for (ConfigurationModel model : models.models)
        {
            try {
                JSONObject modelObject;
                // The type strings are compared exactly, so a differently cased type such as
                // "Static" falls to the default and is skipped.
                switch (model.type) {
                    case "static":
                        modelObject = buildStaticModel(model);
                        break;
                    case "dynamic":
                        modelObject = buildDynamicModel(model);
                        break;
                    case "free-speech":
                        modelObject = buildFreeSpeechModel(model);
                        break;
                    default:
                        // unknown model types are skipped
                        continue;
                }
                // Reached only when the builder succeeded; a builder exception jumps to the catch,
                // so the failing model is left out and later models are still processed. Exception
                // here is the imported SDK type thrown by the builders.
                modelArray.put(modelObject);
            } catch (Exception e) {
                e.printFormattedMessage();
            }
        }
        try
        {
            result.put("application", modelArray);
        }
        catch (JSONException e)
        {
            new Exception(e.getMessage()).printFormattedMessage();
        }

        return null;
    }

    /**
     * Runs on the main thread after doInBackground and passes the assembled object, possibly
     * partial, to the callback; an exception thrown by the callback is printed, not propagated.
     */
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
