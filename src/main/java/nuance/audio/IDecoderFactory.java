/*
 * Base class for a Java decoder factory paired with a native peer, which the no-argument
 * constructor creates and the long constructor adopts. Subclasses name their codec, create
 * decoders and hand them to a listener, and release their resources. The underscore methods adapt
 * createDecoder and the other calls to int result codes.
 */
package nuance.audio;

public abstract
class IDecoderFactory
{
    static
    {
        com.ixnotec.generic.NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    protected
    IDecoderFactory
    ()
    {
        // Java-built factories obtain their native handle here at construction.
        __native_pointer__ = _create();
    }

    protected
    IDecoderFactory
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
        IDecoderFactory aDecoderFactory
    )
    {
        return
            (null == aDecoderFactory) ? 0 : aDecoderFactory.__native_pointer__;
    }

    public static
    long[]
    __toNative
    (
        IDecoderFactory[] aSourceArray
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

    /*! Returns the codec name of the decoder */
    public abstract
    String
    getDecoderType
    ();

    /*! Creates a decoder and hands it to \a IDecoderFactoryListener::onDecoderCreated */
    public abstract
    void
    createDecoder
    (
        IDecoderFactoryListener aFactoryListener
    ) throws nuance.common.ResultCode;

    /*! Release any resources the factory is currently holding */
    public abstract
    void
    releaseFactory
    ();

    /**
     * Zeroing the handle after _destroy turns any later call into a no-op.
     */
    public void destroy() {
        long nativePointer = __native_pointer__;
        if (0 != nativePointer) {
            _destroy(nativePointer);
            __native_pointer__ = 0;
        }
    }

    String _getDecoderType() { return getDecoderType(); }
    int _createDecoder(IDecoderFactoryListener aFactoryListener, long aNativePointerListener) {
        try {
            // The listener object wins when one is given. Only a null listener with a nonzero
            // handle produces a new wrapper, and null with 0 passes null to createDecoder.
            createDecoder(nuance.audio.IDecoderFactoryListener.__fromNative(aFactoryListener, aNativePointerListener));
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode e) {
            return nuance.common.ResultCode.toInt(e);
        }
    }
    void _releaseFactory() { releaseFactory(); }
}
