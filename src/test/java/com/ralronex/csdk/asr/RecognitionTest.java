/*
 * Drives the ASR engine end to end under Robolectric. Each test starts the engine from a
 * configuration built by Configurations, feeds text encoded by SpeechCode to a Recognizer, and
 * runs the main looper with Looping until the Heard listener has collected a final result or an
 * error. Results arrive as JSON strings and are turned into AsrResult objects by AsrResultParser.
 * Engine is a singleton shared by every test, so each test removes the recognizers and dynamic
 * models it obtained by name before it ends.
 */
package com.ralronex.csdk.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.speech.AudioController;

import com.ralronex.csdk.asr.dcc.DynamicModel;
import com.ralronex.csdk.asr.models.AsrResult;
import com.ralronex.csdk.asr.models.AsrResultHypothesis;
import com.ralronex.csdk.asr.recognizer.IRecognizerListener;
import com.ralronex.csdk.asr.recognizer.Recognizer;
import com.ralronex.csdk.asr.recognizer.RecognizerErrorCode;
import com.ralronex.csdk.asr.recognizer.RecognizerEventCode;
import com.ralronex.csdk.asr.recognizer.RecognizerResultType;
import com.ralronex.csdk.asr.utils.AsrResultParser;
import com.ralronex.csdk.testing.Configurations;
import com.ralronex.csdk.testing.Looping;
import com.ralronex.csdk.testing.SpeechCode;
import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.Vsdk;
import com.ralronex.vsdk.audio.Buffer;
import com.ralronex.vsdk.configuration.Configuration;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {

    /** Keeps what the recognizer reports, in order. */
    static class Heard implements IRecognizerListener {
        final List<String> results = new CopyOnWriteArrayList<>();
        final List<RecognizerErrorCode> errors = new CopyOnWriteArrayList<>();
        final List<RecognizerEventCode> events = new CopyOnWriteArrayList<>();

        @Override
        public void onEvent(RecognizerEventCode code, int eventTime, String eventStr) {
            events.add(code);
        }

        @Override
        public void onResult(String result, RecognizerResultType resultType, boolean isFinal) {
            // Only final results are kept, so a non-empty list means an utterance has finished;
            // partial results never reach the parser.
            if (isFinal)
                results.add(result);
        }

        @Override
        public void onError(RecognizerErrorCode errorCode, String errorStr) {
            errors.add(errorCode);
        }

        @Override
        public void onWarning(RecognizerErrorCode warningCode, String warningStr) {
        }
    }

    @Before
    public void startEngine() throws Exception, InterruptedException {
        // speech() builds the "main" recognizer, and a second recognizer "spare" is added here for
        // reportsConfigurationErrors. init reports its outcome through the callback, so a null
        // value means nothing has been reported yet.
        Configuration configuration = Configurations.speech("eng-USA,Ava,premium");
        configuration.csdk.asr.recognizers.recognizers.add(Configurations.recognizer("spare", "acmod.dat"));
        Vsdk.setConfiguration(configuration);
        AtomicReference<Boolean> started = new AtomicReference<>();
        Engine.getInstance().init(RuntimeEnvironment.getApplication(), started::set);
        Looping.until(() -> started.get() != null);
        assertTrue(started.get());
    }

    /**
     * Sends the whole utterance as a single buffer marked as the last one, waits for a final
     * result, and removes that result, so a later call on the same Heard waits for a new result
     * instead of reading this one again.
     */
    private static AsrResult recognize(Recognizer recognizer, Heard heard, String said) throws Exception, InterruptedException {
        recognizer.process(new Buffer(Collections.singletonList(SpeechCode.encode(said))), true);
        Looping.until(() -> !heard.results.isEmpty());
        return AsrResultParser.parseResult(heard.results.remove(0));
    }

    @Test
    public void recognizesTheStaticModelThenDestroys() throws Exception, InterruptedException {
        Heard heard = new Heard();
        Recognizer recognizer = Engine.getInstance().getRecognizer("main", heard);
        recognizer.setModel("commands");

        AsrResultHypothesis hypothesis = recognize(recognizer, heard, "turn on the light").hypotheses.get(0);

        assertEquals("turn on the light", hypothesis.text);
        assertEquals("commands", hypothesis.startRule);
        // The end-time check below works out to (2176 - 65) * 1000 / 16000, which integer division
        // truncates to 131 ms.
        assertEquals(0, hypothesis.beginTime);
        // 17 characters of 128 samples at 16 kHz, the last 64 of them silent
        assertEquals((17 * 128 - 65) * 1000 / 16000, hypothesis.endTime);
        assertTrue(hypothesis.confidence > 0);
        // The first event reported must be the arrival of audio.
        assertEquals(RecognizerEventCode.AUDIOSTREAM_RECEIVED, heard.events.get(0));

        // After destroy, processing more audio must not throw, the recognizer's scenario sc_main
        // must be gone, and the engine must hand out a new recognizer under the same name;
        // removeRecognizer then drops that new one.
        recognizer.destroy();
        recognizer.process(new Buffer(Collections.singletonList(SpeechCode.encode("late"))), false);
        assertFalse(AudioController.getInstance().getScenarios().contains("sc_main"));
        assertNotSame(recognizer, Engine.getInstance().getRecognizer("main", heard));
        Engine.getInstance().removeRecognizer("main");
    }

    @Test
    public void keepsTheOrderOfBuffersStreamedOneByOne() throws Exception, InterruptedException {
        Heard heard = new Heard();
        Recognizer recognizer = Engine.getInstance().getRecognizer("main", heard);
        recognizer.setModel("commands");
        String said = "turn on the light in the kitchen";
        // Each character goes in its own buffer, and only the last buffer is flagged as final, so
        // the full sentence comes back only if the buffers are consumed in the order they were
        // sent.
        for (int i = 0; i < said.length(); i++)
            recognizer.process(new Buffer(Collections.singletonList(SpeechCode.encode(said.substring(i, i + 1)))), i == said.length() - 1);
        Looping.until(() -> !heard.results.isEmpty());

        assertEquals(said, AsrResultParser.parseResult(heard.results.get(0)).hypotheses.get(0).text);
        Engine.getInstance().removeRecognizer("main");
    }

    @Test
    public void recognizesDynamicContentInsideItsSlot() throws java.lang.Exception {
        // Two rows go into the slot named contact, which speech() configures on the contacts
        // model, and the model is compiled before the recognizer switches to it; the second row
        // carries an extra string.
        DynamicModel contacts = Engine.getInstance().getDynamicModel("contacts");
        contacts.addRow("contact", "Anna");
        contacts.addRow("contact", "Bob", "b O b");
        contacts.compile();
        Heard heard = new Heard();
        Recognizer recognizer = Engine.getInstance().getRecognizer("main", heard);
        recognizer.setModel("contacts");

        AsrResult result = recognize(recognizer, heard, "call Anna");

        assertEquals("call Anna", result.hypotheses.get(0).text);
        assertEquals(Collections.singletonList("contact"), result.hypotheses.get(0).tags);
        // Item 1 of the first hypothesis is the tag that follows the terminal "call", and its own
        // first item holds the slot value.
        JSONObject tag = result.json.getJSONArray("hypotheses").getJSONObject(0).getJSONArray("items").getJSONObject(1);
        assertEquals("Anna", tag.getJSONArray("items").getJSONObject(0).getString("orthography"));
        Engine.getInstance().removeRecognizer("main");
        Engine.getInstance().removeDynamicModel("contacts");
    }

    @Test
    public void initFailsWithoutContextOrConfiguration() {
        // A null context must throw. With no configuration set, init must both throw and report
        // false to its callback exactly once.
        assertThrows(Exception.class, () -> Engine.getInstance().init(null, success -> {}));
        Vsdk.setConfiguration(null);
        List<Boolean> outcomes = new CopyOnWriteArrayList<>();
        assertThrows(Exception.class, () -> Engine.getInstance().init(RuntimeEnvironment.getApplication(), outcomes::add));
        assertEquals(Collections.singletonList(false), outcomes);
    }

    @Test
    public void controllersRejectUnknownAndInactiveScenarios() {
        // Activating an unknown scenario and deactivating sc_main, which no recognizer in this
        // test has activated, must both fail without adding the unknown name.
        assertThrows(Exception.class, () -> AudioController.getInstance().activateScenario("sc_nothing"));
        assertThrows(Exception.class, () -> AudioController.getInstance().deactivateScenario("sc_main"));
        assertFalse(AudioController.getInstance().getScenarios().contains("sc_nothing"));
    }

    @Test
    public void reportsConfigurationErrors() throws Exception, InterruptedException {
        Heard heard = new Heard();
        // The unknown model name, the unconfigured recognizer name and the null buffer each throw
        // at once. A valid buffer sent to spare, which has no model set here, leads instead to
        // CONFIG_INVALID through onError, so the test waits on the error list.
        Recognizer recognizer = Engine.getInstance().getRecognizer("spare", heard);

        assertThrows(Exception.class, () -> recognizer.setModel("unknown"));
        assertThrows(Exception.class, () -> Engine.getInstance().getRecognizer("nobody", heard));
        assertThrows(Exception.class, () -> recognizer.process(null, true));

        recognizer.process(new Buffer(Collections.singletonList(SpeechCode.encode("hello"))), true);
        Looping.until(() -> !heard.errors.isEmpty());
        assertEquals(RecognizerErrorCode.CONFIG_INVALID, heard.errors.get(0));
        Engine.getInstance().removeRecognizer("spare");
    }
}
