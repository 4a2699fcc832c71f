package com.ralronex.vsdk.asr.recognizer;

/**
 * Base of the listeners given to Engine.getRecognizer.
 */
public interface IRecognizerListener {
}
