/*
 * Abstract ASR engine that hands out recognizers and dynamic models by name; subclasses implement
 * both lookups and set _assetsPath.
 */
package com.ralronex.vsdk.asr;

import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.asr.recognizer.IRecognizerListener;
import com.ralronex.vsdk.asr.recognizer.Recognizer;

public abstract class Engine {
    /**
     * Folder the engine configuration is written to, set by init.
     */
    protected String _assetsPath;

    public abstract Recognizer getRecognizer(String recognizerName, IRecognizerListener listener) throws Exception;

    public abstract DynamicModel getDynamicModel(String name) throws Exception;
}
