/*
 * Wraps a native logging object that is held only as a long pointer. Every instance method passes
 * __native_pointer__ to a private native method of the same name. Methods whose native call
 * returns an int turn it into a ResultCode with ResultCode.fromInt, return normally on OK, and
 * otherwise throw a copy of that code. Consumer and module arguments go to native code twice: once
 * as the Java object and once as their native pointer. The static initializer loads the native
 * library before any of these native calls can run.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

/**
 * Interface that serves as an entry point to the various logging methods available.
 *
 * Pass in log messages by calling these logging class methods.
 * Specify zone (category), level (severity), and logger
 *
 * It also allows registration of ILogConsumer objects that receive the log output.
 */

public class ILogging {
    private static native long            _getInstance();
    /**
     * If the native side returns 0, the result is null. Otherwise each call builds a new wrapper
     * around the pointer, so two calls give two distinct Java objects even when the pointer is the
     * same.
     */
    public static ILogging getInstance() {
        return ILogging.__fromNative(_getInstance());
    }

    private static native void            _deleteInstance();
    /**
     * Only calls the native side; the __native_pointer__ of ILogging objects obtained earlier is
     * left unchanged.
     */
    public static void deleteInstance() {
        _deleteInstance();
    }

    private native int               _addConsumer(long _self_ptr_, String name, ILogConsumer writer, long writer_ptr);
    public void addConsumer(String name, ILogConsumer writer) throws ResultCode {
        // A null writer is sent as pointer 0 through ILogConsumer.__toNative. On failure, a copy
        // of the returned code is thrown, not the object that fromInt returned.
        ResultCode _res_ = ResultCode.fromInt(_addConsumer(__native_pointer__, name, writer, ILogConsumer.__toNative(writer)));
        if (ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }
    private native int              _removeConsumer(long _self_ptr_, String name);
    public void removeConsumer(String name) throws ResultCode {
        ResultCode _res_ = ResultCode.fromInt(_removeConsumer(__native_pointer__, name));
        if (ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    private native int               _configureConsumer(long _self_ptr_, String name, String mask, String log_level, String logfile, String logdir);
    public void configureConsumer(String name, String mask, String log_level, String logfile, String logdir) throws ResultCode {
        ResultCode _res_ = ResultCode.fromInt(_configureConsumer(__native_pointer__, name, mask, log_level, logfile, logdir));
        if (ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    private native int               _addFallbackConsumer(long _self_ptr_, ILogConsumer writer, long writer_ptr);
    public void addFallbackConsumer(ILogConsumer writer)  throws ResultCode {
        ResultCode _res_ = ResultCode.fromInt(_addFallbackConsumer(__native_pointer__, writer, ILogConsumer.__toNative(writer)));
        if (ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    private native int                _createLogModule(long _self_ptr_, String name, long[] _out_);
    public ILogModule createLogModule(String name) throws ResultCode {
        // This one-element array is the out-parameter that the native call fills with the module
        // pointer. It starts at 0, so if the native side returns OK without writing to it,
        // __fromNative returns null.
        long[] _in_out_module = new long[1];
        _in_out_module[0] = 0;
        ResultCode _res_ = ResultCode.fromInt(_createLogModule(__native_pointer__, name, _in_out_module));
        if (ResultCode.OK.equals(_res_)) return ILogModule.__fromNative(_in_out_module[0]);
        throw _res_.copy();
    }

    private native void                 _logText(long _self_ptr_, ILogModule module, long module_ptr, int zone, String fileAndLine, String text, int level);
    public void logText(ILogModule module, LogZone zone, String fileAndLine, String text, int level) {
        // A null module is sent as pointer 0. The zone enum is turned into its int with
        // LogZone.toInt, and level is passed through unchanged.
        _logText(__native_pointer__, module, ILogModule.__toNative(module), LogZone.toInt(zone), fileAndLine, text, level);
    }


    private native void                   _logData(long _self_ptr_, ILogModule module, long module_ptr, int zone, String context, int level, boolean copyBody);
    public void logData(ILogModule module, LogZone zone, String context, int level, boolean copyBody) {
        _logData(__native_pointer__, module, ILogModule.__toNative(module), LogZone.toInt(zone), context, level, copyBody);
    }

    private native void             _flush(long _self_ptr_);
    public  void flush() {
        _flush(__native_pointer__);
    }

    // Creates a named counter.
    private native void                   _createCounter(long _self_ptr_, String name, int level);
    /**
     * No result comes back, so a failure to create the counter is not reported to the caller.
     */
    public void createCounter(String name, int level) { _createCounter(__native_pointer__, name, level); };

    // Increments a named counter.
    private native boolean                   _count(long _self_ptr_, String name);
    /**
     * The boolean result is passed straight back from the native call.
     */
    public boolean count(String name) { return _count(__native_pointer__, name); };

    // Finalizes a named counter and returns its count.
    private native int                     _finalizeCounter(long _self_ptr_, String name);
    /**
     * The int count is passed straight back from the native call, with no ResultCode check.
     */
    public int finalizeCounter(String name) { return _finalizeCounter(__native_pointer__, name); };

    /**
     * Holds the native object pointer. 0 stands for no object, and __toNative(null) also yields 0.
     */
    protected long __native_pointer__;

    protected ILogging(long __ptr__) { __native_pointer__ = __ptr__; }
    /**
     * A non-null _p__ is returned unchanged and v is ignored; for example, __fromNative(existing,
     * 42) returns existing.
     */
    public static ILogging __fromNative(ILogging _p__, long v) {
        if(null == _p__) {
         if(0L != v) _p__ = new ILogging(v);
         else _p__ = null;
        }
        return _p__;
    }
    public static ILogging __fromNative(long v) {
        return __fromNative(null, v);
    }
    /**
     * Converts each element on its own, so a 0 entry becomes a null element. A null array throws
     * NullPointerException when v.length is read.
     */
    static ILogging[] __fromNative(long[] v) {
        ILogging[] _P__= new ILogging[v.length];
        for (int i = 0; i < _P__.length; i++)
            _P__[i] = __fromNative(v[i]);
        return _P__;
    }
    public static long __toNative(ILogging _P__) { return _P__ == null ? 0 : _P__.__native_pointer__; }
    public static long[] __toNative(ILogging[] v) {
        long[] _ptr__= new long[v.length];
        for (int i = 0; i < _ptr__.length; i++)
            _ptr__[i] = __toNative(v[i]);
        return _ptr__;
    }
    static { NativeLibrary_dd_common_jni.ensureLoaded(); }
};
