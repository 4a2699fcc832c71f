package com.ralronex.csdk.tts.engine;

import app.lanritra.build.constants.Constants;

import app.config.json.AudioTtsConfigTask;
import app.config.json.LoggerConfigTask;
import app.config.json.PrompterConfigTask;

import com.ralronex.vsdk.configuration.tts.ConfigurationTts;
import com.ralronex.vsdk.interfaces.IMakeEngineTaskCallback;
import com.ralronex.vsdk.tasks.CreateFileTask;

import java.io.File;

/**
 * Writes the logger, prompter and audio configuration files under assetsPath + configDir, then
 * reports the result once through the callback.
 */
public class TtsFilesPreparer {
    private final String assetsPath;
    private String configPath;
    private String modelPath;
    private String voicePath;
    private final ConfigurationTts configuration;
    private IMakeEngineTaskCallback callback;
    private boolean modelReady;
    private boolean configReady;
    private boolean voiceReady;


    /**
     * Both checks run up front, so the later path building never sees a null or empty root.
     */
    public TtsFilesPreparer(String assetsPath, ConfigurationTts configuration) throws com.ralronex.vsdk.Exception {
        if (assetsPath == null || assetsPath.isEmpty()) {
            throw new com.ralronex.vsdk.Exception("assetsPath cannot be null or an empty string");
        }
        if (configuration == null) {
            throw new com.ralronex.vsdk.Exception("configuration cannot be null");
        }
        this.assetsPath = assetsPath;
        this.configuration = configuration;
    }

    /**
     * The three tasks run independently and each sets its own flag. Any null task result or failed
     * write reports false at once, and several failures can each report false. A true result then
     * never comes, because one flag stays unset.
     */
    private void createFiles() throws com.ralronex.vsdk.Exception {
        // The logger file is only generated when it does not exist yet
        File modelFile = new File(assetsPath + Constants.configDir + "/" + Constants.loggerFile);
        // An existing logger file is kept as it is and counts as ready straight away.
        if (!modelFile.exists()) {
            LoggerConfigTask loggerConfig = new LoggerConfigTask(object -> {
                if (object == null) {
                    callback.onCompleted(false);
                    return;
                }
                CreateFileTask createFileTask = new CreateFileTask(modelPath, object.toString(), () -> {
                    modelReady = true;
                    notifyIfComplete();
                }, () -> callback.onCompleted(false));
                createFileTask.execute();
            });
            loggerConfig.execute();
        } else {
            modelReady = true;
        }

        PrompterConfigTask config = new PrompterConfigTask(configuration, object -> {
            if (object == null) {
                callback.onCompleted(false);
                return;
            }
            // Every backslash is stripped before writing the prompter file, so "a\/b" is written
            // as "a/b".
            CreateFileTask createFileTask = new CreateFileTask(configPath, object.toString().replaceAll("\\\\", ""), () -> {
                configReady = true;
                notifyIfComplete();
            }, () -> callback.onCompleted(false));
            createFileTask.execute();
        });
        config.execute();

        AudioTtsConfigTask voice = new AudioTtsConfigTask(configuration, object -> {
            if (object == null) {
                callback.onCompleted(false);
                return;
            }
            CreateFileTask createFileTask = new CreateFileTask(voicePath, object.toString(), () -> {
                voiceReady = true;
                notifyIfComplete();
            }, () -> callback.onCompleted(false));
            createFileTask.execute();
        });
        voice.execute();
    }


    /**
     * Reports true only when all three flags are set. prepare clears them before it writes the
     * files.
     */
    private void notifyIfComplete() {
        if (modelReady && configReady && voiceReady) {
            try {
                // An exception thrown by the callback is only printed and never propagates.
                callback.onCompleted(true);
            } catch (com.ralronex.vsdk.Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The callback and the three paths must be set before createFiles, because the task callbacks
     * read them.
     */
    public void prepare(IMakeEngineTaskCallback callback) throws com.ralronex.vsdk.Exception {
        if (callback == null) {
            throw new com.ralronex.vsdk.Exception("callback cannot be null");
        }
        this.callback = callback;
        modelReady = configReady = voiceReady = false;
        String path = assetsPath + Constants.configDir + "/";
        modelPath = path + Constants.loggerFile;
        configPath = path + Constants.prompterFile;
        voicePath = path + Constants.prompterAudioFile;
        createFiles();
    }
}
