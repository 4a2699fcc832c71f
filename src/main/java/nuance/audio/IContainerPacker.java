/*
 * Base class for a Java container packer bound to a native object through __native_pointer__.
 * Subclasses report their version and container type, accept configure, reset, a header and data
 * blocks, and hand out packets from getPacket. Package-private wrappers forward each call: they
 * turn a thrown ResultCode into an int status and the AudioContainer into an int. Results that
 * must return alongside a status, the packet and its sample count, go back through array
 * out-parameters.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

import nuance.common.ResultCode;

public abstract class IContainerPacker
{
  static
  {
    NativeLibrary_nds_audio_jni.ensureLoaded();
  }

  protected IContainerPacker()
  {
    // The handle comes from native _create, while the long constructor adopts a given one.
    __native_pointer__ = _create();
  }

  protected IContainerPacker(long p)
  {
    __native_pointer__ = p;
  }

  protected long __native_pointer__ = 0;

  public static long __toNative(IContainerPacker obj)
  {
    return (null == obj) ? 0 : obj.__native_pointer__;
  }

  public static long[] __toNative(IContainerPacker obj[])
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

  public abstract void configure(int sampleFreq, String packerOptions) throws ResultCode;

  public abstract void reset() throws ResultCode;

  public abstract void setHeader(byte[] header) throws ResultCode;

  public abstract void setData(byte[] data, int sampleCount,
                               boolean endOfProcessing) throws ResultCode;

  public abstract byte[] getPacket(int[] sampleCount) throws ResultCode;

  public abstract void destroyContainer();

  public void destroy()
  {
    if (0 != __native_pointer__)
    {
      // The handle is freed only while it is nonzero and is zeroed afterwards, so repeated destroy
      // calls skip _destroy.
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

  int _configure(int sampleFreq, String packerOptions)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      configure(sampleFreq, packerOptions);
    }
    catch (ResultCode e)
    {
      // A thrown ResultCode becomes the status, and exceptions of any other type propagate.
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

  int _setHeader(byte[] header)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      setHeader(header);
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  int _setData(byte[] data, int sampleCount, boolean endOfProcessing)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      // The data, sample count and end flag are passed through unchanged.
      setData(data, sampleCount, endOfProcessing);
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  int _getPacket(byte[][] data, int[] sampleCount)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      // The packet lands in data[0], and sampleCount goes to getPacket unchanged, so any count
      // written there reaches the caller's array. On a ResultCode, data[0] keeps its previous
      // value. An empty data array throws ArrayIndexOutOfBoundsException, which is not caught.
      data[0] = getPacket(sampleCount);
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
