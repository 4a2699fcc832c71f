/*
 * An AsyncTask that checks its arguments at construction, writes the UTF-8 bytes of content on a
 * background thread, and passes the outcome as a Boolean to onPostExecute. onPostExecute then
 * picks the success or the failure callback on the main thread.
 */
package com.ralronex.vsdk.tasks;

import android.os.AsyncTask;

import com.ralronex.vsdk.Exception;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes content to path (creating its folder) off the main thread, then runs the callback on the
 * main thread. A failed write is logged and the failure callback runs instead.
 */
public class CreateFileTask extends AsyncTask<Void, Void, Boolean> {

    public interface Callback {
        void onFileCreated() throws Exception;
    }

    private final String path;
    private final String content;
    private final Callback callback;
    private final Callback failure;

    public CreateFileTask(String path, String content, Callback callback, Callback failure) throws Exception {
        if (path == null || path.isEmpty())
            throw new Exception("path cannot be null or an empty string");
        if (content == null)
            throw new Exception("content cannot be null");
        if (callback == null)
            throw new Exception("callback cannot be null");
        this.path = path;
        this.content = content;
        this.callback = callback;
        this.failure = failure;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Missing parent folders are made first so that the stream can open; an existing file is
        // truncated and overwritten.
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists())
            parent.mkdirs();
        // The try closes the stream on success and on failure alike; an IOException is logged and
        // turned into false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            new Exception(path + " cannot be written: " + e.getMessage()).printFormattedMessage();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean written) {
        // Only the SDK's checked Exception is caught here, because the import shadows
        // java.lang.Exception; runtime exceptions from a callback still propagate.
        try {
            if (written)
                callback.onFileCreated();
            else
                failure.onFileCreated();
        } catch (Exception e) {
            e.printFormattedMessage();
        }
    }
}
