/*
 * Wraps a native background operation by pointer and offers two waits: a blocking one that returns
 * the final Status, and one that returns at once and reports through a listener. Both turn the
 * native int result into a ResultCode and throw anything other than OK. destroy frees the native
 * object at most once and zeroes the pointer.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

/// IBackgroundOperation is an operation of the engine that runs in the background
/**
    Its end is awaited with waitForCompletion, blocking or through an IBackgroundListener.
*/
public class IBackgroundOperation
{
    /// state of a background operation when its wait ends
    /**
     * Enum-style class: the constants are the only instances, so they compare by identity.
     */
    public static final class Status
    {
        public static final Status COMPLETED = new Status("COMPLETED", 0x00000000);
        public static final Status ABORTED = new Status("ABORTED", 0x00000001);
        public static final Status ERROR = new Status("ERROR", 0x00000002);

        /**
         * Indexed by status code, so the order must follow the codes 0, 1 and 2.
         */
        static final Status[] map2java = { COMPLETED, ABORTED, ERROR };

        private Status(String name, int value) { this.name = name; }
        public static Status fromInt(int i) { return map2java[i]; }
        public String name() { return name; }
        private final String name;
    }

    private native int _waitForCompletion(long _self_ptr_, int[] status);
    /// waits until the operation ends and gives its status
    public Status waitForCompletion() throws ResultCode
    {
        // One-element array used as an out-parameter: the native call writes the status code into
        // status[0], and 2 becomes ERROR. It is read only after OK, so a failed wait never yields
        // a status.
        int[] status = new int[1];
        ResultCode res = ResultCode.fromInt(_waitForCompletion(__native_pointer__, status));
        if(ResultCode.OK.equals(res)) return Status.fromInt(status[0]);
        throw res.copy();
    }

    private native int _waitForCompletionWithListener(long _self_ptr_, IBackgroundListener listener, long listener_ptr);
    /// returns at once; the listener is told when the operation ends
    public void waitForCompletion(IBackgroundListener listener) throws ResultCode
    {
        // The listener is passed both as the Java object and as its native pointer, which is 0 for
        // null; a non-OK result is thrown to the caller.
        ResultCode res = ResultCode.fromInt(_waitForCompletionWithListener(__native_pointer__, listener, IBackgroundListener.__toNative(listener)));
        if(ResultCode.OK.equals(res)) return;
        throw res.copy();
    }

    private native void _destroy(long _self_ptr_);
    public void destroy()
    {
        if(0L != __native_pointer__)
        {
            _destroy(__native_pointer__);
            __native_pointer__ = 0L;
        }
    }

    /** Native pointer to the operation; 0 once destroyed. **/
    protected long __native_pointer__;

    protected IBackgroundOperation(long __ptr__) { __native_pointer__ = __ptr__; }
    static {NativeLibrary_dd_common_jni.ensureLoaded(); }
}
