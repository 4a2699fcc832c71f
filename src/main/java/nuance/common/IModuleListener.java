package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

/// listener for module creation events
public abstract class IModuleListener
{
    /// fired when module creation completes
    /**
        @param result the result of creation (see ResultCode)
    */
    public abstract void onCreated(ResultCode result);

    private native long _create();
    /**
     * Each subclass instance creates its own native peer here. The peer is held until destroy
     * clears the pointer.
     */
    protected IModuleListener()
    {
        __native_pointer__ = _create();
    }

    private native void _destroy(long _self_ptr_);
    /// destroys the listener
    public void destroy()
    {
        // Only the first destroy reaches native code, because the pointer is cleared to 0 right
        // after.
        if(0L != __native_pointer__)
        {
            _destroy(__native_pointer__);
            __native_pointer__ = 0L;
        }
    }

    protected long __native_pointer__;

    /**
     * This constructor wraps an existing pointer without creating a peer, yet destroy still
     * releases it.
     */
    protected IModuleListener(long __ptr__) { __native_pointer__ = __ptr__; }
    public static long __toNative(IModuleListener _P__) { return _P__ == null ? 0 : _P__.__native_pointer__; }
    public static long[] __toNative(IModuleListener[] v) { long[] _ptr__= new long[v.length]; for (int i = 0; i < _ptr__.length; i++) _ptr__[i] = __toNative(v[i]); return _ptr__; }
    static {NativeLibrary_dd_common_jni.ensureLoaded(); }
    /// called from native code; forwards the result code to onCreated
    void _onCreated(int result)
    {
        onCreated(ResultCode.fromInt(result));
    }
}
