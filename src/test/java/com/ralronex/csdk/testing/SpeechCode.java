/*
 * encode builds the audio that the recognition tests feed to recognizers, and decode reads text
 * back out of the audio that the synthesis tests receive.
 */
package com.ralronex.csdk.testing;

import java.io.ByteArrayOutputStream;

/**
 * The engine stand-in's speech code, as 16-bit little-endian PCM: each character a run of samples
 * holding its code, then as many samples of 0.
 */
public final class SpeechCode {
    /**
     * Each character takes 64 samples of its code followed by 64 zero samples, so 128 samples or
     * 256 bytes in all.
     */
    private static final int RUN = 64;

    private SpeechCode() {}

    public static byte[] encode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (char c : text.toCharArray()) {
            for (int i = 0; i < RUN; i++) {
                out.write(c & 0xff);
                out.write(c >> 8);
            }
            // 2 * RUN bytes make RUN zero samples.
            for (int i = 0; i < 2 * RUN; i++)
                out.write(0);
        }
        return out.toByteArray();
    }

    public static String decode(byte[] pcm) {
        StringBuilder text = new StringBuilder();
        int previous = 0;
        // A character is appended only when a non-zero sample differs from the one before it, so a
        // run of 64 equal samples yields one character. The zero gap between runs lets a repeated
        // letter, such as the double l in "hello", come out twice. An odd trailing byte is
        // ignored.
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            int sample = (pcm[i] & 0xff) | (pcm[i + 1] << 8);
            if (sample != 0 && sample != previous)
                text.append((char) sample);
            previous = sample;
        }
        return text.toString();
    }
}
