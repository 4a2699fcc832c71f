/*
 * Serves as the abstract factory for IAudioInputAdapter instances and is backed by a native
 * counterpart that the no-argument constructor creates. Native code calls the package-private
 * underscore methods, which forward to the abstract ones. Adapter creation reports its result
 * through a factory listener, and whether the create call itself threw is turned into an int
 * result code.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

public abstract class IAudioInputAdapterFactory   {

    protected long __native_pointer__;

    protected IAudioInputAdapterFactory() {
        this.__native_pointer__ = this._create();
    }

    protected IAudioInputAdapterFactory(long value) {
        // Wraps an existing native pointer and does not allocate a native counterpart.
        this.__native_pointer__ = value;
    }

    public static long __toNative(nuance.audio.IAudioInputAdapterFactory jclass) {
        long __jni_r = 0L;
        if (null == jclass) {
            __jni_r = 0L;
        } else {
            __jni_r = jclass.__native_pointer__;
        }
        return __jni_r;
    }

    public static long[] __toNative(nuance.audio.IAudioInputAdapterFactory[] data) {
        int __jni_i;
        int __jni_n;
        long[] __jni_objs = new long[__jni_n=data.length];
        for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
            __jni_objs[__jni_i] = nuance.audio.IAudioInputAdapterFactory.__toNative(data[__jni_i]);
        }
        return __jni_objs;
    }

    static {
        NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    private native long _create();

    private native void _destroy(long nativePointer);

    public abstract String getAdapterType();

    public abstract void createAudioInputAdapter(nuance.audio.IAudioInputAdapterFactoryListener listener) throws nuance.common.ResultCode;

    public abstract void releaseFactory();

    public void destroy() {
        // The zero check together with the reset to 0 means the native object is released at most
        // once per pointer held.
        if (this.__native_pointer__ != 0L) {
            this._destroy(this.__native_pointer__);
            this.__native_pointer__ = 0L;
        }
    }

    String _getAdapterType() {
        return this.getAdapterType();
    }

    int _createAudioInputAdapter(nuance.audio.IAudioInputAdapterFactoryListener listener, long listener__) {
        try {
            // A normal return from createAudioInputAdapter yields OK's code at once, whether or
            // not the listener has been called yet; a thrown ResultCode yields that code instead.
            this.createAudioInputAdapter(nuance.audio.IAudioInputAdapterFactoryListener.__fromNative(listener, listener__));
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode resultCode) {
            return nuance.common.ResultCode.toInt(resultCode);
        }
    }

    void _releaseFactory() {
        // Forwards straight to releaseFactory and adds no conversion or result code.
        this.releaseFactory();
    }

}
