/*
 * Abstract callback base whose subclasses implement onLevelChanged. The no-arg constructor gets a
 * handle for this object from native _create, and _onLevelChanged converts a raw int through
 * HeapLevel.fromInt before dispatching. destroy frees the handle once and zeroes it.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public abstract class IHeapListener
{
 protected long __native_pointer__;

 /**
  * _create runs inside the base constructor, before any subclass field initializers run.
  */
 protected IHeapListener()
 {
  this.__native_pointer__ = this._create();
 }

 protected IHeapListener(long pointer)
 {
  this.__native_pointer__ = pointer;
 }


 static { NativeLibrary_dd_common_jni.ensureLoaded(); }
 public static long  __toNative(IHeapListener javaClass)
 {
  return (null == javaClass) ? 0L : javaClass.__native_pointer__;
 }
 public static long[] __toNative(final IHeapListener[] javas)
 {
  final long[] pointers = new long[javas.length];
  for (int i = 0, l = pointers.length; i < l; i++) { pointers[i] = IHeapListener.__toNative(javas[i]); }
  return pointers;
 }

 private native long _create();
 private native void _destroy(long _pointer);

 public abstract void onLevelChanged(final HeapLevel level);



 public void destroy()
 {
  if (0L != __native_pointer__)
  {
   _destroy(__native_pointer__);
   __native_pointer__ = 0L;
  }
 }

 /**
  * Converts the raw int through HeapLevel.fromInt and forwards the result to the subclass's
  * onLevelChanged.
  */
 void _onLevelChanged(final int level) { this.onLevelChanged(HeapLevel.fromInt(level)); }

}
