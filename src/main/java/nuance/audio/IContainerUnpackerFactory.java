/*
 * Base class for a Java factory of container unpackers, bound to a native object through
 * __native_pointer__. Subclasses name their container type, build unpackers in
 * createContainerUnpacker and release themselves in releaseFactory. Package-private wrappers
 * forward to these, and _createContainerUnpacker returns a thrown ResultCode as an int status.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

import nuance.common.ResultCode;

public abstract class IContainerUnpackerFactory
{
  static
  {
    NativeLibrary_nds_audio_jni.ensureLoaded();
  }

  protected IContainerUnpackerFactory()
  {
    // The handle comes from native _create, while the long constructor adopts a given one.
    __native_pointer__ = _create();
  }

  protected IContainerUnpackerFactory(long p)
  {
    __native_pointer__ = p;
  }

  protected long __native_pointer__ = 0;

  public static long __toNative(IContainerUnpackerFactory obj)
  {
    return (null == obj) ? 0 : obj.__native_pointer__;
  }

  public static long[] __toNative(IContainerUnpackerFactory obj[])
  {
    final long ret[] = new long[obj.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __toNative(obj[__i]);
    return ret;
  }

  private native long _create();

  private native void _destroy(long p);

  public abstract String getContainerType();

  public abstract void createContainerUnpacker(IContainerUnpackerFactoryListener obj)
    throws ResultCode;

  public abstract void releaseFactory();

  public void destroy()
  {
    // The handle is freed once and then zeroed, so repeated calls skip _destroy.
    if (0 != __native_pointer__)
    {
      _destroy(__native_pointer__);

      __native_pointer__ = 0;
    }
  }

  String _getContainerType()
  {
    return getContainerType();
  }

  int _createContainerUnpacker(IContainerUnpackerFactoryListener obj,
                               long objNativePointer)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      // A non-null listener is passed through. Otherwise objNativePointer is wrapped, or null is
      // passed when that pointer is 0.
      createContainerUnpacker(IContainerUnpackerFactoryListener.__fromNative(obj,
                                                                 objNativePointer));
    }
    catch (ResultCode e)
    {
      // Only ResultCode becomes a status, and any other exception propagates.
      state = e;
    }
    return ResultCode.toInt(state);
  }

  void _releaseFactory()
  {
    releaseFactory();
  }
}
