/*
 * Base class for a Java encoder factory paired with a native peer, which the no-argument
 * constructor creates and the long constructor adopts. Subclasses name their codec, create
 * encoders and pass them to a listener, and release held resources. The underscore methods adapt
 * createEncoder and the other calls to int result codes.
 */
package nuance.audio;

public abstract
class IEncoderFactory
{
    static
    {
        com.ixnotec.generic.NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    protected
    IEncoderFactory
    ()
    {
        // Java-built factories obtain their native handle here at construction.
        __native_pointer__ = _create();
    }

    protected
    IEncoderFactory
    (
        long aNativePointer
    )
    {
        __native_pointer__ = aNativePointer;
    }

    public static
    long
    __toNative
    (
        IEncoderFactory aEncoderFactory
    )
    {
        return
            (null == aEncoderFactory) ? 0 : aEncoderFactory.__native_pointer__;
    }

    public static
    long[]
    __toNative
    (
        IEncoderFactory[] aSourceArray
    )
    {
        long[] resultArray = new long[aSourceArray.length];
        for (int i = 0; i < resultArray.length; ++i)
        {
            resultArray[i] = __toNative(aSourceArray[i]);
        }

        return resultArray;
    }

    protected long __native_pointer__;

    private native long _create();
    private native void _destroy(long aNativePointer);

    /*! Returns the codec name of the encoder */
    public abstract
    String
    getEncoderType
    ();

    /*! Creates an encoder and hands it to \a IEncoderFactoryListener::onEncoderCreated */
    public abstract
    void
    createEncoder
    (
        IEncoderFactoryListener aFactoryListener
    ) throws nuance.common.ResultCode;

    /*! Release any resources the factory is currently holding */
    public abstract
    void
    releaseFactory
    ();

    /**
     * Zeroing the handle after _destroy makes repeated calls harmless no-ops.
     */
    public void destroy() {
        long nativePointer = __native_pointer__;
        if (0 != nativePointer) {
            _destroy(nativePointer);
            __native_pointer__ = 0;
        }
    }

    String _getEncoderType() { return getEncoderType(); }
    int _createEncoder(IEncoderFactoryListener aFactoryListener, long aNativePointerListener) {
        try {
            // A given listener object is used directly. Only a null listener with a nonzero handle
            // is wrapped anew, and null with 0 passes null to createEncoder.
            createEncoder(nuance.audio.IEncoderFactoryListener.__fromNative(aFactoryListener, aNativePointerListener));
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode e) {
            return nuance.common.ResultCode.toInt(e);
        }
    }
    void _releaseFactory() { releaseFactory(); }
}
