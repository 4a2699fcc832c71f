/*
 * Wraps a native log-module handle. There is no factory and the constructor is protected, so
 * instances come only from __fromNative. getName reads the name through a one-element array and
 * throws the copy made by copy() on any non-OK code. destroy frees the handle once and zeroes it,
 * so later destroy calls do nothing.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public class ILogModule
{
 protected long __native_pointer__;


 protected ILogModule(long pointer)
 {
  this.__native_pointer__ = pointer;
 }


 static { NativeLibrary_dd_common_jni.ensureLoaded(); }
 /**
  * A non-null r is returned unchanged and pointer is ignored. A 0L handle gives null, and any
  * other handle gives a new wrapper.
  */
 public static ILogModule  __fromNative(ILogModule r, long pointer)
 {
  if (null == r) { if (0L == pointer) { r = null; } else { r = new ILogModule(pointer); } }
  return r;
 }
 public static ILogModule  __fromNative(long pointer)
 {
  return ILogModule.__fromNative(null, pointer);
 }
 static ILogModule[] __fromNative(final long[] pointers)
 {
  final ILogModule[] javas = new ILogModule[pointers.length];
  for (int i = 0, l = javas.length; i < l; i++) { javas[i] = ILogModule.__fromNative(pointers[i]); }
  return javas;
 }

 public static long  __toNative(ILogModule javaClass)
 {
  return (null == javaClass) ? 0L : javaClass.__native_pointer__;
 }
 public static long[] __toNative(final ILogModule[] javas)
 {
  final long[] pointers = new long[javas.length];
  for (int i = 0, l = pointers.length; i < l; i++) { pointers[i] = ILogModule.__toNative(javas[i]); }
  return pointers;
 }

 private native int _getName(long _pointer, String[] name);
 private native void _destroy(long _pointer);

 /**
  * name[0] is preset before the native call and is returned as the native side left it when the
  * code is OK.
  */
 public String getName() throws ResultCode
 {
  final String[] name = new String[1];
  name[0] = "";

  ResultCode __result = ResultCode.fromInt(_getName(__native_pointer__, name));
  if (ResultCode.OK.equals(__result))
  {
   return name[0];
  }
  throw __result.copy();
 }


 public void destroy()
 {
  if (0L != __native_pointer__)
  {
   _destroy(__native_pointer__);
   __native_pointer__ = 0L;
  }
 }

}
