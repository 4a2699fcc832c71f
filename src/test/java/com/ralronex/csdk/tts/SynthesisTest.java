/*
 * Tests TTS channels against the configuration from Configurations.speech with the two voices
 * below. Each request takes a completion callback, and the test reads the channel's current
 * synthesis result inside that callback and decodes it with SpeechCode. It then polls with Looping
 * until the expected number of callbacks has run. The engine is a singleton, so every test removes
 * the speaker channel it obtained.
 */
package com.ralronex.csdk.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ralronex.csdk.testing.Configurations;
import com.ralronex.csdk.testing.Looping;
import com.ralronex.csdk.testing.SpeechCode;
import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.Vsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SynthesisTest {
    private static final String AVA = "eng-USA,Ava,premium";
    private static final String SERENA = "eng-GBR,Serena,premium";

    @Before
    public void startEngine() throws Exception, InterruptedException {
        // Both voices are configured on the speaker channel so a test can switch between them on
        // the same channel.
        Vsdk.setConfiguration(Configurations.speech(AVA, SERENA));
        AtomicReference<Boolean> started = new AtomicReference<>();
        Engine.getInstance().init(RuntimeEnvironment.getApplication(), started::set);
        Looping.until(() -> started.get() != null);
        assertTrue(started.get());
    }

    /** Synthesizes and waits; gives the text the channel's audio carries. */
    private static String speak(Channel channel, String text, boolean ssml) throws Exception, InterruptedException {
        List<String> heard = new CopyOnWriteArrayList<>();
        if (ssml)
            channel.synthesisFromSSML(text, () -> heard.add(SpeechCode.decode(channel.getSynthesisResult().getAudioData())));
        else
            channel.synthesisFromText(text, () -> heard.add(SpeechCode.decode(channel.getSynthesisResult().getAudioData())));
        Looping.until(() -> !heard.isEmpty());
        return heard.get(0);
    }

    @Test
    public void synthesizesTextIntoTheChannelResult() throws Exception, InterruptedException {
        Channel channel = Engine.getInstance().getChannel("speaker", AVA);

        assertEquals("hello world", speak(channel, "hello world", false));
        // The SSML markup and the break are expected to leave only the spoken words in the audio.
        assertEquals("hello world", speak(channel, "<speak>hello <break time=\"1s\"/>world</speak>", true));

        Engine.getInstance().removeChannel("speaker");
    }

    @Test
    public void queuesARequestMadeWhileAnotherPlays() throws Exception, InterruptedException {
        Channel channel = Engine.getInstance().getChannel("speaker", AVA);
        List<String> heard = new CopyOnWriteArrayList<>();

        channel.synthesisFromText("first request", () -> heard.add(SpeechCode.decode(channel.getSynthesisResult().getAudioData())));
        // The voice changes after the first request is made. Both requests must complete, in the
        // order they were made, each with its own text.
        channel.setCurrentVoice(SERENA);
        channel.synthesisFromText("second", () -> heard.add(SpeechCode.decode(channel.getSynthesisResult().getAudioData())));
        Looping.until(() -> heard.size() == 2);

        assertEquals("first request", heard.get(0));
        assertEquals("second", heard.get(1));
        Engine.getInstance().removeChannel("speaker");
    }

    @Test
    public void aQueuedRequestThatCannotStartCompletesWithoutAudio() throws Exception, InterruptedException {
        Channel channel = Engine.getInstance().getChannel("speaker", AVA);
        List<String> heard = new CopyOnWriteArrayList<>();

        // requests made while the first one completes are queued behind it
        channel.synthesisFromText("first", () -> {
            heard.add(SpeechCode.decode(channel.getSynthesisResult().getAudioData()));
            try {
                // An unconfigured voice does not throw for this queued request. The request
                // completes with null audio, which String.valueOf records as "null", and the
                // Serena request after it still runs.
                channel.setCurrentVoice("eng-USA,Nobody,premium");
                channel.synthesisFromText("unheard", () -> heard.add(String.valueOf(channel.getSynthesisResult().getAudioData())));
                channel.setCurrentVoice(SERENA);
                channel.synthesisFromText("third", () -> heard.add(SpeechCode.decode(channel.getSynthesisResult().getAudioData())));
            } catch (Exception e) {
                heard.add(e.getMessage());
            }
        });
        Looping.until(() -> heard.size() == 3);

        assertEquals(List.of("first", "null", "third"), heard);
        Engine.getInstance().removeChannel("speaker");
    }

    @Test
    public void rejectsEmptyTextAndUnconfiguredVoice() throws Exception {
        // Getting a channel with an unconfigured voice succeeds. The direct requests below must
        // throw instead, both for empty text and for the unconfigured voice.
        Channel channel = Engine.getInstance().getChannel("speaker", "eng-USA,Nobody,premium");

        assertThrows(Exception.class, () -> channel.synthesisFromText("", () -> {}));
        assertThrows(Exception.class, () -> channel.synthesisFromText("hello", () -> {}));
        Engine.getInstance().removeChannel("speaker");
    }
}
