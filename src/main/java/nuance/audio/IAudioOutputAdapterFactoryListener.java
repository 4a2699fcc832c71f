/*
 * Java side of a native listener that receives newly created output adapters; it holds only the
 * native handle. Its one constructor is protected and adopts an existing handle, so instances come
 * from __fromNative or from subclasses. onOutputAdapterCreated sends the adapter object to the
 * native side together with the adapter's own handle.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

public class IAudioOutputAdapterFactoryListener
{
  static
  {
    NativeLibrary_nds_audio_jni.ensureLoaded();
  }

  protected IAudioOutputAdapterFactoryListener(long p)
  {
    __native_pointer__ = p;
  }

  protected long __native_pointer__ = 0;

  public static IAudioOutputAdapterFactoryListener __fromNative(IAudioOutputAdapterFactoryListener __state,
                                                      long __ptr)
  {
    // An existing wrapper wins over the pointer. Otherwise a pointer of 0 maps to null and any
    // other pointer to a new wrapper, so two calls with the same pointer give two distinct
    // objects.
    return (null == __state) ? ((0 == __ptr) ? null : new IAudioOutputAdapterFactoryListener(__ptr)) : __state;
  }

  public static IAudioOutputAdapterFactoryListener __fromNative(long __ptr)
  {
    return __fromNative((IAudioOutputAdapterFactoryListener) null, __ptr);
  }

  static IAudioOutputAdapterFactoryListener[] __fromNative(long __ptr[])
  {
    // The new array has one slot per pointer, and each slot follows the single-pointer rule, so 0
    // entries become null.
    final IAudioOutputAdapterFactoryListener ret[] = new IAudioOutputAdapterFactoryListener[__ptr.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __fromNative(__ptr[__i]);
    return ret;
  }

  public static long __toNative(IAudioOutputAdapterFactoryListener obj)
  {
    // A null listener maps to handle 0.
    return (null == obj) ? 0 : obj.__native_pointer__;
  }

  public static long[] __toNative(IAudioOutputAdapterFactoryListener obj[])
  {
    final long ret[] = new long[obj.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __toNative(obj[__i]);
    return ret;
  }

  private native void _onOutputAdapterCreated(long p,
                                              IAudioOutputAdapter outputAdapter,
                                              long outputAdapterNativePointer);

  /**
   * Passes the created adapter (possibly null) on to the native listener.
   */
  public void onOutputAdapterCreated(IAudioOutputAdapter outputAdapter)
  {
    // A null adapter reaches native code as a null object with handle 0.
    _onOutputAdapterCreated(__native_pointer__, outputAdapter,
                            IAudioOutputAdapter.__toNative(outputAdapter));
  }
}
