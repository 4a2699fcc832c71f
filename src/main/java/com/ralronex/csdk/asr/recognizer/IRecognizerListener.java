/*
 * Callback contract that delivers recognizer events, results, errors and warnings in this SDK's
 * own enum types instead of the engine's.
 */
package com.ralronex.csdk.asr.recognizer;

public interface IRecognizerListener extends com.ralronex.vsdk.asr.recognizer.IRecognizerListener {

    void onEvent(RecognizerEventCode code, int eventTime, String eventStr);

    void onResult(String result, RecognizerResultType resultType, boolean isFinal);

    void onError(RecognizerErrorCode errorCode, String errorStr);

    void onWarning(RecognizerErrorCode warningCode, String warningStr);

}
