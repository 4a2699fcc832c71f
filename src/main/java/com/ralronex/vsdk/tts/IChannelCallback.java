/*
 * No-argument single-method callback, so a lambda fits it.
 */
package com.ralronex.vsdk.tts;

/**
 * Called when a synthesis is complete; the audio is in the channel's SynthesisResult.
 */
public interface IChannelCallback {
    void onSynthesisCompleted();
}
