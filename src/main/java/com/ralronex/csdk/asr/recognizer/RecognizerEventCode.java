/*
 * Recognizer events on the SDK side, produced from the engine's events by the event mapper.
 */
package com.ralronex.csdk.asr.recognizer;

public enum RecognizerEventCode {
    AUDIOSTREAM_RECEIVED,
    SPEECH_DETECTED,
    SILENCE_DETECTED,
    AUDIO_STOPPED,
    AUDIO_FINISHED,
    ABNORMCOND_BADSNR,
    ABNORMCOND_OVERLOAD,
    ABNORMCOND_TOOQUIET,
    ABNORMCOND_NOSIGNAL,
    EXTERNAL_PROVIDER_STARTED,
    EXTERNAL_PROVIDER_FINISHED
}
