/*
 * Java view of a native listener that receives decoders from a factory. It only stores a native
 * handle. The conversion helpers map between handles and wrappers, with null and 0 standing for
 * each other, and onDecoderCreated passes the decoder and its handle to native code.
 */
package nuance.audio;

public 
class IDecoderFactoryListener
{
    static
    {
        com.ixnotec.generic.NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    protected
    IDecoderFactoryListener
    (
        long aNativePointer
    )
    {
        __native_pointer__ = aNativePointer;
    }

    public static
    IDecoderFactoryListener
    __fromNative
    (
        IDecoderFactoryListener aTarget,
        long                    aNativePointer
    )
    {
        // Returns aTarget when it is non-null. Otherwise 0 yields null and a nonzero handle yields
        // a fresh wrapper, so two calls with the same handle give two distinct objects.
        return
            (null == aTarget) ? (0 == aNativePointer) ? null : new IDecoderFactoryListener(aNativePointer) : aTarget;
    }

    public static
    IDecoderFactoryListener
    __fromNative
    (
        long aNativePointer
    )
    {
        return
            __fromNative(null, aNativePointer);
    }

    static
    IDecoderFactoryListener[]
    __fromNative
    (
        long[] aSourceArray
    )
    {
        IDecoderFactoryListener[] resultArray = new IDecoderFactoryListener[aSourceArray.length];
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
        IDecoderFactoryListener aListener
    )
    {
        return
            (null == aListener) ? 0 : aListener.__native_pointer__;
    }

    public static
    long[]
    __toNative
    (
        IDecoderFactoryListener[] aSourceArray
    )
    {
        long[] resultArray = new long[aSourceArray.length];
        for (int i = 0; i < resultArray.length; ++i)
        {
            // Null entries become 0, so the output always has the input's length.
            resultArray[i] = __toNative(aSourceArray[i]);
        }

        return resultArray;
    }

    protected long __native_pointer__;

    //
    // onDecoderCreated
    //
    private native void _onDecoderCreated(long aNativePointer, nuance.audio.IDecoder aDecoder, long aNativePointerDecoder);

    public void onDecoderCreated(nuance.audio.IDecoder aDecoder) {
        // A null decoder is sent as null together with handle 0.
        _onDecoderCreated(__native_pointer__, aDecoder, nuance.audio.IDecoder.__toNative(aDecoder));
    }
}
