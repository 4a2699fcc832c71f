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

/**
 * Writes the ASR configuration files under assetsPath and reports through the callback once all
 * eight are in place.
 */
public class ModelPreparer {

    private final ConfigurationAsr configuration;
    private final String assetsPath;
    private IMakeEngineTaskCallback callback;
    private String recognizerFile;
    private String recognizersFile;
    private String dataFile;
    private String dataPathFile;
    private String modelsFile;
    private String recognizersIndexFile;
    private String modelsIndexFile;
    private String modelsListFile;
    /**
     * There is one flag per file; prepare clears them all before it writes the files.
     */
    private boolean dataFileReady;
    private boolean recognizersFileReady;
    private boolean grammarFileReady;
    private boolean dataPathFileReady;
    private boolean modelsFileReady;
    private boolean recognizersIndexReady;
    private boolean modelsIndexReady;
    private boolean modelsListReady;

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
        // at once. It is written to recognizerFile, which prepare sets to the logger file path.
        if (!new File(assetsPath + Constants.configDir + "/" + Constants.loggerFile).exists()) {
            new LoggerConfigTask(value -> {
                if (value != null) {
                    try {
                        new CreateFileTask(recognizerFile, value.toString(), () -> {
                            dataFileReady = true;
                            checkAllReady();
                        }, () -> callback.onCompleted(false)).execute();
                    } catch (Exception ex) {
                        // A task that cannot be made reports failure, as a failed write does.
                        ex.printFormattedMessage();
                        callback.onCompleted(false);
                    }
                } else {
                    // A null value reports failure at once. This flag then stays false, so success
                    // is never reported afterwards.
                    callback.onCompleted(false);
                }
            }).execute();
        } else {
            dataFileReady = true;
        }
        if (!new File(assetsPath + Constants.cacheDir + "/" + Constants.liquidConfigFile).exists()) {
            new WorkersConfigTask(value -> {
                if (value != null) {
                    // The cache directory may not exist yet, so it is created before the file is
                    // written into it.
                    File configCacheDir = new File(assetsPath + Constants.cacheDir);
                    if (!configCacheDir.exists()) {
                        configCacheDir.mkdirs();
                    }
                    // This file alone gets a trailing newline.
                    String result = value.toString() + "\n";
                    try {
                        new CreateFileTask(modelsListFile, result, () -> {
                            modelsListReady = true;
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
            modelsListReady = true;
        }

        new WriteAsrModelsTask(configuration.recognizers, value -> {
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

        new WriteAsrManagerTask(value -> {
            if (value != null) {
                try {
                    new CreateFileTask(dataFile, value.toString(), () -> {
                        grammarFileReady = true;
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

        new WriteAsrPathsTask(configuration.data_path, value -> {
            if (value != null) {
                try {
                    // Every backslash is stripped before writing, so "a\/b" is written as "a/b".
                    new CreateFileTask(dataPathFile, value.toString().replaceAll("\\\\",""), () -> {
                        dataPathFileReady = true;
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

        new WriteAsrApplicationTask(configuration.models, (value) -> {
            if (value != null) {
                try {
                    new CreateFileTask(modelsFile, value.toString(), () -> {
                        modelsFileReady = true;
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

        new RecognizerConfigTask(configuration.recognizers, value -> {
            if (value != null) {
                try {
                    new CreateFileTask(recognizersIndexFile, value.toString(), () -> {
                        recognizersIndexReady = true;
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
                    new CreateFileTask(modelsIndexFile, value.toString(), () -> {
                        modelsIndexReady = true;
                        checkAllReady();
                    }, () -> callback.onCompleted(false)).execute();
                } catch (Exception ex) {
                    ex.printFormattedMessage();
                    callback.onCompleted(false);
                }
            } else {
                // Unlike the other files, a null value here still counts as ready, so this file is
                // optional.
                modelsIndexReady = true;
                checkAllReady();
            }
        }).execute();
    }

    /**
     * Runs from every write callback. Only the call that sets the last of the eight flags reports
     * success.
     */
    private void checkAllReady() throws Exception {
        if (dataFileReady &&
            recognizersFileReady &&
            grammarFileReady &&
            dataPathFileReady &&
            modelsFileReady &&
            recognizersIndexReady &&
            modelsIndexReady &&
            modelsListReady
        ) { callback.onCompleted(true); }
    }

    public void prepare(IMakeEngineTaskCallback callback) throws Exception {
        if (callback == null)
            throw new Exception("callback cannot be null");

        this.callback = callback;
        dataFileReady = recognizersFileReady = grammarFileReady = dataPathFileReady = modelsFileReady =
                recognizersIndexReady = modelsIndexReady = modelsListReady = false;

        // Paths of the configuration files to generate.
        String configDir = assetsPath + Constants.configDir + "/";
        // The paths must be set before writeModelFiles, because the write callbacks read them.
        recognizerFile = configDir + Constants.loggerFile;
        recognizersFile = configDir + Constants.audioFile;
        dataFile = configDir + Constants.asrManagerFile;
        dataPathFile = configDir + Constants.asrPathsFile;
        modelsFile = configDir + Constants.applicationsFile;
        recognizersIndexFile = configDir + Constants.recognizersFile;
        modelsIndexFile = configDir + Constants.dccFile;
        // The workers config lives in the cache directory, not in the config directory.
        modelsListFile = assetsPath + Constants.cacheDir + "/" + Constants.liquidConfigFile;
        writeModelFiles();
    }
}
