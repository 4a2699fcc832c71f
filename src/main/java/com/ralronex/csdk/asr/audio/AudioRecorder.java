package com.ralronex.csdk.asr.audio;

import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.util.BufferUtils;

import nuance.audio.IAudioInputAdapterListener;
import nuance.common.ResultCode;

/**
 * Hands audio buffers to the input adapter listener on a separate thread.
 */
public class AudioRecorder {

    private Thread thread;
    private IAudioInputAdapterListener listener;
    public int sampleRate;
    public int channelCount;
    public int bufferSize;

    public void setListener(IAudioInputAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Each call starts its own thread, and the thread field keeps only the latest one. Each thread
     * waits for the one before it, so the listener gets the buffers in the order they were sent.
     */
    public void sendShorts(final short[] shorts, final boolean last) throws Exception {
        if (shorts == null || shorts.length == 0)
            throw new Exception("shorts array cannot be null or empty");

        // The listener is read when the thread runs, not when this method is called.
        final Thread previous = thread;
        thread = new Thread(() -> {
            while (previous != null && previous.isAlive()) {
                try {
                    previous.join();
                } catch (InterruptedException ignored) {
                    // stopRecording interrupts the latest thread; its buffer is still delivered
                }
            }
            if (listener != null) listener.onAudioDataCaptured(shorts, last, ResultCode.OK,
                    new IAudioInputAdapterListener.FlowState[] { IAudioInputAdapterListener.FlowState.NORMAL });
        });
        thread.start();
    }

    public void sendBytes(final byte[] bytes, final boolean last) throws Exception {
        if (bytes == null || bytes.length == 0)
            throw new Exception("bytes array cannot be null or empty");

        // Bytes are converted to shorts and sent the same way, so the empty check runs again on
        // the converted array.
        sendShorts(BufferUtils.convertBytesToShorts(bytes), last);
    }

    public String stopRecording() {

        // Only the most recent send thread is interrupted. The failure text is returned when
        // nothing has been sent yet.
        if (thread != null) {
            thread.interrupt();
            return "NO_ERROR";
        }
        return "AudioIn_Record_Thread_Failed";
    }
}
