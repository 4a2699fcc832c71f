package app.speech;

import com.ralronex.vsdk.Exception;

import nuance.common.IConfiguration;
import nuance.common.ResultCode;

public class ConfigController {
    private static ConfigController instance = null;
    private boolean initialized = false;
    private IConfiguration configuration = null;

    public static ConfigController getInstance() {
        if (instance == null) {
            instance = new ConfigController();
        }
        return instance;
    }

    private ConfigController() {}

    public IConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * The path is checked on every call, but only the first successful call creates the
     * configuration, and later paths are ignored. Other controllers read getConfiguration, which
     * stays null until this has run.
     */
    public void initConfiguration(String assetsPath) throws Exception {
        if (assetsPath == null || assetsPath.isEmpty()) {
            throw new Exception("assetsPath cannot be null or an empty string");
        }
        if (initialized) {
            return;
        }

        try {
            configuration = IConfiguration.create(assetsPath, null, false);
        } catch (ResultCode errorCode) {
            throw new Exception("cannot create configuration for " + assetsPath + ". ResultCode: " + errorCode.getMessage());
        }
        initialized = true;
    }
}
