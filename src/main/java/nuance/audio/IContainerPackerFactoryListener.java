/*
 * Java side of a native listener that receives newly created container packers; it holds only the
 * native handle. The only constructor is protected and adopts a handle, so instances come from
 * __fromNative or from subclasses. onContainerPackerCreated passes both the packer and its handle
 * to native code.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

public class IContainerPackerFactoryListener
{
  static
  {
    NativeLibrary_nds_audio_jni.ensureLoaded();
  }

  protected IContainerPackerFactoryListener(long p)
  {
    __native_pointer__ = p;
  }

  protected long __native_pointer__ = 0;

  public static IContainerPackerFactoryListener __fromNative(IContainerPackerFactoryListener __state,
                                                   long __ptr)
  {
    // A given wrapper is returned unchanged. With null, a pointer of 0 yields null and any other
    // pointer a new wrapper, distinct on every call.
    return (null == __state) ? ((0 == __ptr) ? null : new IContainerPackerFactoryListener(__ptr)) : __state;
  }

  public static IContainerPackerFactoryListener __fromNative(long __ptr)
  {
    return __fromNative((IContainerPackerFactoryListener) null, __ptr);
  }

  static IContainerPackerFactoryListener[] __fromNative(long __ptr[])
  {
    // Each pointer is mapped by the single-pointer rule, so 0 entries become null slots.
    final IContainerPackerFactoryListener ret[] = new IContainerPackerFactoryListener[__ptr.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __fromNative(__ptr[__i]);
    return ret;
  }

  public static long __toNative(IContainerPackerFactoryListener obj)
  {
    return (null == obj) ? 0 : obj.__native_pointer__;
  }

  public static long[] __toNative(IContainerPackerFactoryListener obj[])
  {
    final long ret[] = new long[obj.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __toNative(obj[__i]);
    return ret;
  }

  private native void _onContainerPackerCreated(long p,
                                                IContainerPacker obj,
                                                long objNativePointer);

  public void onContainerPackerCreated(IContainerPacker obj)
  {
    // A null packer reaches native code as a null object with handle 0.
    _onContainerPackerCreated(__native_pointer__, obj,
                              IContainerPacker.__toNative(obj));
  }
}
