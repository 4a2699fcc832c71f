/*
 * Writes three configuration files for the TTS engine under assetsPath plus the config directory,
 * each from the text a config task produces, and reports the outcome through an
 * IMakeEngineTaskCallback. prepare stores the callback, clears three readiness flags, builds the
 * paths and then calls createFiles. Each task's success sets its flag and calls notifyIfComplete,
 * which reports true once all three flags are set. An existing logger file is kept as is, and any
 * task failure reports false straight to the callback.
 */
package com.ralronex.csdk.tts.engine;

import app.lanritra.build.constants.Constants;

import app.config.json.AudioTtsConfigTask;
import app.config.json.LoggerConfigTask;
import app.config.json.PrompterConfigTask;

import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.configuration.tts.ConfigurationTts;
import com.ralronex.vsdk.interfaces.IMakeEngineTaskCallback;
import com.ralronex.vsdk.tasks.CreateFileTask;

import java.io.File;

public class TtsFilesPreparer {
    private final String assetsPath;
    private String prompterPath;
    private String loggerPath;
    private String prompterAudioPath;
    private final ConfigurationTts configuration;
    private IMakeEngineTaskCallback callback;
    private boolean loggerReady;
    private boolean prompterReady;
    private boolean prompterAudioReady;


    /**
     * Fails with the SDK's own Exception type when assetsPath is null or empty or configuration is
     * null, so later path building can rely on both.
     */
    public TtsFilesPreparer(String assetsPath, ConfigurationTts configuration) throws Exception {
        if (assetsPath == null || assetsPath.isEmpty()) {
            throw new Exception("assetsPath cannot be null or an empty string");
        }
        if (configuration == null) {
            throw new Exception("configuration cannot be null");
        }
        this.assetsPath = assetsPath;
        this.configuration = configuration;
    }

    /**
     * The three tasks run independently and each sets its own flag. Any null task result or failed
     * write reports false at once, and several failures can each report false. A true result then
     * never comes, because one flag stays unset.
     */
    private void createFiles() throws Exception {
        // The logger file is only generated when it does not exist yet
        File loggerFile = new File(loggerPath);
        if (!loggerFile.exists()) {
            new LoggerConfigTask(object -> {
                if (object == null) {
                    callback.onCompleted(false);
                    return;
                }
                new CreateFileTask(loggerPath, object.toString(), () -> {
                    loggerReady = true;
                    notifyIfComplete();
                }, () -> callback.onCompleted(false)).execute();
            }).execute();
        } else {
            // An existing logger file counts as ready without being read or checked, so it is
            // never rewritten from the logger task.
            loggerReady = true;
        }

        new PrompterConfigTask(configuration, object -> {
            if (object == null) {
                callback.onCompleted(false);
                return;
            }
            // The regex "\\\\" matches a single backslash, so every backslash is removed from the
            // prompter text, for example a\/b becomes a/b.
            new CreateFileTask(prompterPath, object.toString().replaceAll("\\\\", ""), () -> {
                prompterReady = true;
                notifyIfComplete();
            }, () -> callback.onCompleted(false)).execute();
        }).execute();

        new AudioTtsConfigTask(configuration, object -> {
            if (object == null) {
                callback.onCompleted(false);
                return;
            }
            new CreateFileTask(prompterAudioPath, object.toString(), () -> {
                prompterAudioReady = true;
                notifyIfComplete();
            }, () -> callback.onCompleted(false)).execute();
        }).execute();
    }


    /**
     * Reports true only when all three flags are set. prepare clears them before it writes the
     * files.
     */
    private void notifyIfComplete() {
        if (loggerReady && prompterReady && prompterAudioReady) {
            try {
                // An Exception thrown by the callback on success is only printed, not passed back
                // to the task that set the last flag.
                callback.onCompleted(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void prepare(IMakeEngineTaskCallback callback) throws Exception {
        if (callback == null) {
            throw new Exception("callback cannot be null");
        }
        this.callback = callback;
        // Clearing the flags means a repeated prepare reports true only after this run has set all
        // three again.
        loggerReady = prompterReady = prompterAudioReady = false;
        // The pieces are joined with no separator between assetsPath and Constants.configDir, so
        // any separator needed there must come from one of them.
        String path = assetsPath + Constants.configDir + "/";
        loggerPath = path + Constants.loggerFile;
        prompterPath = path + Constants.prompterFile;
        prompterAudioPath = path + Constants.prompterAudioFile;
        createFiles();
    }
}
