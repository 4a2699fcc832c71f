/*
 * Bridges the engine's listener to this SDK's listener. Each engine callback converts its code
 * through the matching mapper and passes its other arguments unchanged to the wrapped listener.
 */
package com.ralronex.csdk.asr.recognizer;

import com.ralronex.vsdk.Exception;
import nuance.asr5.RecogEvent;
import nuance.asr5.RecognizerError;
import nuance.asr5.ResultType;

public class RecognizerListenerAdapter extends nuance.asr5.IRecognizerListener {
    private final com.ralronex.csdk.asr.recognizer.IRecognizerListener listener;

    public RecognizerListenerAdapter(com.ralronex.csdk.asr.recognizer.IRecognizerListener listener) throws Exception {
        // Because null is rejected here, the callbacks never need a null check.
        if (listener != null) this.listener = listener;
        else throw new Exception("listener cannot be null");
    }

    @Override
    public void onEvent(RecogEvent code, int eventTime, String eventStr) {
        this.listener.onEvent(RecognizerEventMapper.toEventCode(code), eventTime, eventStr);
    }

    @Override
    public void onResult(String result, ResultType resultType, boolean isFinal) {
        this.listener.onResult(result, RecognizerResultTypeMapper.toResultType(resultType), isFinal);
    }

    @Override
    public void onError(RecognizerError recognizerError, String errorStr) {
        this.listener.onError(RecognizerErrorMapper.toErrorCode(recognizerError), errorStr);
    }

    @Override
    public void onWarning(RecognizerError warningCode, String warningStr) {
        // Warnings go through the error mapper too, so they share RecognizerErrorCode with errors.
        this.listener.onWarning(RecognizerErrorMapper.toErrorCode(warningCode), warningStr);
    }
}
