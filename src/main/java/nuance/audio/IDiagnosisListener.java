/*
 * Base class for receiving diagnosis output, paired with a native peer that the no-argument
 * constructor creates or the long constructor adopts. Subclasses implement the two callbacks, each
 * taking a name and a two-dimensional int table. The package-private underscore methods forward to
 * those callbacks unchanged, and destroy releases the peer once.
 */
package nuance.audio;

public abstract 
class IDiagnosisListener
{
    static
    {
        com.ixnotec.generic.NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    protected
    IDiagnosisListener
    ()
    {
        // Listeners built in Java obtain their native handle here.
        __native_pointer__ = _create();
    }

    protected
    IDiagnosisListener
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
        IDiagnosisListener aDiagnosisListener
    )
    {
        // A null listener maps to 0, the value IDiagnosis passes on when no listener is given.
        return
            (null == aDiagnosisListener) ? 0 : aDiagnosisListener.__native_pointer__;
    }

    public static
    long[]
    __toNative
    (
        IDiagnosisListener[] aSourceArray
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

    /*! called with a signal statistic */
    public abstract
    void
    onSseSignalStatistic
    (
        String aName,
        int[][] aData
    );

    /*! called with a signal analysis */
    public abstract
    void
    onSignalAnalysis
    (
        String aName,
        int[][] aData
    );

    /**
     * The handle is zeroed after release, so repeated calls do nothing and __toNative afterwards
     * yields 0.
     */
    public void destroy() {
        long nativePointer = __native_pointer__;
        if (0 != nativePointer) {
            _destroy(nativePointer);
            __native_pointer__ = 0;
        }
    }

    void _onSseSignalStatistic(String aName, int[][] aData) { onSseSignalStatistic(aName, aData); }
    void _onSignalAnalysis(String aName, int[][] aData) { onSignalAnalysis(aName, aData); }
}
