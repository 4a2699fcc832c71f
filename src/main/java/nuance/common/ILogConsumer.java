/*
 * Abstract base for log sinks whose subclasses implement configure, logText, logData and flush.
 * The no-arg constructor gets a handle from native _create. The package-private underscore bridges
 * turn raw ints into LogZone values and forward the calls to those hooks. _configure turns the
 * checked ResultCode outcome into a plain int, and destroy frees the handle once.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public abstract class ILogConsumer
{
 protected long __native_pointer__;

 /**
  * _create runs in the base constructor, before subclass fields are initialized.
  */
 protected ILogConsumer()
 {
  this.__native_pointer__ = this._create();
 }

 protected ILogConsumer(long pointer)
 {
  this.__native_pointer__ = pointer;
 }


 static { NativeLibrary_dd_common_jni.ensureLoaded(); }
 public static long  __toNative(ILogConsumer javaClass)
 {
  return (null == javaClass) ? 0L : javaClass.__native_pointer__;
 }
 public static long[] __toNative(final ILogConsumer[] javas)
 {
  final long[] pointers = new long[javas.length];
  for (int i = 0, l = pointers.length; i < l; i++) { pointers[i] = ILogConsumer.__toNative(javas[i]); }
  return pointers;
 }

 private native long _create();
 private native void _destroy(long _pointer);

 public abstract void configure(final String config) throws ResultCode;
 public abstract void logText(long userData, final String name, final String text, final LogZone zone, final String tag);
 public abstract void logData(long userData, final String name, final LogZone zone, final String data, int dataLength, boolean possibleText);
 public abstract void flush();



 public void destroy()
 {
  if (0L != __native_pointer__)
  {
   _destroy(__native_pointer__);
   __native_pointer__ = 0L;
  }
 }

 /**
  * A normal return gives the int for OK, and a thrown ResultCode gives that code's own int. Other
  * exceptions are not caught and leave this method.
  */
 int _configure(final String config)
 {
  try
  {
   this.configure(config);
   return ResultCode.toInt(ResultCode.OK);
  }
  catch(ResultCode code)
  {
   return ResultCode.toInt(code);
  }
 }

 void _logText(long userData, final String name, final String text, final int zone, final String tag) { this.logText(userData, name, text, LogZone.fromInt(zone), tag); }
 /**
  * zone goes through LogZone.fromInt, while dataLength and possibleText are passed alongside data
  * unchanged.
  */
 void _logData(long userData, final String name, final int zone, final String data, int dataLength, boolean possibleText) { this.logData(userData, name, LogZone.fromInt(zone), data, dataLength, possibleText); }
 void _flush() { this.flush(); }

}
