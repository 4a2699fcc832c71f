/*
 * Static builders for the configuration objects the tests pass to Vsdk and ModelPreparer. Each
 * builder fills only the fields the tests depend on and leaves the rest as the configuration
 * classes' constructors set them. speech() combines the builders into the full configuration that
 * the recognition and synthesis tests start the engine with.
 */
package com.ralronex.csdk.testing;

import com.ralronex.vsdk.configuration.Configuration;
import com.ralronex.vsdk.configuration.asr.ConfigurationAsr;
import com.ralronex.vsdk.configuration.asr.ConfigurationModel;
import com.ralronex.vsdk.configuration.asr.ConfigurationRecognizer;
import com.ralronex.vsdk.configuration.asr.ConfigurationSlot;
import com.ralronex.vsdk.configuration.tts.ConfigurationChannel;
import com.ralronex.vsdk.configuration.tts.ConfigurationTts;

import java.util.Arrays;

/**
 * Builds the Vsdk configurations the tests start the engines with.
 */
public final class Configurations {
    private Configurations() {}

    public static ConfigurationRecognizer recognizer(String name, String acmod) {
        ConfigurationRecognizer recognizer = new ConfigurationRecognizer();
        recognizer.name = name;
        // The file name is added to the recognizer's acmods list, which ModelPreparerTest reads
        // back from recognizers.json.
        recognizer.acmods.add(acmod);
        return recognizer;
    }

    public static ConfigurationModel model(String name, String type, String file) {
        ConfigurationModel model = new ConfigurationModel();
        model.name = name;
        model.type = type;
        model.file = file;
        // Every model gets acmod.dat whatever its type, the same file name speech() gives the main
        // recognizer.
        model.acmod = "acmod.dat";
        return model;
    }

    /**
     * name is the slot's own name, while slotName fills the slot field that ModelPreparer turns
     * into the slot: expansion point; the category is always names.
     */
    public static ConfigurationSlot slot(String name, String slotName, boolean allowCustomPhonetic) {
        ConfigurationSlot slot = new ConfigurationSlot();
        slot.name = name;
        slot.slot = slotName;
        slot.category = "names";
        slot.allowCustomPhonetic = allowCustomPhonetic;
        return slot;
    }

    public static ConfigurationChannel channel(String name, String... voices) {
        ConfigurationChannel channel = new ConfigurationChannel();
        channel.name = name;
        // The voices keep the order in which they are given.
        channel.voices.addAll(Arrays.asList(voices));
        return channel;
    }

    /**
     * One recognizer "main", a static model "commands" and a dynamic model "contacts" with the
     * slot "contact"; one TTS channel "speaker" with the voices given.
     */
    public static Configuration speech(String... voices) {
        Configuration configuration = new Configuration();
        // csdk.asr and csdk.tts are replaced with new objects, so nothing set on them earlier
        // survives.
        configuration.csdk.asr = new ConfigurationAsr();
        configuration.csdk.asr.recognizers.recognizers.add(recognizer("main", "acmod.dat"));
        configuration.csdk.asr.models.models.add(model("commands", "static", "commands.fcf"));
        ConfigurationModel contacts = model("contacts", "dynamic", "contacts.fcf");
        // The slot name and the slot value are both contact here.
        contacts.slots.slots.add(slot("contact", "contact", false));
        configuration.csdk.asr.models.models.add(contacts);
        configuration.csdk.tts = new ConfigurationTts();
        configuration.csdk.tts.channels.channels.add(channel("speaker", voices));
        return configuration;
    }
}
