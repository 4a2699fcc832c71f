/*
 * Serves as the abstract base for listeners that learn the outcome of module creation, of setting
 * a file and of setting a file list. The no-argument constructor allocates a native counterpart
 * and keeps its pointer. The package-private underscore methods convert a raw int code into a
 * ResultCode and dispatch to the matching abstract handler.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_module_from_file_jni;

public abstract class IAudioFromFileListener extends nuance.common.IModuleListener {

    protected long __native_pointer__;

    protected IAudioFromFileListener() {
        // This is the pointer that __toNative returns, so it identifies this listener when the
        // listener is passed to IAudioFromFile.create.
        this.__native_pointer__ = this._create();
    }

    protected IAudioFromFileListener(long value) {
        // Adopts an existing native object and allocates nothing new.
        this.__native_pointer__ = value;
    }

    public static long __toNative(nuance.audio.IAudioFromFileListener jclass) {
        long __jni_r = 0L;
        if (null == jclass) {
            __jni_r = 0L;
        } else {
            __jni_r = jclass.__native_pointer__;
        }
        return __jni_r;
    }

    public static long[] __toNative(nuance.audio.IAudioFromFileListener[] data) {
        int __jni_i;
        int __jni_n;
        long[] __jni_objs = new long[__jni_n=data.length];
        for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
            __jni_objs[__jni_i] = nuance.audio.IAudioFromFileListener.__toNative(data[__jni_i]);
        }
        return __jni_objs;
    }

    static {
        NativeLibrary_nds_audio_module_from_file_jni.ensureLoaded();
    }

    private native long _create();

    private native void _destroy(long nativePointer);

    @Override
    public abstract void onCreated(nuance.common.ResultCode resultCode);

    public abstract void onFileSet(nuance.common.ResultCode resultCode);

    public abstract void onFileListSet(nuance.common.ResultCode resultCode);

    @Override
    public void destroy() {
        // Zeroing the pointer after release makes repeated destroy calls harmless no-ops.
        if (this.__native_pointer__ != 0L) {
            this._destroy(this.__native_pointer__);
            this.__native_pointer__ = 0L;
        }
    }

    void _onCreated(int ret) {
        // Each of these entry points converts the int with ResultCode.fromInt before dispatching,
        // so subclasses only ever receive ResultCode values.
        this.onCreated(nuance.common.ResultCode.fromInt(ret));
    }

    void _onFileSet(int ret) {
        this.onFileSet(nuance.common.ResultCode.fromInt(ret));
    }

    void _onFileListSet(int ret) {
        this.onFileListSet(nuance.common.ResultCode.fromInt(ret));
    }

}
