/*
 * Base class for a decoder written in Java that a native audio layer can drive through a paired
 * native object. The no-argument constructor asks the native side for a new peer handle, the long
 * constructor adopts an existing one, and destroy releases the peer once. Subclasses implement the
 * abstract methods. The package-private underscore methods adapt those methods to int result
 * codes, int enum values and one-element output arrays, and return a thrown ResultCode in its int
 * form instead of letting it propagate.
 */
package nuance.audio;

public abstract
class IDecoder
{
    static
    {
        com.ixnotec.generic.NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    protected
    IDecoder
    ()
    {
        // Subclasses built in Java get their native peer here, so such a decoder has a handle from
        // the start.
        __native_pointer__ = _create();
    }

    protected
    IDecoder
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
        IDecoder aDecoder
    )
    {
        // A null decoder maps to 0, the same value a destroyed decoder reports.
        return
            (null == aDecoder) ? 0 : aDecoder.__native_pointer__;
    }

    public static
    long[]
    __toNative
    (
        IDecoder[] aSourceArray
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

    /*! Returns the decoder version */
    public abstract
    String
    getVersion
    ();

    public abstract
    AudioEncoding
    getEncoding
    ();

    /*! returns true if the decoder supports the required sampling */
    public abstract
    boolean
    isFormatSupported
    (
        int aSampleRate,
        int aBitsPerSample
    );

    /*! Configure the decoder for the given sampling parameters and an optional container */
    public abstract
    void
    configure
    (
        int           aSampleRate,
        int           aBitsPerSample,
        AudioContainer aContainer,
        String      aVendorInfo
    ) throws nuance.common.ResultCode;

    /*! Decode the input data and generate output data (raw pcm data) */
    public abstract
    short[]
    decode
    (
        byte[]  aInput,
        boolean aFinish
    ) throws nuance.common.ResultCode;

    /*! reset the decoder status in order to decode a new stream */
    public abstract
    void
    reset
    () throws nuance.common.ResultCode;

    /*! Destroy the decoder */
    public abstract
    void
    destroyDecoder
    ();

    /**
     * Calling this again does nothing: the handle is zeroed after release, so a second call skips
     * _destroy and __toNative then reports 0.
     */
    public void destroy() {
        long nativePointer = __native_pointer__;
        if (0 != nativePointer) {
            _destroy(nativePointer);
            __native_pointer__ = 0;
        }
    }

    String _getVersion() { return getVersion(); }
    int _getEncoding() { return nuance.audio.AudioEncoding.toInt(getEncoding()); }
    boolean _isFormatSupported(int aSampleRate, int aBitsPerSample) { return isFormatSupported(aSampleRate, aBitsPerSample); }
    /**
     * The container arrives as an int and is mapped through AudioContainer.fromInt. Success
     * returns the int of OK, and a thrown ResultCode returns that code's int.
     */
    int _configure(int aSampleRate, int aBitsPerSample, int aContainer, String aVendorInfo) {
        try {
            configure(aSampleRate, aBitsPerSample, nuance.audio.AudioContainer.fromInt(aContainer), aVendorInfo);
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode e) {
            return nuance.common.ResultCode.toInt(e);
        }
    }
    /**
     * The PCM result goes into aOutputRef[0], so the caller must supply at least one slot. If
     * decode throws, the slot keeps its old content and only the error code comes back.
     */
    int _decode(byte[] aInput, boolean aFinish, short[][] aOutputRef) {
        try {
            aOutputRef[0] = decode(aInput, aFinish);
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode e) {
            return nuance.common.ResultCode.toInt(e);
        }
    }
    int _reset() {
        try {
            reset();
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode e) {
            return nuance.common.ResultCode.toInt(e);
        }
    }
    void _destroyDecoder() { destroyDecoder(); }
}
