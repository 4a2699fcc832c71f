/*
 * Abstract named recognizer: subclasses implement start, stop, destroy and model selection, where
 * setModel takes one model or a list, optionally with a begin time or with both a begin and an end
 * time.
 */
package com.ralronex.vsdk.asr.recognizer;

import com.ralronex.vsdk.Exception;

import java.util.List;

public abstract class Recognizer {
    protected String _name;
    /**
     * Volatile, so a state change made on one thread is seen on others without locking.
     */
    protected volatile boolean _isRunning = false;

    public Recognizer(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public abstract int getElapsedTimeSinceStart();

    public abstract void start() throws Exception;

    public abstract void stop() throws Exception;

    public abstract void setModel(String model) throws Exception;

    public abstract void setModel(String model, int beginTime) throws Exception;

    public abstract void setModel(String model, int beginTime, int endTime) throws Exception;

    public abstract void setModel(List<String> models) throws Exception;

    public abstract void setModel(List<String> models, int beginTime) throws Exception;

    public abstract void setModel(List<String> models, int beginTime, int endTime) throws Exception;

    public abstract void destroy() throws Exception;
}
