/*
 * Captures synthesized audio in memory instead of playing it. configure makes an empty list and
 * keeps the listener, each short-sample write appends the chunk converted to bytes, and getBuffers
 * exposes the collected chunks.
 */
package com.ralronex.csdk.tts.audio;

import com.ralronex.vsdk.util.BufferUtils;

import java.util.ArrayList;

import nuance.audio.IAudioOutputAdapter;
import nuance.audio.IAudioOutputAdapterListener;
import nuance.common.ResultCode;

public class BufferAudioOutputAdapter extends IAudioOutputAdapter {
    private ArrayList<byte[]> buffers;
    private IAudioOutputAdapterListener listener;

    public BufferAudioOutputAdapter() {
        super();
    }

    public void clearBuffers() {
        if (buffers != null) {
            buffers.clear();
        }
    }

    /**
     * Returns the list itself, not a copy, and null before the first configure. Each configure
     * replaces it with a new empty list.
     */
    public ArrayList<byte[]> getBuffers() {
        return buffers;
    }

    @Override
    public void configure(IAudioOutputAdapterListener listener, String language, boolean enabled, int sampleRate, int channels, int sampleSize, int bufferSize, String options) {
        this.listener = listener;
        buffers = new ArrayList<>();
    }

    @Override
    public void open() {
    }

    @Override
    public void write(short[] shorts, long timestamp) {
        // configure must have run, since both the list and the listener are set there. A failed
        // conversion is printed and the chunk is dropped, yet the listener is still told OK below.
        try {
            buffers.add(BufferUtils.convertShortsToBytes(shorts));
        }
        catch (com.ralronex.vsdk.Exception e) {
            e.printFormattedMessage();
        }
        listener.onAudioDataPlayed(ResultCode.OK);
    }

    @Override
    public void write(byte[] bytes, long timestamp) throws ResultCode {
        // not implemented
        throw ResultCode.ERROR;
    }

    @Override
    public void endOfStream() {
    }

    @Override
    public void abort() {
    }

    @Override
    public void close() {
    }

    @Override
    public String getErrorText() {
        return null;
    }

    @Override
    public void destroyAdapter() {

    }
}
