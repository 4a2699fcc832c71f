/*
 * Base class for a Java container unpacker bound to a native object through __native_pointer__.
 * Subclasses report their version and container type, accept configure, reset and packets, and
 * return decoded data from getData. Package-private wrappers forward each call: they return a
 * thrown ResultCode as an int status and the AudioContainer as an int. Data comes back through a
 * one-slot array out-parameter.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

import nuance.common.ResultCode;

public abstract class IContainerUnpacker
{
  static
  {
    NativeLibrary_nds_audio_jni.ensureLoaded();
  }

  protected IContainerUnpacker()
  {
    // The handle comes from native _create, while the long constructor adopts an existing one.
    __native_pointer__ = _create();
  }

  protected IContainerUnpacker(long p)
  {
    __native_pointer__ = p;
  }

  protected long __native_pointer__ = 0;

  public static long __toNative(IContainerUnpacker obj)
  {
    return (null == obj) ? 0 : obj.__native_pointer__;
  }

  public static long[] __toNative(IContainerUnpacker obj[])
  {
    final long ret[] = new long[obj.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __toNative(obj[__i]);
    return ret;
  }

  private native long _create();

  private native void _destroy(long p);

  public abstract String getVersion();

  public abstract AudioContainer getContainer();

  public abstract void configure(String unpackerOptions) throws ResultCode;

  public abstract void reset() throws ResultCode;

  public abstract void setPacket(byte[] packet, boolean restartedAndCorrupted)
    throws ResultCode;

  public abstract byte[] getData() throws ResultCode;

  public abstract void destroyContainer();

  public void destroy()
  {
    if (0 != __native_pointer__)
    {
      // The handle is freed only while it is nonzero and is then zeroed, so a second destroy does
      // nothing.
      _destroy(__native_pointer__);

      __native_pointer__ = 0;
    }
  }

  String _getVersion()
  {
    return getVersion();
  }

  int _getContainer()
  {
    // The container enum crosses as the int from AudioContainer.toInt.
    return AudioContainer.toInt(getContainer());
  }

  int _configure(String unpackerOptions)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      configure(unpackerOptions);
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  int _reset()
  {
    ResultCode state = ResultCode.OK;
    try
    {
      reset();
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  int _setPacket(byte[] packet, boolean restartedAndCorrupted)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      // The packet bytes and the restartedAndCorrupted flag are forwarded unchanged, and a thrown
      // ResultCode becomes the status.
      setPacket(packet, restartedAndCorrupted);
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  int _getData(byte[][] data)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      // The returned bytes go into data[0], which keeps its prior value when getData throws
      // ResultCode. An empty array throws ArrayIndexOutOfBoundsException, which is not caught.
      data[0] = getData();
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  void _destroyContainer()
  {
    destroyContainer();
  }
}
