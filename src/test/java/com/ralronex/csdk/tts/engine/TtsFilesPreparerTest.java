/*
 * Checks that TtsFilesPreparer, given a ConfigurationTts and a root path, writes logger.json,
 * prompter.json and prompteraudio.json into the root's config folder and reports the outcome
 * through a callback. Each test builds a configuration and runs prepare. It then waits with
 * Looping until the callback has fired. Finally it reads the written JSON back and checks its
 * entries, or checks for a false outcome when writing cannot succeed.
 */
package com.ralronex.csdk.tts.engine;

import static com.ralronex.csdk.testing.Configurations.channel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralronex.csdk.testing.Looping;
import com.ralronex.vsdk.configuration.tts.ConfigurationTts;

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
public class TtsFilesPreparerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs the preparer under the temporary folder and fails unless the callback reports true. It
     * returns the config folder inside the root so that tests can open the written files.
     */
    private File prepare(ConfigurationTts tts) throws Exception {
        String root = folder.getRoot().getAbsolutePath() + "/vsdk/";
        // The reference stays null until the callback runs, which is the condition the wait below
        // polls for.
        AtomicReference<Boolean> outcome = new AtomicReference<>();
        new TtsFilesPreparer(root, tts).prepare(outcome::set);
        Looping.until(() -> outcome.get() != null);
        assertTrue(outcome.get());
        return new File(root, "config");
    }

    private static JSONObject read(File file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void writesLoggerPrompterAndAudioFilesForEachChannel() throws Exception {
        ConfigurationTts tts = new ConfigurationTts();
        tts.channels.channels.add(channel("speaker", "eng-USA,Ava,premium"));
        // These two voices plus the one on speaker give the three usecases asserted below, with
        // the first navigation voice at index 1.
        tts.channels.channels.add(channel("navigation", "fra-FRA,Audrey,compact", "eng-GBR,Serena,premium"));
        tts.data_path.add("/sdcard/tts");

        File config = prepare(tts);

        assertTrue(new File(config, "logger.json").exists());
        JSONObject prompter = read(new File(config, "prompter.json"));
        assertEquals("navigation", prompter.getJSONArray("prompter").getJSONObject(1).getString("name"));
        JSONArray usecases = prompter.getJSONArray("usecase");
        assertEquals(3, usecases.length());
        assertEquals("fra-FRA,Audrey,compact", usecases.getJSONObject(1).getString("name"));
        // The voice config name is expected to be vc_ followed by the voice's second comma field,
        // which here is Audrey.
        assertEquals("vc_Audrey", prompter.getJSONArray("voice_config").getJSONObject(1).getString("name"));
        // The configured data path comes first in vocalizer_path, and a relative ../data/vocalizer
        // entry is expected at index 2.
        JSONArray paths = prompter.getJSONArray("voice_data_path").getJSONObject(0).getJSONArray("vocalizer_path");
        assertEquals("/sdcard/tts", paths.getString(0));
        assertEquals("../data/vocalizer", paths.getString(2));

        JSONObject audio = read(new File(config, "prompteraudio.json"));
        JSONObject scenario = audio.getJSONArray("audio_scenario").getJSONObject(1);
        assertEquals("sc_navigation", scenario.getString("name"));
        // The scenario's audio path and the output module's adapter_type are both expected to be
        // b_ followed by the channel name.
        assertEquals("b_navigation", scenario.getJSONArray("audiopaths").getJSONArray(0).getString(1));
        JSONObject output = audio.getJSONArray("module_config").getJSONObject(1);
        assertEquals("AudioOutput", output.getString("type"));
        assertEquals("b_navigation", output.getString("adapter_type"));
        assertEquals(22050, audio.getJSONArray("audio_format").getJSONObject(0).getInt("sample_rate"));
    }

    @Test
    public void malformedVoiceLeavesPrompterWithoutUsecase() throws Exception {
        ConfigurationTts tts = new ConfigurationTts();
        // A voice string with two comma fields instead of three yields no usecase or voice_config,
        // while the channel's prompter entry is still written.
        tts.channels.channels.add(channel("speaker", "a,b"));

        JSONObject prompter = read(new File(prepare(tts), "prompter.json"));

        assertTrue(prompter.has("prompter"));
        assertFalse(prompter.has("usecase"));
        assertFalse(prompter.has("voice_config"));
    }

    @Test
    public void reportsFalseWhenAFileCannotBeWritten() throws Exception {
        ConfigurationTts tts = new ConfigurationTts();
        tts.channels.channels.add(channel("speaker", "eng-USA,Ava,premium"));
        File root = folder.newFolder("vsdk");
        // a file where the config folder belongs
        assertTrue(new File(root, "config").createNewFile());
        AtomicReference<Boolean> outcome = new AtomicReference<>();

        // The config path is a plain file, so nothing can be placed inside it. The callback must
        // still fire with false, or the wait below would not end.
        new TtsFilesPreparer(root.getAbsolutePath() + "/", tts).prepare(outcome::set);
        Looping.until(() -> outcome.get() != null);

        assertFalse(outcome.get());
    }
}
