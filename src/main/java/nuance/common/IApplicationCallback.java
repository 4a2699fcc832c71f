/*
 * Abstract Java peer of a native callback object: subclasses implement execute, native code
 * invokes _execute with an int function code, and destroy releases the native object at most once.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

/**
 * Callback through which the engine hands a function call to the application. Native code calls
 * the package-private _execute with the raw function name.
 */
public abstract class IApplicationCallback
{
 protected long __native_pointer__;

 protected IApplicationCallback()
 {
  this.__native_pointer__ = this._create();
 }

 protected IApplicationCallback(long pointer)
 {
  this.__native_pointer__ = pointer;
 }

 static { NativeLibrary_dd_common_jni.ensureLoaded(); }
 public static long  __toNative(IApplicationCallback javaClass)
 {
  return (null == javaClass) ? 0L : javaClass.__native_pointer__;
 }

 private native long _create();
 private native void _destroy(long _pointer);

 public abstract String execute(final FunctionName function, final String value) throws ResultCode;

 public void destroy()
 {
  if (0L != __native_pointer__)
  {
   _destroy(__native_pointer__);
   __native_pointer__ = 0L;
  }
 }

 /**
  * The int is mapped with FunctionName.fromInt, so 0 reaches execute as FUNCTION_READ; a
  * ResultCode thrown by execute passes straight back to the native caller.
  */
 String _execute(final int function, final String value) throws ResultCode { return this.execute(FunctionName.fromInt(function), value); }
}
