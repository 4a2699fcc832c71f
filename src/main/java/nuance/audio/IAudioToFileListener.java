/*
 * Abstract listener for the audio-to-file module, backed by a native listener object that the
 * default constructor creates. Subclasses implement onCreated, onStarted and onStopped. The
 * package-private _on methods take an int status, convert it with ResultCode.fromInt and pass it
 * to the matching callback.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_module_to_file_jni;

import nuance.common.ResultCode;

// =========================================================================
// == Interface to define to audio-to-file module listener functions
// =========================================================================
public abstract class IAudioToFileListener extends nuance.common.IModuleListener
{
  static
  {
    NativeLibrary_nds_audio_module_to_file_jni.ensureLoaded();
  }

  protected IAudioToFileListener()
  {
    // The native listener comes from _create. The long constructor adopts an existing handle
    // instead.
    __native_pointer__ = _create();
  }

  protected IAudioToFileListener(long p)
  {
    __native_pointer__ = p;
  }

  protected long __native_pointer__ = 0;

  public static long __toNative(IAudioToFileListener obj)
  {
    // A null listener maps to handle 0, and create passes that 0 for a null listener.
    return (null == obj) ? 0 : obj.__native_pointer__;
  }

  public static long[] __toNative(IAudioToFileListener obj[])
  {
    final long ret[] = new long[obj.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __toNative(obj[__i]);
    return ret;
  }

  private native long _create();

  private native void _destroy(long p);

  @Override
  public abstract void onCreated(nuance.common.ResultCode errorInfo);

  public abstract void onStarted(nuance.common.ResultCode errorInfo);

  public abstract void onStopped(nuance.common.ResultCode errorInfo);

  /**
   * Release IAudioToFileListener object
   */
  @Override
  public void destroy()
  {
    // The handle is freed only while it is nonzero and then zeroed, so a second call does nothing.
    if (0 != __native_pointer__)
    {
      _destroy(__native_pointer__);

      __native_pointer__ = 0;
    }
  }

  void _onCreated(int errorInfo)
  {
    // The status arrives as an int and becomes a ResultCode, which can be OK, before the callback
    // sees it.
    onCreated(ResultCode.fromInt(errorInfo));
  }

  void _onStarted(int errorInfo)
  {
    onStarted(ResultCode.fromInt(errorInfo));
  }

  void _onStopped(int errorInfo)
  {
    onStopped(ResultCode.fromInt(errorInfo));
  }
}
