/*
 * Wraps a native listener handle in a Java object so code can report a newly created container
 * unpacker to the native side. Handles move between Java and native code through the static
 * __fromNative and __toNative helpers, which turn null into 0 and 0 into null, and
 * onContainerUnpackerCreated forwards both the Java unpacker and its native pointer along with the
 * stored handle.
 */
package nuance.audio;

public 
class IContainerUnpackerFactoryListener
{
    static
    {
        // Runs once when the class is initialized, so the native library is in place before any
        // native method here is called.
        com.ixnotec.generic.NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    protected
    IContainerUnpackerFactoryListener
    (
        long aNativePointer
    )
    {
        __native_pointer__ = aNativePointer;
    }

    public static
    IContainerUnpackerFactoryListener
    __fromNative
    (
        IContainerUnpackerFactoryListener aTarget,
        long                              aNativePointer
    )
    {
        // An existing target is returned as is; otherwise 0 gives null and any other pointer gets
        // a new wrapper. For example, (null, 0) gives null, (null, 42) gives a wrapper holding 42,
        // and (t, 42) returns t and ignores 42.
        return
            (null == aTarget) ? (0 == aNativePointer) ? null : new IContainerUnpackerFactoryListener(aNativePointer) : aTarget;
    }

    public static
    IContainerUnpackerFactoryListener
    __fromNative
    (
        long aNativePointer
    )
    {
        return
            __fromNative(null, aNativePointer);
    }

    static
    IContainerUnpackerFactoryListener[]
    __fromNative
    (
        long[] aSourceArray
    )
    {
        IContainerUnpackerFactoryListener[] resultArray = new IContainerUnpackerFactoryListener[aSourceArray.length];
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
        IContainerUnpackerFactoryListener aListener
    )
    {
        return
            (null == aListener) ? 0 : aListener.__native_pointer__;
    }

    public static
    long[]
    __toNative
    (
        IContainerUnpackerFactoryListener[] aSourceArray
    )
    {
        long[] resultArray = new long[aSourceArray.length];
        for (int i = 0; i < resultArray.length; ++i)
        {
            resultArray[i] = __toNative(aSourceArray[i]);
        }

        return resultArray;
    }

    /**
     * Native handle sent with every forwarded call; only the constructor assigns it.
     */
    protected long __native_pointer__;

    //
    // onContainerUnpackerCreated
    //
    private native void _onContainerUnpackerCreated(long aNativePointer, nuance.audio.IContainerUnpacker aContainerUnpacker, long aNativePointerContainerUnpacker);

    public void onContainerUnpackerCreated(nuance.audio.IContainerUnpacker aContainerUnpacker) {
        // The unpacker travels both as an object and as its handle, and the handle is 0 when the
        // unpacker is null.
        _onContainerUnpackerCreated(__native_pointer__, aContainerUnpacker, nuance.audio.IContainerUnpacker.__toNative(aContainerUnpacker));
    }
}
