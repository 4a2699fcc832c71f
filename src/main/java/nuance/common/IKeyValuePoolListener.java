/*
 * Abstract listener base for key-value pools, with abstract onChange, onRemove and onError hooks
 * for subclasses. The no-arg constructor gets a handle for this object from native _create. The
 * package-private _onChange, _onRemove and _onError bridges convert raw arguments into wrapper and
 * enum types before dispatching to the hooks. destroy frees the handle once and zeroes it.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public abstract class IKeyValuePoolListener
{
 protected long __native_pointer__;

 /**
  * _create runs inside the base constructor, before subclass field initializers.
  */
 protected IKeyValuePoolListener()
 {
  this.__native_pointer__ = this._create();
 }

 protected IKeyValuePoolListener(long pointer)
 {
  this.__native_pointer__ = pointer;
 }


 static { NativeLibrary_dd_common_jni.ensureLoaded(); }
 public static long  __toNative(IKeyValuePoolListener javaClass)
 {
  return (null == javaClass) ? 0L : javaClass.__native_pointer__;
 }
 public static long[] __toNative(final IKeyValuePoolListener[] javas)
 {
  final long[] pointers = new long[javas.length];
  for (int i = 0, l = pointers.length; i < l; i++) { pointers[i] = IKeyValuePoolListener.__toNative(javas[i]); }
  return pointers;
 }

 private native long _create();
 private native void _destroy(long _pointer);

 public abstract void onChange(final IKeyValuePool keyValuePool, final String key, final String value);
 public abstract void onRemove(final IKeyValuePool keyValuePool, final String key);
 public abstract void onError(final KeyValuePoolError error, final String details);



 public void destroy()
 {
  if (0L != __native_pointer__)
  {
   _destroy(__native_pointer__);
   __native_pointer__ = 0L;
  }
 }

 /**
  * A pool object that is passed in is reused as-is. Otherwise a new wrapper is built from
  * keyValuePool_ptr, and with no object and a 0L handle the hook receives null. _onRemove resolves
  * its pool argument the same way.
  */
 void _onChange(IKeyValuePool keyValuePool, long keyValuePool_ptr, final String key, final String value) { this.onChange(IKeyValuePool.__fromNative(keyValuePool, keyValuePool_ptr), key, value); }
 void _onRemove(IKeyValuePool keyValuePool, long keyValuePool_ptr, final String key) { this.onRemove(IKeyValuePool.__fromNative(keyValuePool, keyValuePool_ptr), key); }
 /**
  * The int error goes through KeyValuePoolError.fromInt, and details is forwarded unchanged.
  */
 void _onError(final int error, final String details) { this.onError(KeyValuePoolError.fromInt(error), details); }

}
