/*
 * Runs a full speech round trip under Robolectric: a configuration with one recognizer, a static
 * and a dynamic model and one TTS channel is set globally, both engines are initialised, a phrase
 * is synthesized on the channel, and that audio is fed to the recognizer once the dynamic model is
 * filled and compiled. Every engine call answers through a callback, so each step stores its
 * answer in an AtomicReference and await drives the main looper until that reference is set. The
 * steps must run in this order because each one uses the previous step's output.
 */
package com.ralronex.csdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralronex.csdk.asr.dcc.DynamicModel;
import com.ralronex.csdk.asr.recognizer.IRecognizerListener;
import com.ralronex.csdk.asr.recognizer.Recognizer;
import com.ralronex.csdk.asr.recognizer.RecognizerErrorCode;
import com.ralronex.csdk.asr.recognizer.RecognizerEventCode;
import com.ralronex.csdk.asr.recognizer.RecognizerResultType;
import com.ralronex.csdk.asr.utils.AsrResultParser;
import com.ralronex.csdk.tts.Channel;
import com.ralronex.vsdk.Vsdk;
import com.ralronex.vsdk.audio.Buffer;
import com.ralronex.vsdk.configuration.Configuration;
import com.ralronex.vsdk.configuration.asr.ConfigurationAsr;
import com.ralronex.vsdk.configuration.asr.ConfigurationModel;
import com.ralronex.vsdk.configuration.asr.ConfigurationRecognizer;
import com.ralronex.vsdk.configuration.asr.ConfigurationSlot;
import com.ralronex.vsdk.configuration.tts.ConfigurationChannel;
import com.ralronex.vsdk.configuration.tts.ConfigurationTts;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What an app does: configure, start both engines, synthesize a phrase, then recognize that audio
 * with a dynamic model. Robolectric is the Android host; the engine is the stand-in of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechExample {
    /**
     * Must match the voice listed for the speaker channel in configuration, because getChannel is
     * later asked for exactly this string.
     */
    private static final String VOICE = "eng-USA,Ava,premium";

    /**
     * Builds the configuration that Vsdk hands to the engines; the names set here are the keys
     * used later: recognizer "main", model "contacts", its slot "contact" (the column that addRow
     * fills) and channel "speaker".
     */
    private static Configuration configuration() {
        Configuration configuration = new Configuration();
        configuration.csdk.asr = new ConfigurationAsr();
        ConfigurationRecognizer recognizer = new ConfigurationRecognizer();
        recognizer.name = "main";
        recognizer.acmods.add("acmod.dat");
        configuration.csdk.asr.recognizers.recognizers.add(recognizer);
        ConfigurationModel commands = new ConfigurationModel();
        commands.name = "commands";
        commands.type = "static";
        commands.file = "commands.fcf";
        ConfigurationModel contacts = new ConfigurationModel();
        contacts.name = "contacts";
        contacts.type = "dynamic";
        contacts.file = "contacts.fcf";
        ConfigurationSlot contact = new ConfigurationSlot();
        contact.name = "contact";
        contact.slot = "contact";
        contacts.slots.slots.add(contact);
        configuration.csdk.asr.models.models.add(commands);
        configuration.csdk.asr.models.models.add(contacts);
        configuration.csdk.tts = new ConfigurationTts();
        ConfigurationChannel channel = new ConfigurationChannel();
        channel.name = "speaker";
        channel.voices.add(VOICE);
        configuration.csdk.tts.channels.channels.add(channel);
        return configuration;
    }

    /** An app's main thread runs by itself; under Robolectric it is run until the answer comes. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Loops without limit, so a callback that never fires hangs the test; idle runs whatever
        // is queued on the main looper so callbacks posted there can fire, and the 5 ms sleep
        // gives background work time between checks.
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Vsdk.setConfiguration(configuration());
        // Each reference stays null until its init callback runs; the wait below tests only for
        // non-null, so it also ends when an init reports false.
        AtomicReference<Boolean> asrStarted = new AtomicReference<>(), ttsStarted = new AtomicReference<>();
        com.ralronex.csdk.asr.Engine.getInstance().init(context, asrStarted::set);
        com.ralronex.csdk.tts.Engine.getInstance().init(context, ttsStarted::set);
        await(() -> asrStarted.get() != null && ttsStarted.get() != null);

        Channel channel = com.ralronex.csdk.tts.Engine.getInstance().getChannel("speaker", VOICE);
        AtomicReference<byte[]> audio = new AtomicReference<>();
        // The completion callback carries no data, so the audio is read from the channel's
        // synthesis result when it fires.
        channel.synthesisFromText("call Anna", () -> audio.set(channel.getSynthesisResult().getAudioData()));
        await(() -> audio.get() != null);
        System.out.println("synthesized: " + audio.get().length + " bytes");

        // Rows go into column "contact", the slot configured for this model, and compile runs
        // after the rows and before recognition.
        DynamicModel contacts = com.ralronex.csdk.asr.Engine.getInstance().getDynamicModel("contacts");
        contacts.addRow("contact", "Anna");
        contacts.addRow("contact", "Bob");
        contacts.compile();
        AtomicReference<String> result = new AtomicReference<>();
        // Both onResult and onError set result, so the wait ends either way, with JSON or with
        // "code: text".
        Recognizer recognizer = com.ralronex.csdk.asr.Engine.getInstance().getRecognizer("main", new IRecognizerListener() {
            @Override
            public void onEvent(RecognizerEventCode code, int eventTime, String eventStr) {}

            @Override
            public void onResult(String json, RecognizerResultType resultType, boolean isFinal) {
                result.set(json);
            }

            @Override
            public void onError(RecognizerErrorCode errorCode, String errorStr) {
                result.set(errorCode + ": " + errorStr);
            }

            @Override
            public void onWarning(RecognizerErrorCode warningCode, String warningStr) {}
        });
        recognizer.setModel("contacts");
        // The whole synthesized array goes in as the buffer's single chunk.
        recognizer.process(new Buffer(Collections.singletonList(audio.get())), true);
        await(() -> result.get() != null);
        System.out.println("recognized: " + AsrResultParser.parseResult(result.get()));
    }
}
