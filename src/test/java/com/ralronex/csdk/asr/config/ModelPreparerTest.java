package com.ralronex.csdk.asr.config;

import static com.ralronex.csdk.testing.Configurations.model;
import static com.ralronex.csdk.testing.Configurations.recognizer;
import static com.ralronex.csdk.testing.Configurations.slot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralronex.csdk.testing.Looping;
import com.ralronex.vsdk.configuration.asr.ConfigurationAsr;
import com.ralronex.vsdk.configuration.asr.ConfigurationExtraModel;
import com.ralronex.vsdk.configuration.asr.ConfigurationModel;
import com.ralronex.vsdk.configuration.common.ConfigurationParameter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelPreparerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads a whole file as UTF-8 and parses it as a single JSON object; a missing file or invalid
     * JSON fails the test through the exception.
     */
    private static JSONObject read(File file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void writesTheEightAsrFilesFromTheConfiguration() throws Exception {
        // The configuration covers every branch: two recognizers with a parameter only on the
        // second, and one model each of the static, dynamic and free-speech types, the dynamic one
        // with two slots and a lexicon, and the free-speech one with an extra language model.
        ConfigurationAsr asr = new ConfigurationAsr();
        asr.recognizers.recognizers.add(recognizer("main", "main_acmod.dat"));
        asr.recognizers.recognizers.add(recognizer("second", "second_acmod.dat"));
        ConfigurationParameter tsilence = new ConfigurationParameter();
        tsilence.key = "LH_SEARCH_PARAM_TSILENCE";
        tsilence.value = 400;
        // The same tsilence object also goes onto the contacts model, and the dynamic search below
        // must show its value of 400.
        asr.recognizers.recognizers.get(1).parameters.parameters.add(tsilence);

        ConfigurationModel commands = model("commands", "static", "commands.fcf");
        ConfigurationModel contacts = model("contacts", "dynamic", "contacts.fcf");
        contacts.slots.slots.add(slot("contact", "c1", true));
        contacts.slots.slots.add(slot("city", "c2", false));
        contacts.lexicon.file = "lexicon.clc";
        contacts.parameters.parameters.add(tsilence);
        ConfigurationModel dictation = model("dictation", "free-speech", "dictation.fcf");
        ConfigurationExtraModel lm = new ConfigurationExtraModel();
        lm.key = "lm_en";
        lm.value = "en.lm";
        dictation.extraModels.extraModels.add(lm);
        asr.models.models.add(commands);
        asr.models.models.add(contacts);
        asr.models.models.add(dictation);
        asr.data_path.add("/sdcard/asr");

        String root = folder.getRoot().getAbsolutePath() + "/vsdk/";
        AtomicReference<Boolean> outcome = new AtomicReference<>();
        new ModelPreparer(root, asr).prepare(outcome::set);
        Looping.until(() -> outcome.get() != null);
        assertTrue(outcome.get());

        File config = new File(root, "config");
        // Only the existence of logger.json is checked, not its content.
        assertTrue(new File(config, "logger.json").exists());
        assertEquals(4, read(new File(root, "cache/liquid_config.json")).getJSONArray("workers").length());

        JSONObject audio = read(new File(config, "audio.json"));
        // Scenario 1 belongs to the second recognizer: its name is sc_ plus the recognizer name,
        // and its audio path is the recognizer name plus _mic.
        JSONObject scenario = audio.getJSONArray("audio_scenario").getJSONObject(1);
        assertEquals("sc_second", scenario.getString("name"));
        assertEquals("second_mic", scenario.getJSONArray("audiopaths").getJSONArray(0).getString(0));
        assertEquals("audioInput", audio.getJSONArray("module_config").getJSONObject(0).getString("adapter_type"));

        assertEquals("asr", read(new File(config, "asr_manager.json")).getJSONArray("asr_manager").getJSONObject(0).getString("name"));

        JSONObject paths = read(new File(config, "asr_paths.json")).getJSONObject("asr_paths");
        // The asr entry is a fixed relative path, and the configured data_path /sdcard/asr
        // contributes /sdcard/asr/ctx as the second search entry.
        assertEquals("../data/csdk/asr/asr", paths.getJSONArray("asr").getString(0));
        assertEquals("/sdcard/asr/ctx", paths.getJSONArray("search").getString(1));

        JSONArray applications = read(new File(config, "applications.json")).getJSONArray("application");
        // There is one application per model, in configuration order: commands, contacts,
        // dictation.
        assertEquals(3, applications.length());
        JSONObject staticSearch = applications.getJSONObject(0).getJSONArray("input").getJSONObject(0)
                .getJSONObject("asr").getJSONArray("search").getJSONObject(0);
        // The static model was given no parameters, yet its search carries TSILENCE 150, so 150 is
        // what gets written when nothing is set; the dynamic model's own 400 replaces it below.
        assertEquals(150, staticSearch.getJSONObject("vocon_parameters").getInt("LH_SEARCH_PARAM_TSILENCE"));
        JSONObject dynamicAsr = applications.getJSONObject(1).getJSONArray("input").getJSONObject(0).getJSONObject("asr");
        // The dynamic application lists under dccs_to_wait_for a consumer named DCC_ plus the
        // model name, the same name that dcc.json gives it further down.
        assertEquals("DCC_contacts", dynamicAsr.getJSONArray("dccs_to_wait_for").getJSONObject(0).getString("name"));
        JSONObject dynamicSearch = dynamicAsr.getJSONArray("search").getJSONObject(0);
        assertEquals(400, dynamicSearch.getJSONObject("vocon_parameters").getInt("LH_SEARCH_PARAM_TSILENCE"));
        // Connection 1 matches the second slot: its expansion point is slot: plus that slot's slot
        // value c2, and its search file is the model name, an underscore and the slot name, giving
        // contacts_city.fcf.
        JSONObject connection = dynamicSearch.getJSONArray("connection").getJSONObject(1);
        assertEquals("slot:c2", connection.getString("expansion_point"));
        assertEquals("contacts_city.fcf", connection.getJSONObject("search").getJSONObject("dynamic").getString("search_name"));
        JSONObject freeSearch = applications.getJSONObject(2).getJSONArray("input").getJSONObject(0)
                .getJSONObject("asr").getJSONArray("search").getJSONObject(0);
        assertEquals("en.lm", freeSearch.getJSONArray("language_model").getJSONObject(0).getJSONObject("static").getString("file_name"));

        JSONArray recognizers = read(new File(config, "recognizers.json")).getJSONArray("recognizer");
        assertEquals("main_acmod.dat", recognizers.getJSONObject(0).getJSONObject("asr_engine")
                .getJSONArray("language").getJSONObject(0).getJSONObject("acmod").getString("file_name"));
        // Only the second recognizer was given parameters, so only its engine block has
        // vocon_parameters.
        assertFalse(recognizers.getJSONObject(0).getJSONObject("asr_engine").has("vocon_parameters"));
        assertTrue(recognizers.getJSONObject(1).getJSONObject("asr_engine").has("vocon_parameters"));

        JSONObject dcc = read(new File(config, "dcc.json")).getJSONArray("dynamic_content_consumer").getJSONObject(0);
        assertEquals("DCC_contacts", dcc.getString("name"));
        JSONArray contents = dcc.getJSONArray("content");
        // The contact slot allows custom phonetics and so adds a second entry, contact_Pho, of
        // type string_list. That is why two slots give three entries and city_Ortho comes last.
        assertEquals(3, contents.length());
        assertEquals("contact_Pho", contents.getJSONObject(1).getString("name"));
        assertEquals("string_list", contents.getJSONObject(1).getString("type"));
        assertEquals("city_Ortho", contents.getJSONObject(2).getString("name"));
        assertEquals("lexicon.clc", dcc.getJSONObject("list").getJSONObject("lexicon").getJSONObject("clc").getString("filename"));
    }

    @Test
    public void reportsTrueWithoutDccFileWhenNoModelIsDynamic() throws Exception {
        // With only a static model, preparation still succeeds and writes applications.json, but
        // it writes no dcc.json.
        ConfigurationAsr asr = new ConfigurationAsr();
        asr.recognizers.recognizers.add(recognizer("main", "main_acmod.dat"));
        asr.models.models.add(model("commands", "static", "commands.fcf"));
        String root = folder.getRoot().getAbsolutePath() + "/vsdk/";
        AtomicReference<Boolean> outcome = new AtomicReference<>();

        new ModelPreparer(root, asr).prepare(outcome::set);
        Looping.until(() -> outcome.get() != null);

        assertTrue(outcome.get());
        assertTrue(new File(root, "config/applications.json").exists());
        assertFalse(new File(root, "config/dcc.json").exists());
    }

    @Test
    public void reportsFalseWhenAFileCannotBeWritten() throws Exception {
        ConfigurationAsr asr = new ConfigurationAsr();
        asr.recognizers.recognizers.add(recognizer("main", "main_acmod.dat"));
        File root = folder.newFolder("vsdk");
        // a file where the config folder belongs
        assertTrue(new File(root, "config").createNewFile());
        AtomicReference<Boolean> outcome = new AtomicReference<>();

        // The config folder cannot be created because a file already has that name, so prepare
        // must report false through the callback rather than throw.
        new ModelPreparer(root.getAbsolutePath() + "/", asr).prepare(outcome::set);
        Looping.until(() -> outcome.get() != null);

        assertFalse(outcome.get());
    }
}
