/*
 * Result kinds on the SDK side, produced by the result type mapper.
 */
package com.ralronex.csdk.asr.recognizer;

public enum RecognizerResultType {
    ASR,
    EXTERNAL,
    SEMANTIC,
    POST_PROCESSOR,
    EXTERNAL_PROVIDER
}
