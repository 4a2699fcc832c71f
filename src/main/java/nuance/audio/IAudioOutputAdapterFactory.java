/*
 * Base class for a Java factory of audio output adapters, bound to a native object through
 * __native_pointer__. Subclasses give their adapter type, build adapters in
 * createAudioOutputAdapter and release themselves in releaseFactory. Package-private wrappers
 * forward to these, and _createAudioOutputAdapter turns a thrown ResultCode into an int status.
 * destroy frees the native object at most once.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

import nuance.common.ResultCode;

public abstract class IAudioOutputAdapterFactory
{
  static
  {
    NativeLibrary_nds_audio_jni.ensureLoaded();
  }

  protected IAudioOutputAdapterFactory()
  {
    // The handle comes from native _create, while the long constructor adopts a given handle.
    __native_pointer__ = _create();
  }

  protected IAudioOutputAdapterFactory(long p)
  {
    __native_pointer__ = p;
  }

  protected long __native_pointer__ = 0;

  public static long __toNative(IAudioOutputAdapterFactory obj)
  {
    return (null == obj) ? 0 : obj.__native_pointer__;
  }

  public static long[] __toNative(IAudioOutputAdapterFactory obj[])
  {
    // Null entries map to 0, and a null array throws NullPointerException.
    final long ret[] = new long[obj.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __toNative(obj[__i]);
    return ret;
  }

  private native long _create();

  private native void _destroy(long p);

  /**
   * Returns the string identifying the type of adapter this factory creates.
   */
  public abstract String getAdapterType();

  /**
   * Creates an adapter and reports it through the given listener.
   */
  public abstract void createAudioOutputAdapter(IAudioOutputAdapterFactoryListener outputAdapterListener) throws ResultCode;

  public abstract void releaseFactory();

  /**
   * Release IAudioOutputAdapterFactory object
   */
  public void destroy()
  {
    // The handle is freed only while it is nonzero and is then zeroed, so repeated calls do
    // nothing.
    if (0 != __native_pointer__)
    {
      _destroy(__native_pointer__);

      __native_pointer__ = 0;
    }
  }

  String _getAdapterType()
  {
    return getAdapterType();
  }

  int _createAudioOutputAdapter(IAudioOutputAdapterFactoryListener outputAdapterListener,
                        long outputAdapterListenerNativePointer)
  {
    ResultCode state = ResultCode.OK;
    try
    {
      // A non-null listener is used as is. Otherwise the native pointer is wrapped, and a pointer
      // of 0 gives null.
      createAudioOutputAdapter(IAudioOutputAdapterFactoryListener.__fromNative(outputAdapterListener,
                                                                 outputAdapterListenerNativePointer));
    }
    catch (ResultCode e)
    {
      // A thrown ResultCode becomes the int status, and other exceptions propagate unchanged.
      state = e;
    }
    return ResultCode.toInt(state);
  }

  void _releaseFactory()
  {
    releaseFactory();
  }
}
