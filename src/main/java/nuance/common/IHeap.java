/*
 * Static entry points to a native heap: init and deinit with two flags, and setLimit, which takes
 * a limit and an IHeapListener. Each call turns the native int into a ResultCode and throws the
 * copy made by copy() unless the code is OK. The class also carries the same handle-mapping
 * helpers as the other wrappers, though no instance method uses its handle.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public class IHeap
{
 protected long __native_pointer__;

 static { NativeLibrary_dd_common_jni.ensureLoaded(); }
 public static void init(boolean debug, boolean zeroMemory) throws ResultCode
 {
  ResultCode __result = ResultCode.fromInt(IHeap._init(debug, zeroMemory));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 public static void deinit() throws ResultCode
 {
  ResultCode __result = ResultCode.fromInt(IHeap._deinit());
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 /**
  * The listener is passed both as an object and as its handle. A null listener gives handle 0L,
  * and a destroyed one gives 0L too.
  */
 public static void setLimit(final int limitKB, final IHeapListener listener) throws ResultCode
 {
  final long listener_ptr = IHeapListener.__toNative(listener);
  final ResultCode __result = ResultCode.fromInt(_setLimit(limitKB, listener, listener_ptr));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 protected IHeap(long pointer)
 {
  this.__native_pointer__ = pointer;
 }

 /**
  * A non-null r is returned unchanged. Otherwise 0L gives null and any other handle gives a new
  * wrapper.
  */
 public static IHeap  __fromNative(IHeap r, long pointer)
 {
  if (null == r) { if (0L == pointer) { r = null; } else { r = new IHeap(pointer); } }
  return r;
 }
 public static IHeap  __fromNative(long pointer)
 {
  return IHeap.__fromNative(null, pointer);
 }
 static IHeap[] __fromNative(final long[] pointers)
 {
  final IHeap[] javas = new IHeap[pointers.length];
  for (int i = 0, l = javas.length; i < l; i++) { javas[i] = IHeap.__fromNative(pointers[i]); }
  return javas;
 }

 public static long  __toNative(IHeap javaClass)
 {
  return (null == javaClass) ? 0L : javaClass.__native_pointer__;
 }
 public static long[] __toNative(final IHeap[] javas)
 {
  final long[] pointers = new long[javas.length];
  for (int i = 0, l = pointers.length; i < l; i++) { pointers[i] = IHeap.__toNative(javas[i]); }
  return pointers;
 }

 private static native int _init(boolean debug, boolean zeroMemory);
 private static native int _deinit();
 private static native int _setLimit(int limitKB, IHeapListener listener, long listenerPointer);

}
