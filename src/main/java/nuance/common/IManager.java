package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

/// IManager is an entry point interface.
/**
    It does not add any additional methods.
    It introduces a concept that is living inside the library and exists all the time.
    By definition it is something standing in front of the actual implementation providing
    all-in-one API and sometimes hiding complex mechanisms.
*/
public class IManager
{
    private native String _getType(long _self_ptr_);
    /// get type of the manager
    /**
        @return identifies the type of the manager
    */
    public String getType()
    {
        // The stored pointer is passed as it is, with no check for 0 beforehand.
        return _getType(__native_pointer__);
    }

    protected long __native_pointer__;

    protected IManager(long __ptr__) { __native_pointer__ = __ptr__; }
    /**
     * A given wrapper is returned unchanged. Otherwise pointer 0 gives null and any other value a
     * new IManager, so repeated calls never share an object.
     */
    public static IManager __fromNative(IManager _p__, long v) { if(null == _p__) { if(0L != v) _p__ = new IManager(v); else _p__ = null; } return _p__; }
    public static IManager __fromNative(long v) { return __fromNative(null, v); }
    static IManager[] __fromNative(long[] v) { IManager[] _P__= new IManager[v.length]; for (int i = 0; i < _P__.length; i++) _P__[i] = __fromNative(v[i]); return _P__; }
    public static long __toNative(IManager _P__) { return _P__ == null ? 0 : _P__.__native_pointer__; }
    public static long[] __toNative(IManager[] v) { long[] _ptr__= new long[v.length]; for (int i = 0; i < _ptr__.length; i++) _ptr__[i] = __toNative(v[i]); return _ptr__; }
    static {NativeLibrary_dd_common_jni.ensureLoaded(); }
}
