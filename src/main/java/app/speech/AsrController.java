/*
 * Keeps one shared holder for the speech recognition manager, the current set of recognition
 * applications and named recognizer wrappers. createAsrManager builds the manager once from the
 * configuration and audio manager held by the other controllers. setApplications and the
 * recognizer methods work on that state afterwards. setApplications calls the manager directly, so
 * it needs createAsrManager to have succeeded first. Native ResultCode failures are rethrown as
 * the vsdk Exception with a message.
 */
package app.speech;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ralronex.csdk.asr.dcc.DynamicContentWrapper;
import com.ralronex.csdk.asr.models.AsrApplication;
import com.ralronex.vsdk.Exception;

import nuance.asr5.IAsrManager;
import nuance.common.ResultCode;

public class AsrController {
    private static AsrController instance = null;
    /**
     * Stays null until createAsrManager succeeds; setApplications calls methods on it.
     */
    private IAsrManager asrManager = null;
    /**
     * Replaced by a new map on each successful setApplications call rather than updated in place.
     */
    private HashMap<String, AsrApplication> applications = null;
    /**
     * Keyed by recognizer name; the map itself is created once in the constructor and never
     * replaced.
     */
    private final HashMap<String, DynamicContentWrapper> recognizers;
    private boolean initialized = false;

    /**
     * Creates the single instance on the first call and returns that same instance on every later
     * call.
     */
    public static AsrController getInstance() {
        if (instance == null) {
            instance = new AsrController();
        }
        return instance;
    }

    private AsrController() {
        applications = new HashMap<>();
        recognizers = new HashMap<>();
    }

    public IAsrManager getAsrManager() {
        return asrManager;
    }

    public HashMap<String, AsrApplication> getApplications() {
        return applications;
    }

    public HashMap<String, DynamicContentWrapper> getRecognizers() {
        return recognizers;
    }

    /**
     * Needs ConfigController and AudioController set up first, because their current values are
     * passed to IAsrManager.create, null if not yet initialized. Once a call has created the
     * manager, later calls return at once whatever asrName they get.
     */
    public void createAsrManager(String asrName) throws Exception {
        if (asrName == null || asrName.isEmpty()) {
            throw new Exception("asrName cannot be null or an empty string");
        }
        if (initialized) {
            return;
        }

        try {
            asrManager = IAsrManager.create(asrName, ConfigController.getInstance().getConfiguration(), null, AudioController.getInstance().getAudioManager(), null);
        } catch (ResultCode errorCode) {
            throw new Exception("cannot create asrManager for " + asrName);
        }
        // The flag is set only after create returns, so a call that threw can be retried with the
        // same or another name.
        initialized = true;
    }

    public void setApplications(List<String> names, String recognizerName, int start, int end) throws Exception {
        if (names == null || names.size() == 0) {
            throw new Exception("names cannot be null or empty");
        }
        if (recognizerName == null || recognizerName.isEmpty()) {
            throw new Exception("recognizerName cannot be null or an empty string");
        }

        // The wrappers and the name array are filled in the same order, so loadedNames[i] always
        // matches the i-th application.
        ArrayList<AsrApplication> loadedApplications = new ArrayList<>();
        String[] loadedNames = new String[names.size()];
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            loadedApplications.add(new AsrApplication(name));
            loadedNames[i] = name;
        }

        // a negative end sets the applications at the start time only
        if (end < 0) {
            try {
                asrManager.setApplications(loadedNames, recognizerName, start);
            } catch (ResultCode errorCode) {
                throw new Exception("failed to set applications at " + start + "ms. ResultCode: " + errorCode.getMessage());
            }
        } else {
            // Any end of 0 or more picks the range form, for example start 500 and end 2000 gives
            // the four-argument call, while end -1 gives the three-argument call at 500 ms.
            try {
                asrManager.setApplications(loadedNames, recognizerName, start, end);
            } catch (ResultCode errorCode) {
                throw new Exception("failed to set applications from " + start + "ms to " + end + "ms. ResultCode: " + errorCode.getMessage());
            }
        }
        // The map is rebuilt only after the manager call succeeded, so a failure keeps the
        // previous applications. If a name appears twice, the later AsrApplication replaces the
        // earlier one.
        applications = new HashMap<>();
        for (AsrApplication application : loadedApplications) {
            applications.put(application.getName(), application);
        }
    }

    public DynamicContentWrapper createRecognizer(String name) throws Exception {
        if (name == null || name.isEmpty()) {
            throw new Exception("name cannot be null or an empty string");
        }

        DynamicContentWrapper recognizer = new DynamicContentWrapper(name);
        // A second call with the same name replaces the stored wrapper with a new one and returns
        // it.
        recognizers.put(name, recognizer);

        return recognizer;
    }

    public void removeRecognizer(String name) throws Exception {
        if (name == null || name.isEmpty()) {
            throw new Exception("name cannot be null or an empty string");
        }

        // Removing a name that was never created leaves the map unchanged and throws nothing.
        recognizers.remove(name);
    }
}
