/*
 * Static entry points to the diagnosis module held by an audio manager: reading its version, and
 * starting or stopping audio input analysis whose results go to an IDiagnosisListener. Each call
 * passes the manager both as an object and as its native handle, converts the returned int to a
 * ResultCode, returns normally on OK and throws otherwise. Instances only wrap a native handle and
 * come from the __fromNative helpers, because the constructor is protected.
 */
package nuance.audio;

public 
class IDiagnosis
{
    static
    {
        com.ixnotec.generic.NativeLibrary_nds_audio_jni.ensureLoaded();
    }

    /*! returns diagnosis module version */
    public static String
    getVersion
    (
        IAudioManager aAudioManager /*!< the audio manager which holds the diagnosis */
    ) throws nuance.common.ResultCode
    {
        // One-slot out-parameter that the native call fills; its content is returned only when the
        // result is OK.
        String[] output = new String[] { "" };
        nuance.common.ResultCode result = nuance.common.ResultCode.fromInt(_getVersion(aAudioManager, nuance.audio.IAudioManager.__toNative(aAudioManager), output));
        if (nuance.common.ResultCode.OK.equals(result))
        {
            return output[0];
        }
        // Any code other than OK ends the call with an exception, so a caller never sees a version
        // string on failure.
        throw result.copy();
    }

    private static native int _getVersion(nuance.audio.IAudioManager aAudioManager, long aNativePointerAudioManager, String[] aOutput);

    public static void
    startAudioInAnalysis
    (
        IAudioManager aAudioManager, /*!< the audio manager which holds the diagnosis */
        IDiagnosisListener aDiagnosisListener
    ) throws nuance.common.ResultCode
    {
        // A null manager or listener reaches the native call as null with handle 0.
        nuance.common.ResultCode result = nuance.common.ResultCode.fromInt(_startAudioInAnalysis(aAudioManager, nuance.audio.IAudioManager.__toNative(aAudioManager), aDiagnosisListener, nuance.audio.IDiagnosisListener.__toNative(aDiagnosisListener)));
        if (nuance.common.ResultCode.OK.equals(result))
        {
            return;
        }
        throw result.copy();
    }

    private static native int _startAudioInAnalysis(nuance.audio.IAudioManager aAudioManager, long aNativePointerAudioManager, nuance.audio.IDiagnosisListener aDiagnosisListener, long aNativePointerDiagnosisListener);

    public static void
    stopAudioInAnalysis
    (
        IAudioManager aAudioManager /*!< the audio manager which holds the diagnosis */
    ) throws nuance.common.ResultCode
    {
        // The same OK-or-throw pattern applies, but there is no output to return.
        nuance.common.ResultCode result = nuance.common.ResultCode.fromInt(_stopAudioInAnalysis(aAudioManager, nuance.audio.IAudioManager.__toNative(aAudioManager)));
        if (nuance.common.ResultCode.OK.equals(result))
        {
            return;
        }
        throw result.copy();
    }

    private static native int _stopAudioInAnalysis(nuance.audio.IAudioManager aAudioManager, long aNativePointerAudioManager);

    protected
    IDiagnosis
    (
        long aNativePointer
    )
    {
        __native_pointer__ = aNativePointer;
    }

    public static
    IDiagnosis
    __fromNative
    (
        IDiagnosis aTarget,
        long       aNativePointer
    )
    {
        // A non-null target is returned unchanged. Otherwise 0 gives null and a nonzero handle
        // gives a new wrapper, e.g. (null, 7) creates a wrapper holding 7.
        return
            (null == aTarget) ? (0 == aNativePointer) ? null : new IDiagnosis(aNativePointer) : aTarget;
    }

    public static
    IDiagnosis
    __fromNative
    (
        long aNativePointer
    )
    {
        return
            __fromNative(null, aNativePointer);
    }

    static
    IDiagnosis[]
    __fromNative
    (
        long[] aSourceArray
    )
    {
        IDiagnosis[] resultArray = new IDiagnosis[aSourceArray.length];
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
        IDiagnosis aDiagnosis
    )
    {
        return
            (null == aDiagnosis) ? 0 : aDiagnosis.__native_pointer__;
    }

    public static
    long[]
    __toNative
    (
        IDiagnosis[] aSourceArray
    )
    {
        // Null elements turn into 0, so the result has the input's length.
        long[] resultArray = new long[aSourceArray.length];
        for (int i = 0; i < resultArray.length; ++i)
        {
            resultArray[i] = __toNative(aSourceArray[i]);
        }

        return resultArray;
    }

    protected long __native_pointer__;

}
