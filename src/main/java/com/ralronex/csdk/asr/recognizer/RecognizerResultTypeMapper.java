/*
 * Translates an engine result type into RecognizerResultType by name.
 */
package com.ralronex.csdk.asr.recognizer;

import nuance.asr5.ResultType;

public class RecognizerResultTypeMapper {

    public static RecognizerResultType toResultType(ResultType nuanceResultType) {
        switch (nuanceResultType.name()) {
            case "RESULT_TYPE_EXTERNAL":
                return RecognizerResultType.EXTERNAL;
            case "RESULT_TYPE_SEMANTIC":
                return RecognizerResultType.SEMANTIC;
            case "RESULT_TYPE_POST_PROCESSOR":
                return RecognizerResultType.POST_PROCESSOR;
            case "RESULT_TYPE_EXTERNAL_PROVIDER":
                return RecognizerResultType.EXTERNAL_PROVIDER;
            // ASR has no case of its own. It is the fallback for any name not listed, an unknown
            // one included.
            default:
                return RecognizerResultType.ASR;
        }
    }
}
