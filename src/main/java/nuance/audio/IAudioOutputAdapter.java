/*
 * Base class for an audio output adapter written in Java and bound to a native object through the
 * handle in __native_pointer__. Subclasses implement configure, open, the two write overloads,
 * endOfStream, abort, close, getErrorText and destroyAdapter, and report failure by throwing
 * ResultCode. Each package-private underscore method forwards to one of these. The
 * status-returning ones turn a thrown ResultCode into its int value, and a normal return into the
 * int of ResultCode.OK. destroy frees the native object once and zeroes the handle.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

import nuance.common.ResultCode;

public abstract class IAudioOutputAdapter
{
  /**
   * Class initialisation loads the native library, so it is in place before any constructor can
   * reach the native _create.
   */
  static
  {
    NativeLibrary_nds_audio_jni.ensureLoaded();
  }

  protected IAudioOutputAdapter()
  {
    // The handle comes from native _create. The long constructor instead adopts an existing handle
    // and creates nothing.
    __native_pointer__ = _create();
  }

  protected IAudioOutputAdapter(long p)
  {
    __native_pointer__ = p;
  }

  /**
   * Zero means no native object. It holds before a handle is set and after destroy, and __toNative
   * returns the same 0 for a null adapter.
   */
  protected long __native_pointer__ = 0;

  public static long __toNative(IAudioOutputAdapter obj)
  {
    return (null == obj) ? 0 : obj.__native_pointer__;
  }

  public static long[] __toNative(IAudioOutputAdapter obj[])
  {
    // Entries are mapped one by one, and a null entry becomes 0. A null array throws
    // NullPointerException at obj.length.
    final long ret[] = new long[obj.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __toNative(obj[__i]);
    return ret;
  }

  private native long _create();

  private native void _destroy(long p);

  // =========================================================================
  // == Interface to define by the adapter implementation
  // =========================================================================
  public abstract void configure(IAudioOutputAdapterListener listener,
                                 String adapterType, boolean rawPlayback,
                                 int sampleFreq, int numChannels,
                                 int bitsPerSample, int streamTime,
                                 String audioStructJSon) throws ResultCode;

  public abstract void open() throws ResultCode;

  public abstract void write(short[] syncBuffer,
                             long bufferLength) throws ResultCode;

  public abstract void write(byte[] syncBuffer,
                             long bufferLength) throws ResultCode;

  public abstract void endOfStream() throws ResultCode;

  public abstract void abort() throws ResultCode;

  public abstract void close() throws ResultCode;

  public abstract String getErrorText();

  public abstract void destroyAdapter();

  // =========================================================================
  // == Instances creation/destruction
  // =========================================================================
  /**
   * Release IAudioOutputAdapter object
   */
  public void destroy()
  {
    // The guard makes destroy idempotent. The first call frees the handle and zeroes it, so later
    // calls skip _destroy.
    if (0 != __native_pointer__)
    {
      _destroy(__native_pointer__);

      __native_pointer__ = 0;
    }
  }

  int _configure(IAudioOutputAdapterListener listener,
                 long listenerNativePointer, String adapterType,
                 boolean rawPlayback, int sampleFreq, int numChannels,
                 int bitsPerSample, int streamTime, String audioStructJSon)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      // A non-null listener is passed through as given. Otherwise listenerNativePointer is wrapped
      // in a new listener, or null is passed when that pointer is 0.
      configure(IAudioOutputAdapterListener.__fromNative(listener,
                                                   listenerNativePointer),
                adapterType, rawPlayback, sampleFreq, numChannels,
                bitsPerSample, streamTime, audioStructJSon);
    }
    catch (ResultCode e)
    {
      // Only ResultCode is caught, and the caught instance itself becomes the returned status. Any
      // other exception from configure propagates out of this method.
      state = e;
    }
    return ResultCode.toInt(state);
  }

  int _open()
  {
    ResultCode state = ResultCode.OK;
    try
    {
      open();
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  int _write(short[] syncBuffer, long bufferLength)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      // The short[] data goes to the short[] overload of write, while _writeEncoded sends byte[]
      // data to the byte[] overload.
      write(syncBuffer, bufferLength);
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  int _writeEncoded(byte[] syncBuffer, long bufferLength)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      write(syncBuffer, bufferLength);
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  int _endOfStream()
  {
    ResultCode state = ResultCode.OK;
    try
    {
      endOfStream();
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  int _abort()
  {
    ResultCode state = ResultCode.OK;
    try
    {
      abort();
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  int _close()
  {
    ResultCode state = ResultCode.OK;
    try
    {
      close();
    }
    catch (ResultCode e)
    {
      state = e;
    }
    return ResultCode.toInt(state);
  }

  String _getErrorText()
  {
    // This returns the subclass text directly, with no status conversion, because getErrorText
    // throws nothing.
    return getErrorText();
  }

  void _destroyAdapter()
  {
    destroyAdapter();
  }
}
