/*
 * Java view of a native listener that receives encoders from a factory. It holds only a native
 * handle. The conversion helpers map between handles and wrappers, with null and 0 standing for
 * each other, and onEncoderCreated forwards the encoder and its handle to native code.
 */
package nuance.audio;

public 
class IEncoderFactoryListener
{
    static
    {
        com.ixnotec.generic.NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    protected
    IEncoderFactoryListener
    (
        long aNativePointer
    )
    {
        __native_pointer__ = aNativePointer;
    }

    public static
    IEncoderFactoryListener
    __fromNative
    (
        IEncoderFactoryListener aTarget,
        long                    aNativePointer
    )
    {
        // Returns aTarget when it is non-null. Otherwise 0 yields null and a nonzero handle yields
        // a fresh wrapper, so repeated calls with one handle give distinct objects.
        return
            (null == aTarget) ? (0 == aNativePointer) ? null : new IEncoderFactoryListener(aNativePointer) : aTarget;
    }

    public static
    IEncoderFactoryListener
    __fromNative
    (
        long aNativePointer
    )
    {
        return
            __fromNative(null, aNativePointer);
    }

    static
    IEncoderFactoryListener[]
    __fromNative
    (
        long[] aSourceArray
    )
    {
        IEncoderFactoryListener[] resultArray = new IEncoderFactoryListener[aSourceArray.length];
        for (int i = 0; i < resultArray.length; ++i)
        {
            resultArray[i] = __fromNative(aSourceArray[i]);
        }

        return resultArray;
    }

    public static
    long
    __toNative
    (
        IEncoderFactoryListener aListener
    )
    {
        return
            (null == aListener) ? 0 : aListener.__native_pointer__;
    }

    public static
    long[]
    __toNative
    (
        IEncoderFactoryListener[] aSourceArray
    )
    {
        long[] resultArray = new long[aSourceArray.length];
        for (int i = 0; i < resultArray.length; ++i)
        {
            // Null entries become 0, so the output always matches the input length.
            resultArray[i] = __toNative(aSourceArray[i]);
        }

        return resultArray;
    }

    protected long __native_pointer__;

    //
    // onEncoderCreated
    //
    private native void _onEncoderCreated(long aNativePointer, nuance.audio.IEncoder aEncoder, long aNativePointerEncoder);

    public void onEncoderCreated(nuance.audio.IEncoder aEncoder) {
        // A null encoder is sent as null together with handle 0.
        _onEncoderCreated(__native_pointer__, aEncoder, nuance.audio.IEncoder.__toNative(aEncoder));
    }
}
