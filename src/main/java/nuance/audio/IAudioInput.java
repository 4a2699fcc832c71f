/*
 * Provides a Java handle on a native audio input module. It can be created with a module listener
 * alone or also with an IAudioInputAdapter implemented in Java. Creation passes each argument both
 * as an object and as its native pointer, receives the new native pointer through a one-element
 * array and wraps it. Native status ints become ResultCode values, and any code other than OK is
 * thrown. Apart from factory registration, the two create forms and destroy, the class declares no
 * operations of its own.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_module_input_jni;

public class IAudioInput extends IAudioModule {

    public static void registerFactory(nuance.audio.IAudioManager manager) throws nuance.common.ResultCode {
        int ret;
        // Both the manager object and its pointer are passed; a null manager becomes pointer 0.
        ret = _registerFactory(manager, nuance.audio.IAudioManager.__toNative(manager));
        nuance.common.ResultCode resultCode = nuance.common.ResultCode.fromInt(ret);
        if (nuance.common.ResultCode.OK.equals(resultCode)) {
            return;
        }
        throw resultCode.copy();
    }

    public static nuance.audio.IAudioInput create(String modulePath, nuance.audio.IAudioManager audioManager, nuance.common.IConfiguration parentConfiguration, nuance.common.IModuleListener listener) throws nuance.common.ResultCode {
        int ret;
        // The out slot starts at 0, so a native call that does not fill it results in a null
        // return on OK.
        long[] __jni_handle = new long[1];
        __jni_handle[0] = 0L;
        ret = _create(modulePath, audioManager, nuance.audio.IAudioManager.__toNative(audioManager), parentConfiguration, nuance.common.IConfiguration.__toNative(parentConfiguration), listener, nuance.common.IModuleListener.__toNative(listener), __jni_handle);
        nuance.common.ResultCode resultCode = nuance.common.ResultCode.fromInt(ret);
        if (nuance.common.ResultCode.OK.equals(resultCode)) {
            return nuance.audio.IAudioInput.__fromNative(__jni_handle[0]);
        }
        throw resultCode.copy();
    }

    public static nuance.audio.IAudioInput create(String modulePath, nuance.audio.IAudioManager audioManager, nuance.audio.IAudioInputAdapter inputAdapter, nuance.common.IConfiguration parentConfiguration, nuance.common.IModuleListener listener) throws nuance.common.ResultCode {
        int ret;
        long[] __jni_handle = new long[1];
        __jni_handle[0] = 0L;
        // The adapter is sent both as an object and as its own native pointer, so a null adapter
        // reaches native code as pointer 0.
        ret = _createWithAdapter(modulePath, audioManager, nuance.audio.IAudioManager.__toNative(audioManager), inputAdapter, nuance.audio.IAudioInputAdapter.__toNative(inputAdapter), parentConfiguration, nuance.common.IConfiguration.__toNative(parentConfiguration), listener, nuance.common.IModuleListener.__toNative(listener), __jni_handle);
        nuance.common.ResultCode resultCode = nuance.common.ResultCode.fromInt(ret);
        if (nuance.common.ResultCode.OK.equals(resultCode)) {
            return nuance.audio.IAudioInput.__fromNative(__jni_handle[0]);
        }
        // Any non-OK code is thrown as the object that copy() returns.
        throw resultCode.copy();
    }

    protected IAudioInput(long nativeCppPointer) {
        super(nativeCppPointer);
    }

    /**
     * A non-null jclass is returned as it is; otherwise 0 gives null and any other pointer gets a
     * fresh wrapper.
     */
    public static nuance.audio.IAudioInput __fromNative(nuance.audio.IAudioInput jclass, long value) {
        if (jclass == null) {
            if (0L == value) {
                jclass = null;
            } else {
                jclass = new nuance.audio.IAudioInput(value);
            }
        }
        return jclass;
    }

    public static nuance.audio.IAudioInput __fromNative(long value) {
        return __fromNative(null, value);
    }

    static nuance.audio.IAudioInput[] __fromNative(long[] data) {
        int __jni_i;
        int __jni_n;
        nuance.audio.IAudioInput[] __jni_objs = new nuance.audio.IAudioInput[__jni_n=data.length];
        for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
            __jni_objs[__jni_i] = nuance.audio.IAudioInput.__fromNative(data[__jni_i]);
        }
        return __jni_objs;
    }

    public static long __toNative(nuance.audio.IAudioInput jclass) {
        long __jni_r = 0L;
        if (null == jclass) {
            __jni_r = 0L;
        } else {
            __jni_r = jclass.__native_pointer__;
        }
        return __jni_r;
    }

    public static long[] __toNative(nuance.audio.IAudioInput[] data) {
        int __jni_i;
        int __jni_n;
        long[] __jni_objs = new long[__jni_n=data.length];
        // Null elements map to pointer 0, keeping positions aligned with the input array.
        for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
            __jni_objs[__jni_i] = nuance.audio.IAudioInput.__toNative(data[__jni_i]);
        }
        return __jni_objs;
    }

    static {
        // Class initialization runs this before any static method or constructor, so the module's
        // library is loaded before the first native call.
        NativeLibrary_nds_audio_module_input_jni.ensureLoaded();
    }

    private static native int _registerFactory(nuance.audio.IAudioManager manager, long managerPointer);

    private static native int _create(String modulePath, nuance.audio.IAudioManager audioManager, long audioManagerPointer, nuance.common.IConfiguration parentConfiguration, long parentConfigurationPointer, nuance.common.IModuleListener listener, long listenerPointer, long[] handle);

    private static native int _createWithAdapter(String modulePath, nuance.audio.IAudioManager audioManager, long audioManagerPointer, nuance.audio.IAudioInputAdapter inputAdapter, long inputAdapterPointer, nuance.common.IConfiguration parentConfiguration, long parentConfigurationPointer, nuance.common.IModuleListener listener, long listenerPointer, long[] handle);

    private native void _destroy(long nativePointer);

    @Override
    public void destroy() {
        // Resetting the pointer to 0 turns any later destroy call into a no-op.
        if (this.__native_pointer__ != 0L) {
            this._destroy(this.__native_pointer__);
            this.__native_pointer__ = 0L;
        }
    }

}
