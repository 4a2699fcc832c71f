/*
 * Translates an engine recognizer error into this SDK's RecognizerErrorCode by matching the
 * constant's name. Each listed engine name is the SDK name with a RECOGNIZER_ prefix.
 */
package com.ralronex.csdk.asr.recognizer;

import nuance.asr5.RecognizerError;

public class RecognizerErrorMapper {

    /**
     * The listener adapter uses this for both errors and warnings.
     */
    public static RecognizerErrorCode toErrorCode(RecognizerError nuanceErrCode) {
        // Because matching uses name() and not the constant itself, a null argument throws
        // NullPointerException here.
        switch (nuanceErrCode.name()) {
            // For example, RECOGNIZER_FILE_NOT_FOUND becomes FILE_NOT_FOUND.
            case "RECOGNIZER_UNEXPECTED_FAILURE":
                return RecognizerErrorCode.UNEXPECTED_FAILURE;
            case "RECOGNIZER_ALLOCATION_FAILURE":
                return RecognizerErrorCode.ALLOCATION_FAILURE;
            case "RECOGNIZER_CONFIG_INVALID":
                return RecognizerErrorCode.CONFIG_INVALID;
            case "RECOGNIZER_FILE_NOT_FOUND":
                return RecognizerErrorCode.FILE_NOT_FOUND;
            case "RECOGNIZER_FILE_INVALID":
                return RecognizerErrorCode.FILE_INVALID;
            case "RECOGNIZER_ERROR":
                return RecognizerErrorCode.ERROR;
            case "RECOGNIZER_FATAL":
                return RecognizerErrorCode.FATAL;
            case "RECOGNIZER_AUDIOCONFIGBUILDER_MISSING_SAMPLEFREQUENCY":
                return RecognizerErrorCode.AUDIOCONFIGBUILDER_MISSING_SAMPLEFREQUENCY;
            case "RECOGNIZER_AUDIOCONFIGBUILDER_INCOMPATIBLE_SAMPLEFREQUENCY":
                return RecognizerErrorCode.AUDIOCONFIGBUILDER_INCOMPATIBLE_SAMPLEFREQUENCY;
            case "RECOGNIZER_AUDIOCONFIGBUILDER_INVALID_SSE_DATA_BUFFER":
                return RecognizerErrorCode.AUDIOCONFIGBUILDER_INVALID_SSE_DATA_BUFFER;
            case "RECOGNIZER_ENGINECONFIGBUILDER_LANGUAGECONFIGPOOL_ALREADY_SET":
                return RecognizerErrorCode.ENGINECONFIGBUILDER_LANGUAGECONFIGPOOL_ALREADY_SET;
            case "RECOGNIZER_ENGINECONFIGBUILDER_SPEAKERCONFIGBUILDER_ALREADY_SET":
                return RecognizerErrorCode.ENGINECONFIGBUILDER_SPEAKERCONFIGBUILDER_ALREADY_SET;
            case "RECOGNIZER_EXTERNAL_PROVIDER_ERROR":
                return RecognizerErrorCode.EXTERNAL_PROVIDER_ERROR;
            case "RECOGNIZER_SEM3STREAMINGCONFIGBUILDER_LUA_RUNTIME_ERROR":
                return RecognizerErrorCode.SEM3STREAMINGCONFIGBUILDER_LUA_RUNTIME_ERROR;
            case "RECOGNIZER_SEM3STREAMINGCONFIGBUILDER_MISSING_UNFOLD_FUNCTION":
                return RecognizerErrorCode.SEM3STREAMINGCONFIGBUILDER_MISSING_UNFOLD_FUNCTION;
            case "RECOGNIZER_USER_SET_FAIL":
                return RecognizerErrorCode.USER_SET_FAIL;
            // USER_DELETE_FAIL has no case of its own. Any engine name not listed above lands
            // here, so this code can stand for more than one engine error.
            default:
                return RecognizerErrorCode.USER_DELETE_FAIL;
        }
    }
}
