/*
 * Hands one preset BufferAudioOutputAdapter to the audio framework whenever it asks this factory
 * for an adapter, under the type name given at construction.
 */
package com.ralronex.csdk.tts.audio;

import nuance.audio.IAudioOutputAdapterFactory;
import nuance.audio.IAudioOutputAdapterFactoryListener;
import nuance.common.ResultCode;

public class BufferAdapterFactory extends IAudioOutputAdapterFactory {
    private final BufferAudioOutputAdapter adapter;
    private final String adapterType;

    public BufferAdapterFactory(BufferAudioOutputAdapter adapter, String adapterType) {
        super();
        this.adapter = adapter;
        this.adapterType = adapterType;
    }

    @Override
    public String getAdapterType() {
        return adapterType;
    }

    @Override
    public void createAudioOutputAdapter(IAudioOutputAdapterFactoryListener listener) throws ResultCode {
        if (listener != null) {
            listener.onOutputAdapterCreated(adapter);
            throw ResultCode.OK;
        }
        else {
            throw ResultCode.ERROR;
        }
    }

    @Override
    public void releaseFactory() {}
}
