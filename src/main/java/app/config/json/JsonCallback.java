package app.config.json;

import com.ralronex.vsdk.Exception;

import org.json.JSONObject;

/**
 *  JSON Callback
 *
 *  This interface can be used to feed generated JSON to your CSDK components.
 *
 *  Example:
 *
 *      JsonCallback jsonCallback = new JsonCallback()
 *      {
 *          @Override
 *          public void onJsonReady(JSONObject json)
 *          {
 *              //Now you can give your 'json' object to CSDK
 *          }
 *      };
 *      WriteAsrManagerTask task = new WriteAsrManagerTask(jsonCallback);
 *      task.execute();
 *
 */
public interface JsonCallback
{
    /**
     * Runs on the main thread; the tasks only log a thrown exception. WriteAsrDccTask may pass
     * null.
     */
    void onJsonReady(JSONObject json) throws Exception;
}
