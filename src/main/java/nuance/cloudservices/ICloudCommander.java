/*
 * Wraps a native cloud commander handle. The static create method builds it from an audio path,
 * audio manager, cloud manager, configuration and listener, and the instance methods pass the
 * stored handle with their arguments to native calls. Each call returns an int status that becomes
 * a ResultCode: OK yields the value written into a one-slot out array, and any other code is
 * thrown. The handle is used until destroy passes it to the native destroy call once and zeroes
 * it.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.audio.IAudioManager;
import nuance.audio.IAudioModule;
import nuance.common.IConfiguration;
import nuance.common.IDictionary;
import nuance.common.ResultCode;

/**
  A cloud commander operation is used to send commands to the cloud.
  Commands are created using createCloudCommand() or sent using sendCloudCommand().
  Audio streaming may optionally be started/stopped using the start/stop methods.
*/
public class ICloudCommander extends IAudioModule {
  static {
    // Runs during class initialization, before any method here can execute, so whatever
    // ensureLoaded sets up comes before every native call.
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /**
  Create an operation for the cloud commander.
  */
  public static ICloudCommander create(
            java.lang.String audioPath,
            IAudioManager audioManager, 
            ICloudManager cloudManager, 
            IConfiguration configuration, 
            ICloudCommanderListener listener
    ) throws ResultCode {
    // The native call writes the new handle into this one-slot out array. It is preset to 0, so an
    // OK status with no write makes __fromNative return null instead of a wrapper.
    long[] ptr = new long[1];
    ptr[0] = 0;
    // Each object goes over twice, as the Java reference and as its handle from __toNative, and a
    // null argument becomes handle 0.
    ResultCode code = ResultCode.fromInt(_create(audioPath, audioManager, IAudioManager.__toNative(audioManager), cloudManager, ICloudManager.__toNative(cloudManager), configuration, IConfiguration.__toNative(configuration), listener, ICloudCommanderListener.__toNative(listener), ptr));
    if (ResultCode.OK.equals(code)) {
        return __fromNative(ptr[0]);
    }
    // Any non-OK status is thrown as the ResultCode from code.copy(). No wrapper is created on
    // this path, so there is nothing to destroy.
    throw code.copy();
  }

  protected ICloudCommander(long ptr) {
    super(ptr);
  }

  /**
   * A non-null __existing_object is returned whatever ptr is. Otherwise ptr 0 gives null and any
   * other value a new wrapper, so two calls with the same ptr and no existing object give two
   * distinct wrappers over one handle.
   */
  public static ICloudCommander __fromNative(ICloudCommander __existing_object, long ptr) {
    ICloudCommander result;
    if (__existing_object != null) {
        result = __existing_object;
    } else {
        if (0 == ptr) {
            result = null;
        } else {
            result = new ICloudCommander(ptr);
        }
    }
    return result;
  }
  public static ICloudCommander __fromNative(long ptr) {
    return __fromNative(null, ptr);
  }
  /**
   * Maps the handles in order, so an input of {5, 0} becomes {wrapper over 5, null}.
   */
  static ICloudCommander[] __fromNative(long[] ptr) {
    ICloudCommander[] result = new ICloudCommander[ptr.length];
    for (int i = 0, length = result.length; i < length; i++)
      result[i] = __fromNative(ptr[i]);
    return result;
  }

  /**
   * Null maps to 0, the same value a destroyed object holds, so native code gets 0 in both cases.
   */
  public static long __toNative(ICloudCommander obj) {
    return null == obj ? 0 : obj.__native_pointer__;
  }
  public static long[] __toNative(ICloudCommander[] obj) {
    long[] result = new long[obj.length];
    for (int i = 0, length = obj.length; i < length; i++)
      result[i] = __toNative(obj[i]);
    return result;
  }

  private static native int _create(java.lang.String arg0, IAudioManager arg1, long arg1__native_ptr, ICloudManager arg2, long arg2__native_ptr, IConfiguration arg3, long arg3__native_ptr, ICloudCommanderListener arg4, long arg4__native_ptr, long[] result);

  private native int _createCloudCommand(long ptr, java.lang.String arg0, int arg1, IDictionary arg2, long arg2__native_ptr, ICloudCommandListener arg3, long arg3__native_ptr, long[] result);
  private native int _sendCloudCommand(long ptr, java.lang.String arg0, ICloudCommandJsonListener arg1, long arg1__native_ptr, long[] result);
  private native int _start(long ptr, java.lang.String arg0);
  private native int _stop(long ptr, java.lang.String arg0);
  private native int _generateUuidV4(long ptr, String[] result);
  private native void _destroy(long ptr);

  /**
  Create a command to be sent to the cloud.
  */
  public ICloudCommand createCloudCommand(
            java.lang.String identifier,
            int timeout,
            IDictionary arguments, 
            ICloudCommandListener listener
    ) throws ResultCode {
    long[] ptr = new long[1];
    ptr[0] = 0;
    // Uses this commander's current handle, which is 0 after destroy.
    ResultCode code = ResultCode.fromInt(_createCloudCommand(__native_pointer__, identifier, timeout, arguments, IDictionary.__toNative(arguments), listener, ICloudCommandListener.__toNative(listener), ptr));
    if (ResultCode.OK.equals(code)) {
        // The command is wrapped by ICloudCommand.__fromNative, so a 0 handle with an OK status
        // returns null.
        return ICloudCommand.__fromNative(ptr[0]);
    }
    throw code.copy();
  }

  public ICloudCommand sendCloudCommand(
            java.lang.String id,
            ICloudCommandJsonListener listener
    ) throws ResultCode {
    long[] ptr = new long[1];
    ptr[0] = 0;
    // Takes only an id and a JSON listener, unlike createCloudCommand, and returns the command
    // through the same preset out-slot.
    ResultCode code = ResultCode.fromInt(_sendCloudCommand(__native_pointer__, id, listener, ICloudCommandJsonListener.__toNative(listener), ptr));
    if (ResultCode.OK.equals(code)) {
        return ICloudCommand.__fromNative(ptr[0]);
    }
    throw code.copy();
  }

  public void start(
            java.lang.String id
    ) throws ResultCode {
    // start and stop only map the status: OK returns normally and any other code is thrown.
    ResultCode code = ResultCode.fromInt(_start(__native_pointer__, id));
    if (ResultCode.OK.equals(code)) {
        return;
    }
    throw code.copy();
  }

  public void stop(
            java.lang.String id
    ) throws ResultCode {
    ResultCode code = ResultCode.fromInt(_stop(__native_pointer__, id));
    if (ResultCode.OK.equals(code)) {
        return;
    }
    throw code.copy();
  }

  public java.lang.String generateUuidV4(
    ) throws ResultCode {
    // Preset to the empty string, so an OK status with no native write returns that instead of
    // null.
    String[] result = new String[1];
    result[0] = "";
    ResultCode code = ResultCode.fromInt(_generateUuidV4(__native_pointer__, result));
    if (ResultCode.OK.equals(code)) {
        return result[0];
    }
    throw code.copy();
  }


  /**
   * The first call passes the handle to _destroy and zeroes the field, and later calls see 0 and
   * do nothing. The field is zeroed right after _destroy, so the wrapper never keeps a handle that
   * was already passed there.
   */
  @Override public void destroy() {
    long ptr = this.__native_pointer__;
    if (0 != ptr) {
      _destroy(ptr);
      this.__native_pointer__ = 0;
    }
  }
}
