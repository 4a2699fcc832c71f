/*
 * Adapts the engine's audio input interface to an AudioRecorder that is fed from outside rather
 * than capturing sound. configure must run first: it makes the recorder and stores the format.
 * open then hands the engine's listener to the recorder, and from then on buffers pushed into the
 * recorder reach the engine. open, start and close report ERROR if configure has not run.
 */
package com.ralronex.csdk.asr.audio;

import nuance.audio.IAudioInputAdapter;
import nuance.audio.IAudioInputAdapterListener;
import nuance.common.ResultCode;

public class AudioInputAdapterImpl extends IAudioInputAdapter {

    private IAudioInputAdapterListener listener;
    private AudioRecorder recorder;

    public AudioRecorder getRecorder() {
        return recorder;
    }

    // Every adapter call reports its result by throwing a ResultCode, OK included.
    @Override
    public void configure(IAudioInputAdapterListener listener, String sourceName, boolean isStrict,
                          int sampleRate, int channelCount, int bufferSize) throws ResultCode {
        // Each configure call makes a new recorder, so a second configure drops the earlier
        // recorder along with any listener open gave it.
        this.recorder = new AudioRecorder();
        this.listener = listener;
        recorder.sampleRate = sampleRate;
        recorder.channelCount = channelCount;
        recorder.bufferSize = bufferSize;
        throw ResultCode.OK;
    }

    @Override
    public void open() throws ResultCode {
        ResultCode result = ResultCode.OK;
        if (recorder != null) {
            // Without this step the recorder has no listener, and it delivers buffers only when
            // one is set.
            recorder.setListener(listener);
        } else
            result = ResultCode.ERROR;
        throw result;
    }

    @Override
    public void start() throws ResultCode {
        // Audio is not captured here; buffers are pushed through 'sendShorts' or 'sendBytes'.
        ResultCode result = ResultCode.OK;
        if (recorder == null) {
            result = ResultCode.ERROR;
        }
        throw result;
    }

    @Override
    public void resume() throws ResultCode {
        throw ResultCode.OK;
    }

    @Override
    public void stop() throws ResultCode {
        throw ResultCode.OK;
    }

    @Override
    public void close() throws ResultCode {
        ResultCode result = ResultCode.OK;
        // stopRecording answers with a failure text when no buffer was ever sent, so closing an
        // adapter that never received audio also reports ERROR.
        if (recorder == null || !recorder.stopRecording().equals("NO_ERROR"))
            result = ResultCode.ERROR;
        throw result;
    }

    @Override
    public void destroyAdapter() {
    }

    @Override
    public String getErrorText() {
        // This only tells whether configure has run; it does not reflect failures of open or
        // close.
        if (recorder == null) {
            return "Invalid_AudioIn_Object";
        }
        return "NO_ERROR";
    }
}
