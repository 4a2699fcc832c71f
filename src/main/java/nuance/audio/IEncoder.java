/*
 * Base class for an encoder written in Java that native audio code can drive through a paired
 * native object, which the no-argument constructor creates and the long constructor adopts.
 * Subclasses supply the codec behaviour through the abstract methods. The package-private
 * underscore methods translate those methods to int codes: they map enums with toInt and fromInt,
 * return byte arrays through one-element arrays, and convert a thrown ResultCode into its int
 * instead of propagating it. destroy releases the native peer at most once.
 */
package nuance.audio;

public abstract
class IEncoder
{
    static
    {
        com.ixnotec.generic.NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    protected
    IEncoder
    ()
    {
        // Subclass instances made in Java get their native handle during construction.
        __native_pointer__ = _create();
    }

    protected
    IEncoder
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
        IEncoder aEncoder
    )
    {
        // A null encoder maps to 0, matching what a destroyed encoder reports.
        return
            (null == aEncoder) ? 0 : aEncoder.__native_pointer__;
    }

    public static
    long[]
    __toNative
    (
        IEncoder[] aSourceArray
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

    /*! Returns the encoder version */
    public abstract
    String
    getVersion
    ();

    /*! Returns the audio encoding produced by the encoder */
    public abstract
    AudioEncoding
    getEncoding
    ();

    /*! returns true if the encoder supports the required sampling */
    public abstract
    boolean
    isFormatSupported
    (
        int aSampleRate,
        int aBitsPerSample
    );

    /*! Configure the encoder for the given sampling parameters and an optional container */
    public abstract
    void
    configure
    (
        int           aSampleRate,
        int           aBitsPerSample,
        AudioContainer aContainer,
        String      aVendorInfo
    ) throws nuance.common.ResultCode;

    /*! Get the granularity (in samples) for input data of \a encode. */
    public abstract
    int
    getInputGranularity
    ();

    /*! Returns the header for the configured container format. */
    public abstract
    byte[]
    getContainerHeader
    () throws nuance.common.ResultCode;

    //! Encode the input data and generate output data
    public abstract
    byte[]
    encode
    (
        short[] aInput
    ) throws nuance.common.ResultCode;

    //! reset the encoder status in order to encode a new stream
    public abstract
    void
    reset
    () throws nuance.common.ResultCode;

    /*! Destroy the encoder */
    public abstract
    void
    destroyEncoder
    ();

    /**
     * The handle is zeroed after release, so a second call skips _destroy.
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
     * The container int goes through AudioContainer.fromInt before configure sees it. Success
     * yields the int of OK, and a thrown ResultCode yields its own int.
     */
    int _configure(int aSampleRate, int aBitsPerSample, int aContainer, String aVendorInfo) {
        try {
            configure(aSampleRate, aBitsPerSample, nuance.audio.AudioContainer.fromInt(aContainer), aVendorInfo);
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode e) {
            return nuance.common.ResultCode.toInt(e);
        }
    }
    int _getInputGranularity() { return getInputGranularity(); }
    /**
     * The header bytes go into aContainerHeaderRef[0]. If a ResultCode is thrown, the slot keeps
     * its previous value and only the code is returned.
     */
    int _getContainerHeader(byte[][] aContainerHeaderRef) {
        try {
            aContainerHeaderRef[0] = getContainerHeader();
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode e) {
            return nuance.common.ResultCode.toInt(e);
        }
    }
    /**
     * Input is handed on unchanged; getInputGranularity states the sample granularity expected for
     * it. Encoded bytes land in aOutputRef[0] only on success.
     */
    int _encode(short[] aInput, byte[][] aOutputRef) {
        try {
            aOutputRef[0] = encode(aInput);
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode e) {
            return nuance.common.ResultCode.toInt(e);
        }
    }
    /**
     * A reset failure is reported as the int of the thrown ResultCode, and success as the int of
     * OK.
     */
    int _reset() {
        try {
            reset();
            return nuance.common.ResultCode.toInt(nuance.common.ResultCode.OK);
        } catch (nuance.common.ResultCode e) {
            return nuance.common.ResultCode.toInt(e);
        }
    }
    void _destroyEncoder() { destroyEncoder(); }
}
