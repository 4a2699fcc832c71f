/*
 * Static Java entry points to native tracing: start, begin and end a user event, and stop. Each
 * one turns the native int into a ResultCode and throws a copy of it unless the code equals OK.
 * None of the tracing methods reads the instance pointer or uses the instance converters.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public class ISysTrace
{
    private static native int            _start( String modulename, String progname, String argument1, boolean suspend);
    /*
    * public call to start tracing functionality.
    */
    public static void start( String modulename, String progname, String argument1, boolean suspend )
    throws ResultCode {
    // All four arguments, including the suspend flag, are passed to the native start call as
    // given.
    ResultCode _res_ = ResultCode.fromInt(_start( modulename, progname, argument1, suspend ));
    if( ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

     // APIs for user events.
    private static native int            _beginUserEvent(String name, String argument1, String argument2);

    /** Mark Beginning of User event */
    public static void beginUserEvent( String name, String argument1, String argument2 )
    throws ResultCode {
    ResultCode _res_ = ResultCode.fromInt(_beginUserEvent( name, argument1, argument2 ));
    if( ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /** Mark Ending of User event */
    private static native int            _endUserEvent(String argument1);
    public static void endUserEvent( String argument1 )
    throws ResultCode {
    // Takes only argument1 and no event name, so the Java side does not match this call to a begun
    // event.
    ResultCode _res_ = ResultCode.fromInt(_endUserEvent( argument1));
    if( ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }


    /*
    * public call to stop tracing functionality.
    */
    private static native int            _stop();
    public static void stop( )
    throws ResultCode
    {
        ResultCode _res_ = ResultCode.fromInt(_stop());
        if( ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }


    /**
     * Set only by the constructor; the static tracing methods never read it.
     */
    protected long __native_pointer__;

    protected ISysTrace(long __ptr__) { __native_pointer__ = __ptr__; }
    public static ISysTrace __fromNative(ISysTrace _p__, long v) { if(null == _p__) { if(0L != v) _p__ = new ISysTrace(v); else _p__ = null; } return _p__; }
    public static ISysTrace __fromNative(long v) { return __fromNative(null, v); }
    static ISysTrace[] __fromNative(long[] v) { ISysTrace[] _P__= new ISysTrace[v.length]; for (int i = 0; i < _P__.length; i++) _P__[i] = __fromNative(v[i]); return _P__; }
    public static long __toNative(ISysTrace _P__) { return _P__ == null ? 0 : _P__.__native_pointer__; }
    public static long[] __toNative(ISysTrace[] v) { long[] _ptr__= new long[v.length]; for (int i = 0; i < _ptr__.length; i++) _ptr__[i] = __toNative(v[i]); return _ptr__; }
    static {NativeLibrary_dd_common_jni.ensureLoaded(); }
}
