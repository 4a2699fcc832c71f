package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

/// IModule is a basic background operation
/**
    IModule can be destroyed by using the destroy method.
*/
public class IModule
    extends IBackgroundOperation
{
    /// get module name
    private native String _getName(long _self_ptr_);
    public String getName()
    {
        return _getName(__native_pointer__);
    }

    /// destroys the module
    /**
        destroys the native module and clears the native pointer.
    */
    private native void _destroy(long _self_ptr_);
    /**
     * The 0 check lets only the first call reach native code, so repeated calls do nothing. After
     * it, getName passes pointer 0.
     */
    @Override
    public void destroy()
    {
        if(0L != __native_pointer__)
        {
            _destroy(__native_pointer__);
            __native_pointer__ = 0L;
        }
    }

    /**
     * The pointer is stored by IBackgroundOperation. This class reads and clears that inherited
     * field.
     */
    protected IModule(long __ptr__) { super(__ptr__); }
    public static IModule __fromNative(IModule _p__, long v) { if(null == _p__) { if(0L != v) _p__ = new IModule(v); else _p__ = null; } return _p__; }
    public static IModule __fromNative(long v) { return __fromNative(null, v); }
    static IModule[] __fromNative(long[] v) { IModule[] _P__= new IModule[v.length]; for (int i = 0; i < _P__.length; i++) _P__[i] = __fromNative(v[i]); return _P__; }
    public static long __toNative(IModule _P__) { return _P__ == null ? 0 : _P__.__native_pointer__; }
    public static long[] __toNative(IModule[] v) { long[] _ptr__= new long[v.length]; for (int i = 0; i < _ptr__.length; i++) _ptr__[i] = __toNative(v[i]); return _ptr__; }
    static {NativeLibrary_dd_common_jni.ensureLoaded(); }
}
