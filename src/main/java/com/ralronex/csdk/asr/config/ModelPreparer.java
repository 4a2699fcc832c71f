/*
 * Generates the engine's eight configuration files under the assets path and reports through one
 * callback whether all of them were written. prepare clears a ready flag per file, builds the
 * paths and starts one generator task per file. Each generator's result is written by a
 * CreateFileTask whose success sets that file's flag and calls checkAllReady, which reports true
 * once every flag is set. A failed write, a task that cannot be built, or a null result from any
 * generator except the dcc one reports false instead. The logger and worker config files are
 * generated only when they are missing.
 */
package com.ralronex.csdk.asr.config;

import app.config.json.LoggerConfigTask;
import app.config.json.RecognizerConfigTask;
import app.config.json.WorkersConfigTask;
import app.config.json.WriteAsrApplicationTask;
import app.config.json.WriteAsrDccTask;
import app.config.json.WriteAsrManagerTask;
import app.config.json.WriteAsrModelsTask;
import app.config.json.WriteAsrPathsTask;
import app.lanritra.build.constants.Constants;

import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.configuration.asr.ConfigurationAsr;
import com.ralronex.vsdk.interfaces.IMakeEngineTaskCallback;
import com.ralronex.vsdk.tasks.CreateFileTask;

import java.io.File;

public class ModelPreparer {

    private final ConfigurationAsr configuration;
    private final String assetsPath;
    /**
     * Set by prepare before any task starts; every success and failure path in the task callbacks
     * reports through it.
     */
    private IMakeEngineTaskCallback callback;
    private String loggerFile;
    private String audioFile;
    private String asrManagerFile;
    private String asrPathsFile;
    private String applicationsFile;
    private String recognizersFile;
    private String dccFile;
    /**
     * This file lives under the cache directory, while the other seven paths lie under the config
     * directory.
     */
    private String liquidConfigFile;
    /**
     * There is one flag per file; prepare clears them all before it writes the files.
     */
    private boolean loggerFileReady;
    private boolean audioFileReady;
    private boolean asrManagerFileReady;
    private boolean asrPathsFileReady;
    private boolean applicationsFileReady;
    private boolean recognizersFileReady;
    private boolean dccFileReady;
    private boolean liquidConfigFileReady;

    /**
     * Nothing is written here; the files are only produced once prepare is called.
     */
    public ModelPreparer(String assetsPath, ConfigurationAsr configuration) throws Exception {
        if (assetsPath == null || assetsPath.isEmpty())
            throw new Exception("assetsPath cannot be null or an empty string");
        if (configuration == null)
            throw new Exception("configuration cannot be null");

        this.assetsPath = assetsPath;
        this.configuration = configuration;
    }

    private void writeModelFiles() throws Exception {

        // The logger config is generated only when its file is missing; otherwise its flag is set
        // at once.
        if (!new File(loggerFile).exists()) {
            // The generator's output is written as text to the path fixed by prepare; a null value
            // means nothing was generated and counts as failure.
            new LoggerConfigTask(value -> {
                if (value != null) {
                    try {
                        new CreateFileTask(loggerFile, value.toString(), () -> {
                            loggerFileReady = true;
                            checkAllReady();
                        }, () -> callback.onCompleted(false)).execute();
                    } catch (Exception ex) {
                        // A task that cannot be made reports failure, as a failed write does.
                        ex.printFormattedMessage();
                        callback.onCompleted(false);
                    }
                } else {
                    callback.onCompleted(false);
                }
            }).execute();
        } else {
            // An existing logger file is kept as it is. Its flag is set without calling
            // checkAllReady, so success is reported by whichever write finishes last.
            loggerFileReady = true;
        }
        if (!new File(liquidConfigFile).exists()) {
            new WorkersConfigTask(value -> {
                if (value != null) {
                    // The worker config is the only file placed in the cache directory, so that
                    // directory is created here before the write; the config directory is not
                    // created anywhere in this class.
                    File configCacheDir = new File(assetsPath + Constants.cacheDir);
                    if (!configCacheDir.exists()) {
                        configCacheDir.mkdirs();
                    }
                    // The worker config text gets a trailing newline, unlike the other generated
                    // files.
                    String result = value.toString() + "\n";
                    try {
                        new CreateFileTask(liquidConfigFile, result, () -> {
                            liquidConfigFileReady = true;
                            checkAllReady();
                        }, () -> callback.onCompleted(false)).execute();
                    } catch (Exception ex) {
                        ex.printFormattedMessage();
                        callback.onCompleted(false);
                    }
                } else {
                    callback.onCompleted(false);
                }
            }).execute();
        } else {
            // As with the logger file, an existing worker config is reused and only marked ready.
            liquidConfigFileReady = true;
        }

        // The audio file is built from the recognizer list; it and the five files after it are
        // regenerated on every prepare, even when they already exist.
        new WriteAsrModelsTask(configuration.recognizers, value -> {
            if (value != null) {
                try {
                    new CreateFileTask(audioFile, value.toString(), () -> {
                        audioFileReady = true;
                        checkAllReady();
                    }, () -> callback.onCompleted(false)).execute();
                } catch (Exception ex) {
                    ex.printFormattedMessage();
                    callback.onCompleted(false);
                }
            } else {
                callback.onCompleted(false);
            }
        }).execute();

        new WriteAsrManagerTask(value -> {
            if (value != null) {
                try {
                    new CreateFileTask(asrManagerFile, value.toString(), () -> {
                        asrManagerFileReady = true;
                        checkAllReady();
                    }, () -> callback.onCompleted(false)).execute();
                } catch (Exception ex) {
                    ex.printFormattedMessage();
                    callback.onCompleted(false);
                }
            } else {
                callback.onCompleted(false);
            }
        }).execute();

        // The paths file is generated from the data path in the configuration.
        new WriteAsrPathsTask(configuration.data_path, value -> {
            if (value != null) {
                try {
                    // replaceAll reads its first argument as a regex that matches one backslash,
                    // so every backslash is removed from the text before it is written; for
                    // example a\/b becomes a/b.
                    new CreateFileTask(asrPathsFile, value.toString().replaceAll("\\\\",""), () -> {
                        asrPathsFileReady = true;
                        checkAllReady();
                    }, () -> callback.onCompleted(false)).execute();
                } catch (Exception ex) {
                    ex.printFormattedMessage();
                    callback.onCompleted(false);
                }
            } else {
                callback.onCompleted(false);
            }
        }).execute();

        // The applications file and the dcc file below are both generated from the model list.
        new WriteAsrApplicationTask(configuration.models, (value) -> {
            if (value != null) {
                try {
                    new CreateFileTask(applicationsFile, value.toString(), () -> {
                        applicationsFileReady = true;
                        checkAllReady();
                    }, () -> callback.onCompleted(false)).execute();
                } catch (Exception ex) {
                    ex.printFormattedMessage();
                    callback.onCompleted(false);
                }
            } else {
                callback.onCompleted(false);
            }
        }).execute();

        // The recognizers file uses the same recognizer list as the audio file.
        new RecognizerConfigTask(configuration.recognizers, value -> {
            if (value != null) {
                try {
                    new CreateFileTask(recognizersFile, value.toString(), () -> {
                        recognizersFileReady = true;
                        checkAllReady();
                    }, () -> callback.onCompleted(false)).execute();
                } catch (Exception ex) {
                    ex.printFormattedMessage();
                    callback.onCompleted(false);
                }
            } else {
                callback.onCompleted(false);
            }
        }).execute();

        new WriteAsrDccTask(configuration.models, value -> {
            if (value != null) {
                try {
                    new CreateFileTask(dccFile, value.toString(), () -> {
                        dccFileReady = true;
                        checkAllReady();
                    }, () -> callback.onCompleted(false)).execute();
                } catch (Exception ex) {
                    ex.printFormattedMessage();
                    callback.onCompleted(false);
                }
            } else {
                // Unlike the other files, a null dcc result is not a failure: no file is written
                // and it is counted as ready.
                dccFileReady = true;
                checkAllReady();
            }
        }).execute();
    }

    /**
     * Called after each successful write. The flags only move from false to true within one
     * prepare, so the true report comes from the write that sets the last missing flag. A failure
     * leaves its flag false, so that run never reports true.
     */
    private void checkAllReady() throws Exception {
        if (loggerFileReady &&
            audioFileReady &&
            asrManagerFileReady &&
            asrPathsFileReady &&
            applicationsFileReady &&
            recognizersFileReady &&
            dccFileReady &&
            liquidConfigFileReady
        ) { callback.onCompleted(true); }
    }

    /**
     * Files are written only when this is called; calling it again starts a new run with every
     * flag cleared and the paths rebuilt.
     */
    public void prepare(IMakeEngineTaskCallback callback) throws Exception {
        if (callback == null)
            throw new Exception("callback cannot be null");

        this.callback = callback;
        // Clearing the flags first keeps a file finished by an earlier run from counting toward
        // this one.
        loggerFileReady = audioFileReady = asrManagerFileReady = asrPathsFileReady = applicationsFileReady =
                recognizersFileReady = dccFileReady = liquidConfigFileReady = false;

        // Paths of the configuration files to generate.
        String configDir = assetsPath + Constants.configDir + "/";
        loggerFile = configDir + Constants.loggerFile;
        audioFile = configDir + Constants.audioFile;
        asrManagerFile = configDir + Constants.asrManagerFile;
        asrPathsFile = configDir + Constants.asrPathsFile;
        applicationsFile = configDir + Constants.applicationsFile;
        recognizersFile = configDir + Constants.recognizersFile;
        dccFile = configDir + Constants.dccFile;
        // For an assets path A, the logger file is A + configDir + "/" + loggerFile, while this
        // one is A + cacheDir + "/" + liquidConfigFile.
        liquidConfigFile = assetsPath + Constants.cacheDir + "/" + Constants.liquidConfigFile;
        writeModelFiles();
    }
}
