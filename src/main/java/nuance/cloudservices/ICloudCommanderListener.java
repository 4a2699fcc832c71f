/*
 * Abstract base for start, stop and stream callbacks. Each instance built with the no-argument
 * constructor gets its own native handle from _create. Package-private bridge methods take raw
 * values, turn int status codes into ResultCode, and forward them to the abstract handlers.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.audio.IAudioModuleListener;
import nuance.common.ResultCode;

/**
          The listener interface that a cloud commander will make callbacks for start/stop events.
        */
public abstract class ICloudCommanderListener extends IAudioModuleListener {
  static {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  protected long __native_pointer__;

  /**
   * The no-argument constructor gets a fresh handle from _create, while the long constructor takes
   * an existing handle as given.
   */
  protected ICloudCommanderListener() {
    long ptr = _create();
    this.__native_pointer__ = ptr;
  }

  protected ICloudCommanderListener(long ptr) {
    this.__native_pointer__ = ptr;
  }

  public static long __toNative(ICloudCommanderListener obj) {
    return null == obj ? 0 : obj.__native_pointer__;
  }
  public static long[] __toNative(ICloudCommanderListener[] obj) {
    long[] result = new long[obj.length];
    for (int i = 0, length = obj.length; i < length; i++)
      result[i] = __toNative(obj[i]);
    return result;
  }

  private native long _create();
  private native void _destroy(long ptr);

  public abstract void onStarted(ResultCode result);
  public abstract void onStopped(ResultCode result);
  public abstract void onStreamStarted(java.lang.String streamId);
  public abstract void onStreamStopped(java.lang.String streamId);

  /**
   * A second call does nothing, because the handle is zeroed after _destroy.
   */
  @Override public void destroy() {
    long ptr = this.__native_pointer__;
    if (0 != ptr) {
      _destroy(ptr);
      this.__native_pointer__ = 0;
    }
  }

  /**
   * The raw int goes through ResultCode.fromInt before the handler sees it. The stream bridges
   * below pass their id through unchanged.
   */
  void _onStarted( int result) {
    onStarted(ResultCode.fromInt(result));
  }

  void _onStopped( int result) {
    onStopped(ResultCode.fromInt(result));
  }

  void _onStreamStarted( java.lang.String streamId) {
    onStreamStarted(streamId);
  }

  void _onStreamStopped( java.lang.String streamId) {
    onStreamStopped(streamId);
  }

}
