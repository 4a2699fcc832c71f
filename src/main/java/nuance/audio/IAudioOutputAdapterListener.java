/*
 * Java side of the native listener that an output adapter reports to; it holds only the native
 * handle. Instances come from __fromNative or from subclasses, since the only constructor is
 * protected. onAudioDataPlayed and onAudioDeviceEvent forward to native methods, passing this
 * listener's handle first.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

import nuance.common.ResultCode;

public class IAudioOutputAdapterListener
{
  static
  {
    NativeLibrary_nds_audio_jni.ensureLoaded();
  }

  protected IAudioOutputAdapterListener(long p)
  {
    __native_pointer__ = p;
  }

  protected long __native_pointer__ = 0;

  public static IAudioOutputAdapterListener __fromNative(IAudioOutputAdapterListener __state,
                                               long __ptr)
  {
    // A given wrapper is returned unchanged, whatever the pointer. With null, a pointer of 0
    // yields null and any other pointer yields a new wrapper.
    return (null == __state) ? ((0 == __ptr) ? null : new IAudioOutputAdapterListener(__ptr)) : __state;
  }

  public static IAudioOutputAdapterListener __fromNative(long __ptr)
  {
    return __fromNative((IAudioOutputAdapterListener) null, __ptr);
  }

  static IAudioOutputAdapterListener[] __fromNative(long __ptr[])
  {
    // This applies the single-pointer rule to each slot, so 0 entries become null slots.
    final IAudioOutputAdapterListener ret[] = new IAudioOutputAdapterListener[__ptr.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __fromNative(__ptr[__i]);
    return ret;
  }

  public static long __toNative(IAudioOutputAdapterListener obj)
  {
    // A null listener maps to handle 0.
    return (null == obj) ? 0 : obj.__native_pointer__;
  }

  public static long[] __toNative(IAudioOutputAdapterListener obj[])
  {
    final long ret[] = new long[obj.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __toNative(obj[__i]);
    return ret;
  }

  private native void _onAudioDataPlayed(long p, int reason);

  private native void _onAudioDeviceEvent(long p, String adapterType,
                                          String audioStructJson);

  /**
   * Notifies the native listener that a block of audio data has been played.
   */
  public void onAudioDataPlayed(ResultCode resultCode)
  {
    // The ResultCode crosses to native code as its int form from ResultCode.toInt.
    _onAudioDataPlayed(__native_pointer__, ResultCode.toInt(resultCode));
  }

  /**
   * Forwards an audio device event to the native listener.
   */
  public void onAudioDeviceEvent(String adapterType, String audioStructJson)
  {
    // Both strings are passed through unchanged, together with this listener's handle.
    _onAudioDeviceEvent(__native_pointer__, adapterType, audioStructJson);
  }
}
