/*
 * Provides a Java handle on a native audio module that reads from files. The static
 * registerFactory and create methods call native code, passing each argument both as a Java object
 * and as its native pointer. The instance methods hand the stored native pointer to native setters
 * for a root path, a single file or a list of files. Each native int result is mapped through
 * ResultCode: OK returns normally and any other code is thrown. destroy releases the native object
 * once and zeroes the pointer, so later setter calls pass 0 to native code.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_module_from_file_jni;

public class IAudioFromFile extends IAudioModule {

    public static void registerFactory(nuance.audio.IAudioManager manager) throws nuance.common.ResultCode {
        int ret;
        // A null manager reaches native code as pointer 0, because IAudioManager.__toNative is
        // applied to it.
        ret = _registerFactory(manager, nuance.audio.IAudioManager.__toNative(manager));
        nuance.common.ResultCode resultCode = nuance.common.ResultCode.fromInt(ret);
        if (nuance.common.ResultCode.OK.equals(resultCode)) {
            return;
        }
        // A non-OK code is thrown as the object returned by copy(), not as the instance fromInt
        // returned.
        throw resultCode.copy();
    }

    public static nuance.audio.IAudioFromFile create(String modulePath, nuance.audio.IAudioManager audioManager, nuance.common.IConfiguration parentConfiguration, nuance.audio.IAudioFromFileListener listener) throws nuance.common.ResultCode {
        int ret;
        // This one-element array is an out parameter that the native call fills with the new
        // object's pointer. It starts at 0, so if native code never writes it, the value maps to
        // null below.
        long[] __jni_handle = new long[1];
        __jni_handle[0] = 0L;
        ret = _create(modulePath, audioManager, nuance.audio.IAudioManager.__toNative(audioManager), parentConfiguration, nuance.common.IConfiguration.__toNative(parentConfiguration), listener, nuance.audio.IAudioFromFileListener.__toNative(listener), __jni_handle);
        nuance.common.ResultCode resultCode = nuance.common.ResultCode.fromInt(ret);
        if (nuance.common.ResultCode.OK.equals(resultCode)) {
            // If native code reports OK but leaves the handle at 0, this returns null rather than
            // throwing.
            return nuance.audio.IAudioFromFile.__fromNative(__jni_handle[0]);
        }
        throw resultCode.copy();
    }

    protected IAudioFromFile(long nativeCppPointer) {
        super(nativeCppPointer);
    }

    /**
     * When a wrapper is passed as jclass, it is returned unchanged and value is ignored. Otherwise
     * 0 yields null and any other pointer yields a new wrapper, so two calls with the same pointer
     * give two distinct objects.
     */
    public static nuance.audio.IAudioFromFile __fromNative(nuance.audio.IAudioFromFile jclass, long value) {
        if (jclass == null) {
            if (0L == value) {
                jclass = null;
            } else {
                jclass = new nuance.audio.IAudioFromFile(value);
            }
        }
        return jclass;
    }

    public static nuance.audio.IAudioFromFile __fromNative(long value) {
        return __fromNative(null, value);
    }

    static nuance.audio.IAudioFromFile[] __fromNative(long[] data) {
        int __jni_i;
        int __jni_n;
        nuance.audio.IAudioFromFile[] __jni_objs = new nuance.audio.IAudioFromFile[__jni_n=data.length];
        for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
            __jni_objs[__jni_i] = nuance.audio.IAudioFromFile.__fromNative(data[__jni_i]);
        }
        return __jni_objs;
    }

    public static long __toNative(nuance.audio.IAudioFromFile jclass) {
        long __jni_r = 0L;
        if (null == jclass) {
            __jni_r = 0L;
        } else {
            __jni_r = jclass.__native_pointer__;
        }
        return __jni_r;
    }

    public static long[] __toNative(nuance.audio.IAudioFromFile[] data) {
        int __jni_i;
        int __jni_n;
        long[] __jni_objs = new long[__jni_n=data.length];
        for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
            // Null elements become 0, and the result has the same length as the input.
            __jni_objs[__jni_i] = nuance.audio.IAudioFromFile.__toNative(data[__jni_i]);
        }
        return __jni_objs;
    }

    static {
        // This runs during class initialization, before any static method or constructor of the
        // class executes, so the library is loaded before the native methods below are first
        // called.
        NativeLibrary_nds_audio_module_from_file_jni.ensureLoaded();
    }

    private static native int _registerFactory(nuance.audio.IAudioManager manager, long managerPointer);

    private static native int _create(String modulePath, nuance.audio.IAudioManager audioManager, long audioManagerPointer, nuance.common.IConfiguration parentConfiguration, long parentConfigurationPointer, nuance.audio.IAudioFromFileListener listener, long listenerPointer, long[] handle);

    private native int _setRootPath(long nativePointer, String rootPath);

    private native int _setFile(long nativePointer, String fileName);

    private native int _setFileList(long nativePointer, String[] fileNameArray);

    private native void _destroy(long nativePointer);

    public void setRootPath(String rootPath) throws nuance.common.ResultCode {
        int ret = this._setRootPath(this.__native_pointer__, rootPath);
        nuance.common.ResultCode resultCode = nuance.common.ResultCode.fromInt(ret);
        if (nuance.common.ResultCode.OK.equals(resultCode)) {
            return;
        }
        throw resultCode.copy();
    }

    public void setFile(String fileName) throws nuance.common.ResultCode {
        int ret = this._setFile(this.__native_pointer__, fileName);
        nuance.common.ResultCode resultCode = nuance.common.ResultCode.fromInt(ret);
        if (nuance.common.ResultCode.OK.equals(resultCode)) {
            return;
        }
        throw resultCode.copy();
    }

    public void setFileList(String[] fileNameArray) throws nuance.common.ResultCode {
        int ret = this._setFileList(this.__native_pointer__, fileNameArray);
        nuance.common.ResultCode resultCode = nuance.common.ResultCode.fromInt(ret);
        if (nuance.common.ResultCode.OK.equals(resultCode)) {
            return;
        }
        throw resultCode.copy();
    }

    @Override
    public void destroy() {
        // Checking for zero and then resetting the pointer to 0 makes a second destroy do nothing,
        // instead of releasing the same native object twice.
        if (this.__native_pointer__ != 0L) {
            this._destroy(this.__native_pointer__);
            this.__native_pointer__ = 0L;
        }
    }

}
