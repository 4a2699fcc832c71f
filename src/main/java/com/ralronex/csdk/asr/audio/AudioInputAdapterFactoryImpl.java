/*
 * Creates the engine's audio input adapter and keeps a reference to it, so the application can
 * later reach the adapter, and through it the recorder, with getAdapter. The engine asks for an
 * adapter through createAudioInputAdapter and learns the outcome from the thrown ResultCode.
 */
package com.ralronex.csdk.asr.audio;

import nuance.audio.IAudioInputAdapterFactory;
import nuance.audio.IAudioInputAdapterFactoryListener;
import nuance.common.ResultCode;

public class AudioInputAdapterFactoryImpl extends IAudioInputAdapterFactory {

    /**
     * Null until createAudioInputAdapter gets a listener; each later call replaces it with a fresh
     * adapter.
     */
    private AudioInputAdapterImpl adapter;
    private final String adapterType;

    public AudioInputAdapterFactoryImpl(String adapterType) {
        this.adapterType = adapterType;
    }

    public AudioInputAdapterImpl getAdapter() {
        return adapter;
    }

    @Override
    public String getAdapterType() {
        return adapterType;
    }

    // Creates a new adapter and hands it to the listener; the result is reported by throwing a ResultCode.
    @Override
    public void createAudioInputAdapter(IAudioInputAdapterFactoryListener listener) throws ResultCode {
        ResultCode result = ResultCode.OK;
        if (listener != null) {
            adapter = new AudioInputAdapterImpl();
            listener.onInputAdapterCreated(adapter);
        } else
            result = ResultCode.ERROR;
        // Thrown on both paths: OK after the listener has received the adapter, ERROR when the
        // listener was null and no adapter was made.
        throw result;
    }

    @Override
    public void releaseFactory() {
    }
}
