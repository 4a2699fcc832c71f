/*
 * Serves as the abstract base for audio input adapters implemented in Java and driven from native
 * code. Each instance owns a native counterpart, created by the no-argument constructor and
 * identified by __native_pointer__. The package-private underscore methods act as entry points:
 * each calls its abstract counterpart and returns the OK code if that call returns normally, or
 * the code of the thrown ResultCode if it does not.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

public abstract class IAudioInputAdapter {

    protected long __native_pointer__;

    protected IAudioInputAdapter() {
        this.__native_pointer__ = this._create();
    }

    /**
     * Adopts an existing native object instead of allocating a new one.
     */
    protected IAudioInputAdapter(long value) {
        this.__native_pointer__ = value;
    }

    public static long __toNative(nuance.audio.IAudioInputAdapter jclass) {
        long __jni_r = 0L;
        if (null == jclass) {
            __jni_r = 0L;
        } else {
            __jni_r = jclass.__native_pointer__;
        }
        return __jni_r;
    }

    public static long[] __toNative(nuance.audio.IAudioInputAdapter[] data) {
        int __jni_i;
        int __jni_n;
        long[] __jni_objs = new long[__jni_n=data.length];
        for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
            __jni_objs[__jni_i] = nuance.audio.IAudioInputAdapter.__toNative(data[__jni_i]);
        }
        return __jni_objs;
    }

    static {
        NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    private native long _create();

    private native void _destroy(long nativePointer);

    /**
     * The integer arguments arrive unchanged from _configure, and nothing on the Java side checks
     * their range.
     */
    public abstract void configure(nuance.audio.IAudioInputAdapterListener listener, String interfaceId, boolean tokenList, int audioSamplingFrequency, int audioSampleWidth, int audioEncoding) throws nuance.common.ResultCode;

    public abstract void open() throws nuance.common.ResultCode;

    public abstract void start() throws nuance.common.ResultCode;

    public abstract void stop() throws nuance.common.ResultCode;

    public abstract void resume() throws nuance.common.ResultCode;

    public abstract void close() throws nuance.common.ResultCode;

    public abstract String getErrorText();

    public abstract void destroyAdapter();

    public void destroy() {
        // Because the pointer is zeroed after release, a second call skips the native release.
        if (this.__native_pointer__ != 0L) {
            this._destroy(this.__native_pointer__);
            this.__native_pointer__ = 0L;
        }
    }

    /**
     * The listener wrapper follows __fromNative rules: a non-null listener object is reused,
     * otherwise listener_ is wrapped, and 0 gives null.
     */
    int _configure(nuance.audio.IAudioInputAdapterListener listener, long listener_, String interfaceId, boolean tokenList, int audioSamplingFrequency, int audioSampleWidth, int audioEncoding) {
        try {
            this.configure(nuance.audio.IAudioInputAdapterListener.__fromNative(listener, listener_), interfaceId, tokenList, audioSamplingFrequency, audioSampleWidth, audioEncoding);
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode resultCode) {
            // Only ResultCode is caught, so any other exception thrown by configure propagates out
            // of this method instead of becoming a code.
            return nuance.common.ResultCode.toInt(resultCode);
        }
    }

    int _open() {
        try {
            this.open();
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode resultCode) {
            return nuance.common.ResultCode.toInt(resultCode);
        }
    }

    int _start() {
        try {
            this.start();
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode resultCode) {
            return nuance.common.ResultCode.toInt(resultCode);
        }
    }

    int _stop() {
        try {
            this.stop();
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode resultCode) {
            return nuance.common.ResultCode.toInt(resultCode);
        }
    }

    int _resume() {
        try {
            this.resume();
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode resultCode) {
            return nuance.common.ResultCode.toInt(resultCode);
        }
    }

    int _close() {
        try {
            this.close();
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode resultCode) {
            return nuance.common.ResultCode.toInt(resultCode);
        }
    }

    String _getErrorText() {
        // The string is passed back as is, with null included and no conversion.
        return this.getErrorText();
    }

    void _destroyAdapter() {
        this.destroyAdapter();
    }

}
