/*
 * Wraps a list of audio chunks; the list is stored as passed, not copied.
 */
package com.ralronex.vsdk.audio;

import java.util.List;

/**
 * Audio handed to a recognizer: 16-bit little-endian PCM, in chunks.
 */
public class Buffer {
    private final List<byte[]> audioData;

    public Buffer(List<byte[]> audioData) {
        this.audioData = audioData;
    }

    public List<byte[]> getAudioData() {
        return audioData;
    }
}
