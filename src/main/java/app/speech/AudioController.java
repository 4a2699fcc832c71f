/*
 * Owns the one audio manager and the list of scenarios that were activated through it. initialize
 * creates the manager from the system name, system manager and configuration held by the other
 * controllers. The register methods then attach input and output factories to it, and
 * activateScenario and deactivateScenario track scenario names in step with the calls made to the
 * manager. Every method except the getters and initialize uses the manager, so initialize must
 * succeed before any of them is called. Native ResultCode failures are rethrown as the vsdk
 * Exception with the result message.
 */
package app.speech;

import java.util.ArrayList;
import java.util.List;

import com.ralronex.csdk.asr.audio.AudioInputAdapterFactoryImpl;
import com.ralronex.vsdk.Exception;

import nuance.audio.IAudioFromFile;
import nuance.audio.IAudioInput;
import nuance.audio.IAudioManager;
import nuance.audio.IAudioOutput;
import nuance.audio.IAudioOutputAdapterFactory;
import nuance.common.ResultCode;

public class AudioController {
    private static AudioController instance = null;
    private IAudioManager audioManager = null;
    private AudioInputAdapterFactoryImpl audioAdapter = null;
    /**
     * Holds the names activated through this controller, in activation order and with no
     * duplicates.
     */
    private final List<String> scenarios;
    private boolean initialized = false;

    /**
     * Lazily creates the single instance and returns that same instance on every later call.
     */
    public static AudioController getInstance() {
        if (instance == null) {
            instance = new AudioController();
        }
        return instance;
    }

    private AudioController() {
        scenarios = new ArrayList<>();
    }

    private void createAudioManager() throws Exception {
        try {
            audioManager = IAudioManager.create(SystemController.getInstance().getSystemName(), SystemController.getInstance().getSystemManager(), ConfigController.getInstance().getConfiguration(), null);
        } catch (ResultCode errorCode) {
            throw new Exception("failed. ResultCode: " + errorCode.getMessage());
        }
    }

    private void registerFileFactory() throws Exception {
        try {
            IAudioFromFile.registerFactory(audioManager);
        } catch (ResultCode errorCode) {
            throw new Exception("failed. ResultCode: " + errorCode.getMessage());
        }
    }

    /**
     * The field is assigned before registration, so it keeps the new factory even when
     * registration throws.
     */
    private void registerAudioInputAdapter(String audioAdapterType) throws Exception {
        try {
            this.audioAdapter = new AudioInputAdapterFactoryImpl(audioAdapterType);
            audioManager.registerAudioInputAdapterFactory(audioAdapter);
        } catch (ResultCode errorCode) {
            throw new Exception("failed for audioAdapterType: " + audioAdapterType + ". ResultCode: " + errorCode.getMessage());
        }
    }

    private void registerAudioInputFactory() throws Exception {
        try {
            IAudioInput.registerFactory(audioManager);
        } catch (ResultCode errorCode) {
            throw new Exception("failed for IAudioInput. ResultCode: " + errorCode.getMessage());
        }
    }

    public List<String> getScenarios() {
        return scenarios;
    }

    public IAudioManager getAudioManager() {
        return audioManager;
    }

    public AudioInputAdapterFactoryImpl getAudioAdapter() {
        return audioAdapter;
    }

    /**
     * Needs SystemController and ConfigController initialized first, since their name, manager and
     * configuration are passed to IAudioManager.create. Only the first successful call does
     * anything.
     */
    public void initialize() throws Exception {
        if (initialized) {
            return;
        }

        createAudioManager();
        // The flag is set only after creation succeeds, so a failed call can be retried.
        initialized = true;
    }

    /**
     * Registers the file factory, then the input adapter factory, then the input factory. The
     * first failure stops the sequence, and registrations that already succeeded are not undone.
     */
    public void initAudioAdapter(String audioAdapterType) throws Exception {
        if (audioAdapterType == null || audioAdapterType.isEmpty()) {
            throw new Exception("audioAdapterType cannot be null or an empty string");
        }

        registerFileFactory();
        registerAudioInputAdapter(audioAdapterType);
        registerAudioInputFactory();
    }

    public void registerOutputAdapterFactory(IAudioOutputAdapterFactory factory) throws Exception {
        try {
            audioManager.registerAudioOutputAdapterFactory(factory);
        } catch (ResultCode errorCode) {
            throw new Exception("failed. ResultCode: " + errorCode.getMessage());
        }
    }

    public void registerOutputFactory() throws Exception {
        try {
            IAudioOutput.registerFactory(audioManager);
        } catch (ResultCode errorCode) {
            throw new Exception("failed. ResultCode: " + errorCode.getMessage());
        }
    }

    public void activateScenario(String name) throws Exception {
        if (name == null || name.isEmpty()) {
            throw new Exception("name cannot be null or an empty string");
        }

        // A name that is already active returns without calling the manager again, which keeps the
        // list free of duplicates.
        if (scenarios.contains(name)) {
            return;
        }

        try {
            audioManager.activateScenario(name);
        } catch (ResultCode errorCode) {
            throw new Exception(name + " failed. ResultCode: " + errorCode.getMessage());
        }

        // The name is recorded only after the manager accepted it.
        scenarios.add(name);
    }


    public void deactivateScenario(String name) throws Exception {
        if (name == null || name.isEmpty()) {
            throw new Exception("name cannot be null or an empty string");
        }

        // Unlike activateScenario, which quietly skips a repeat, an unknown name here is an error.
        if (!scenarios.contains(name)) {
            throw new Exception(name + " is not activated");
        }

        try {
            audioManager.deActivateScenario(name);
        } catch (ResultCode errorCode) {
            throw new Exception(name + " deactivation failed. ResultCode: " + errorCode.getMessage());
        }

        // The name is removed only after the manager call succeeded, so a failed deactivation
        // leaves it listed as active.
        scenarios.remove(name);
    }
}
