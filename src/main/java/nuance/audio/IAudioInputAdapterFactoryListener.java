/*
 * Wraps, as a concrete Java object, a native listener that receives a newly created audio input
 * adapter. It holds only the native pointer and offers conversions between wrappers and pointers.
 * onInputAdapterCreated sends both the adapter object and its pointer to native code through the
 * stored pointer.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

public class IAudioInputAdapterFactoryListener   {

    protected long __native_pointer__;

    /**
     * The only constructor takes a pointer, so instances always wrap existing native listeners and
     * never create one.
     */
    protected IAudioInputAdapterFactoryListener(long value) {
        this.__native_pointer__ = value;
    }

    /**
     * A non-null jclass is returned unchanged; otherwise 0 gives null and any other pointer gets a
     * new wrapper.
     */
    public static nuance.audio.IAudioInputAdapterFactoryListener __fromNative(nuance.audio.IAudioInputAdapterFactoryListener jclass, long value) {
        if (jclass == null) {
            if (0L == value) {
                jclass = null;
            } else {
                jclass = new nuance.audio.IAudioInputAdapterFactoryListener(value);
            }
        }
        return jclass;
    }

    public static nuance.audio.IAudioInputAdapterFactoryListener __fromNative(long value) {
        return __fromNative(null, value);
    }

    static nuance.audio.IAudioInputAdapterFactoryListener[] __fromNative(long[] data) {
        int __jni_i;
        int __jni_n;
        nuance.audio.IAudioInputAdapterFactoryListener[] __jni_objs = new nuance.audio.IAudioInputAdapterFactoryListener[__jni_n=data.length];
        // Each pointer is wrapped independently, so zero entries become null elements.
        for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
            __jni_objs[__jni_i] = nuance.audio.IAudioInputAdapterFactoryListener.__fromNative(data[__jni_i]);
        }
        return __jni_objs;
    }

    public static long __toNative(nuance.audio.IAudioInputAdapterFactoryListener jclass) {
        long __jni_r = 0L;
        if (null == jclass) {
            __jni_r = 0L;
        } else {
            __jni_r = jclass.__native_pointer__;
        }
        return __jni_r;
    }

    public static long[] __toNative(nuance.audio.IAudioInputAdapterFactoryListener[] data) {
        int __jni_i;
        int __jni_n;
        long[] __jni_objs = new long[__jni_n=data.length];
        for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
            // Null elements become 0 in the returned array.
            __jni_objs[__jni_i] = nuance.audio.IAudioInputAdapterFactoryListener.__toNative(data[__jni_i]);
        }
        return __jni_objs;
    }

    static {
        // Runs during class initialization, before the constructor or any static method, so the
        // library is loaded before the native call below.
        NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    private native void _onInputAdapterCreated(long nativePointer, nuance.audio.IAudioInputAdapter audioInputAdapter, long audioInputAdapterPointer);

    public void onInputAdapterCreated(nuance.audio.IAudioInputAdapter audioInputAdapter) {
        // A null adapter is sent as null together with pointer 0. If this wrapper's own pointer is
        // 0, that 0 is passed to native code as it is.
        this._onInputAdapterCreated(this.__native_pointer__, audioInputAdapter, nuance.audio.IAudioInputAdapter.__toNative(audioInputAdapter));
    }

}
