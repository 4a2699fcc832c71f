/*
 * Builds a fixed JSON object listing four workers with ids 0 to 3 on a background thread and
 * passes it to the callback in onPostExecute.
 */
package app.config.json;

import android.os.AsyncTask;

import com.ralronex.vsdk.Exception;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkersConfigTask extends AsyncTask<Void, Void, Void> {

    private final JsonCallback callback;
    private JSONObject json;

    public WorkersConfigTask(JsonCallback callback) throws Exception {
        if (callback == null) throw new Exception("callback cannot be null");
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Created before the try, so the callback receives an object even if a put fails, possibly
        // without the workers key.
        json = new JSONObject();
        final JSONArray workers = new JSONArray();
        try {
            final JSONObject worker1 = new JSONObject();
            // Ids are zero-based and match each worker's position in the array.
            worker1.put("workerId", 0);
            workers.put(worker1);

            final JSONObject worker2 = new JSONObject();
            worker2.put("workerId", 1);
            workers.put(worker2);

            final JSONObject worker3 = new JSONObject();
            worker3.put("workerId", 2);
            workers.put(worker3);

            final JSONObject worker4 = new JSONObject();
            worker4.put("workerId", 3);
            workers.put(worker4);

            json.put("workers", workers);
        } catch (JSONException e) {
            new Exception(e.getMessage()).printFormattedMessage();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // onPostExecute runs on the main thread, so the callback is invoked there.
        try {
            callback.onJsonReady(json);
        } catch (Exception e) {
            e.printFormattedMessage();
        }
    }

}
