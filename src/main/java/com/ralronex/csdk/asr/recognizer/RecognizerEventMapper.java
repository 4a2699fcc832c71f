/*
 * Translates an engine recognition event into RecognizerEventCode by name, dropping the
 * RECOGNIZER_ prefix.
 */
package com.ralronex.csdk.asr.recognizer;

import nuance.asr5.RecogEvent;

public class RecognizerEventMapper {

    public static RecognizerEventCode toEventCode(RecogEvent nuanceEventCode) {
        // Matching uses name(), so a null event throws NullPointerException.
        switch (nuanceEventCode.name()) {
            case "RECOGNIZER_AUDIOSTREAM_RECEIVED":
                return RecognizerEventCode.AUDIOSTREAM_RECEIVED;
            case "RECOGNIZER_SPEECH_DETECTED":
                return RecognizerEventCode.SPEECH_DETECTED;
            case "RECOGNIZER_SILENCE_DETECTED":
                return RecognizerEventCode.SILENCE_DETECTED;
            case "RECOGNIZER_AUDIO_STOPPED":
                return RecognizerEventCode.AUDIO_STOPPED;
            case "RECOGNIZER_AUDIO_FINISHED":
                return RecognizerEventCode.AUDIO_FINISHED;
            case "RECOGNIZER_ABNORMCOND_BADSNR":
                return RecognizerEventCode.ABNORMCOND_BADSNR;
            case "RECOGNIZER_ABNORMCOND_OVERLOAD":
                return RecognizerEventCode.ABNORMCOND_OVERLOAD;
            case "RECOGNIZER_ABNORMCOND_TOOQUIET":
                return RecognizerEventCode.ABNORMCOND_TOOQUIET;
            case "RECOGNIZER_EXTERNAL_PROVIDER_STARTED":
                return RecognizerEventCode.EXTERNAL_PROVIDER_STARTED;
            case "RECOGNIZER_EXTERNAL_PROVIDER_FINISHED":
                return RecognizerEventCode.EXTERNAL_PROVIDER_FINISHED;
            // NOSIGNAL has no case of its own and is reached only through this default. The
            // default also catches every other engine event not listed, so a NOSIGNAL report may
            // come from a different engine event.
            default:
                return RecognizerEventCode.ABNORMCOND_NOSIGNAL;
        }
    }
}
