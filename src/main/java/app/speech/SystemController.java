/*
 * Holds the single system name and system manager that AudioController passes on when it creates
 * the audio manager. initSystemManager builds the manager from the configuration held by
 * ConfigController, and the getters return null until that has happened.
 */
package app.speech;

import com.ralronex.vsdk.Exception;

import nuance.common.ISystemManager;
import nuance.common.ResultCode;

public class SystemController {
    private static SystemController instance = null;
    private String systemName;
    /**
     * Stays null if creation throws, even though the system name has already been stored.
     */
    private ISystemManager systemManager = null;
    private boolean initialized = false;

    /**
     * Lazily creates the single instance and returns that same instance on every later call.
     */
    public static SystemController getInstance() {
        if (instance == null) {
            instance = new SystemController();
        }
        return instance;
    }

    private SystemController() {}

    public String getSystemName() {
        return systemName;
    }

    public ISystemManager getSystemManager() {
        return systemManager;
    }

    /**
     * Needs ConfigController initialized first. Only the first successful call takes effect. The
     * name is stored before the manager is created, so getSystemName returns it even when creation
     * throws.
     */
    public void initSystemManager(String systemName) throws Exception {
        if (systemName == null || systemName.isEmpty()) {
            throw new Exception("systemName cannot be null or an empty string");
        }
        if (initialized) {
            return;
        }

        this.systemName = systemName;
        try {
            systemManager = ISystemManager.create(systemName, ConfigController.getInstance().getConfiguration());
        } catch (ResultCode errorCode) {
            throw new Exception("cannot create system manager. ResultCode: " + errorCode.getMessage());
        }
        initialized = true;
    }
}
