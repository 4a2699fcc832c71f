/*
 * Java handle to the native audio-to-file module, a subclass of IAudioModule. registerFactory
 * registers the module with an IAudioManager. create builds an instance from a preference name,
 * manager, configuration and listener, and start and stop drive it with a file name, FileType,
 * FileMode and StopMode. Each public call runs a native function that returns an int status and
 * converts it with ResultCode.fromInt. It throws the copy() of that code on anything but OK.
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_module_to_file_jni;

import nuance.common.IConfiguration;
import nuance.common.ResultCode;

// =========================================================================
// == Interface to audio-to-file module
// =========================================================================
public class IAudioToFile extends nuance.audio.IAudioModule
{
  /**
   * This loads the module's own native library, not the one the adapter and container classes
   * load.
   */
  static
  {
    NativeLibrary_nds_audio_module_to_file_jni.ensureLoaded();
  }

  // =========================================================================
  // == Registering audio-to-file module as part of the audio manager
  // =========================================================================
  static private native int _registerFactory(IAudioManager audioManager,
                                             long audioManagerNativePointer);

  static public void registerFactory(IAudioManager audioManager) throws ResultCode
  {
    // Both the manager object and its handle are passed, and a null manager becomes handle 0.
    ResultCode __state_result =
      ResultCode.fromInt(_registerFactory(audioManager, IAudioManager.__toNative(audioManager)));
    // The empty branch is the success path. Any other code is thrown as the object returned by
    // copy().
    if (ResultCode.OK.equals(__state_result))
      ;
    else
      throw __state_result.copy();
  }

  // =========================================================================
  // == Method to instantiate the audio to file module
  // =========================================================================
  static private native int _create(String preferenceName,
                                        IAudioManager audioManager,
                                        long audioManagerNativePointer,
                                  IConfiguration moduleConfiguration,
                                        long moduleConfigurationNativePointer,
                                  IAudioToFileListener moduleListener,
                                        long moduleListenerNativePointer,
                                  long[] moduleHandle);

  static public nuance.audio.IAudioToFile create(String preferenceName,
                                                 nuance.audio.IAudioManager audioManager,
                                                 nuance.common.IConfiguration moduleConfiguration,
                                                 nuance.audio.IAudioToFileListener moduleListener) throws ResultCode
  {
    // The one-element out parameter is preset to 0. If native code leaves it untouched, the
    // wrapping on success returns null.
    final long __out_params[] = new long[1];
    __out_params[0] = 0;
    // Each object is passed with its handle, and any null argument travels as handle 0.
    ResultCode __state_result = ResultCode.fromInt(_create(preferenceName, audioManager,
                                                           IAudioManager.__toNative(audioManager),
                                                           moduleConfiguration,
                                                           IConfiguration.__toNative(moduleConfiguration),
                                                           moduleListener,
                                                           IAudioToFileListener.__toNative(moduleListener),
                                                           __out_params));
    // On OK the handle is wrapped through __fromNative with a null state, which yields null for a
    // handle of 0.
    if (ResultCode.OK.equals(__state_result))
      return __fromNative(__out_params[0]);
    else
      throw __state_result.copy();
  }

  // =========================================================================
  // == Instances creation/destruction
  // =========================================================================
  protected IAudioToFile(long p)
  {
    // The handle is stored by the IAudioModule constructor, because this class declares no handle
    // field of its own.
    super(p);
  }

  public static IAudioToFile __fromNative(IAudioToFile __state,
                                          long __ptr)
  {
    // An existing object is returned as is. Otherwise a nonzero handle gets a new wrapper and 0
    // gives null.
    return (null == __state) ? ((0 == __ptr) ? null : new IAudioToFile(__ptr)) : __state;
  }

  public static IAudioToFile __fromNative(long __ptr)
  {
    return __fromNative((IAudioToFile) null, __ptr);
  }

  static IAudioToFile[] __fromNative(long __ptr[])
  {
    final IAudioToFile ret[] = new IAudioToFile[__ptr.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __fromNative(__ptr[__i]);
    return ret;
  }

  public static long __toNative(IAudioToFile obj)
  {
    return (null == obj) ? 0 : obj.__native_pointer__;
  }

  public static long[] __toNative(IAudioToFile obj[])
  {
    final long ret[] = new long[obj.length];
    for (int __i = 0; __i < ret.length; __i++)
      ret[__i] = __toNative(obj[__i]);
    return ret;
  }

  private native int _start(long moduleHandle, String audioFileName,
                                int fileFormat, int createMode);

  public void start(String audioFileName, nuance.audio.FileType fileFormat,
                    nuance.audio.FileMode createMode) throws ResultCode
  {
    // The enum arguments cross as ints through FileType.toInt and FileMode.toInt, together with
    // this object's handle.
    ResultCode __state_result =
      ResultCode.fromInt(_start(__native_pointer__, audioFileName, nuance.audio.FileType.toInt(fileFormat), nuance.audio.FileMode.toInt(createMode)));
    if (ResultCode.OK.equals(__state_result))
      ;
    else
      throw __state_result.copy();
  }

  private native int _stop(long moduleHandle, int stopMode);

  public void stop(nuance.audio.StopMode stopMode) throws ResultCode
  {
    // StopMode is converted with StopMode.toInt, and a non-OK status is thrown as in start.
    ResultCode __state_result =
      ResultCode.fromInt(_stop(__native_pointer__, nuance.audio.StopMode.toInt(stopMode)));
    if (ResultCode.OK.equals(__state_result))
      ;
    else
      throw __state_result.copy();
  }

  private native void _destroy(long p);

  /**
   * Release IAudioToFile object
   */
  @Override
  public void destroy()
  {
    // This overrides the inherited destroy and frees the handle through this class's own native
    // _destroy, once. Afterwards __toNative returns 0.
    if (0 != __native_pointer__)
    {
      _destroy(__native_pointer__);

      __native_pointer__ = 0;
    }
  }
}
