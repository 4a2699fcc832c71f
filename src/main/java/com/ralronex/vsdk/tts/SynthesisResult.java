/*
 * Mutable holder of one audio array, stored and returned as the same reference without copying.
 */
package com.ralronex.vsdk.tts;

/**
 * 16-bit little-endian PCM audio of a synthesis.
 */
public class SynthesisResult {
    private byte[] audioData;

    public void setAudioData(byte[] audioData) {
        this.audioData = audioData;
    }

    public byte[] getAudioData() {
        return audioData;
    }
}
