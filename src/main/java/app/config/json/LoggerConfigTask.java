/*
 * Builds a fixed logging configuration as JSON on a background thread and delivers it to the
 * callback in onPostExecute; it reads no input besides the callback. The result holds a version
 * string and a logger object with a text buffer size and four log consumers.
 */
package app.config.json;

import android.os.AsyncTask;

import com.ralronex.vsdk.Exception;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoggerConfigTask extends AsyncTask<Void, Void, Void> {

    private final JsonCallback callback;
    /**
     * Null until doInBackground runs; if a put fails partway, the partly filled object is still
     * delivered.
     */
    private JSONObject json;

    public LoggerConfigTask(JsonCallback callback) throws Exception {
        if (callback == null) throw new Exception("callback cannot be null");
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            json = new JSONObject();
            json.put("version", "Common 1.0");
            final JSONObject logger = new JSONObject();
            logger.put("text_buffer_entries", 1000000);
            final JSONArray consumers = new JSONArray();
            // The first two consumers split standard output by module. This one takes only errors,
            // fatals and warnings from the named module tree, minus its thread sub-module, and the
            // next takes all text from every other module.
            final JSONObject consumer1 = new JSONObject();
            consumer1.put("name", "stdout-nuance");
            consumer1.put("output", "stdout");
            consumer1.put("modules", "nuance");
            consumer1.put("not_modules", "nuance.pal.THREAD");
            consumer1.put("zones", "LOG_ERROR|LOG_FATAL|LOG_WARNING");
            consumers.put(consumer1);

            final JSONObject consumer2 = new JSONObject();
            consumer2.put("name", "stdout-app");
            consumer2.put("output", "stdout");
            consumer2.put("not_modules", "nuance");
            consumer2.put("zones", "LOG_ALL_TEXT");
            consumers.put(consumer2);

            // The two file consumers have no module filter: one gets all text and the other only
            // errors, fatals and warnings.
            final JSONObject consumer3 = new JSONObject();
            consumer3.put("name", "all text to file");
            consumer3.put("output", "logs-all.log");
            consumer3.put("zones", "LOG_ALL_TEXT");
            consumers.put(consumer3);

            final JSONObject consumer4 = new JSONObject();
            consumer4.put("name", "error to file");
            consumer4.put("output", "logs-errors.log");
            consumer4.put("zones", "LOG_ERROR|LOG_FATAL|LOG_WARNING");
            consumers.put(consumer4);

            logger.put("consumers", consumers);
            json.put("logger", logger);
        } catch (JSONException e) {
            new Exception(e.getMessage()).printFormattedMessage();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        try {
            callback.onJsonReady(json);
        } catch (Exception e) {
            e.printFormattedMessage();
        }
    }

}
