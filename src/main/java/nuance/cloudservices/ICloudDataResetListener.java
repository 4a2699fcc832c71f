/*
 * Abstract receiver for the outcome of a data reset, whose construction creates its native handle.
 * Two package-private bridges turn a Java object or a raw handle into ICloudDataResetResult or
 * ICloudDataResetError, then call the matching abstract handler.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

/**
* Handle result of data reset
*/
public abstract class ICloudDataResetListener {
  static {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  protected long __native_pointer__;

  protected ICloudDataResetListener() {
    long ptr = _create();
    this.__native_pointer__ = ptr;
  }

  protected ICloudDataResetListener(long ptr) {
    this.__native_pointer__ = ptr;
  }

  public static long __toNative(ICloudDataResetListener obj) {
    return null == obj ? 0 : obj.__native_pointer__;
  }
  public static long[] __toNative(ICloudDataResetListener[] obj) {
    long[] result = new long[obj.length];
    for (int i = 0, length = obj.length; i < length; i++)
      result[i] = __toNative(obj[i]);
    return result;
  }

  private native long _create();
  private native void _destroy(long ptr);


  public abstract void onDataResetSuccess(ICloudDataResetResult result);
  /**
  * Reset Error callback
  */
  public abstract void onDataResetError(ICloudDataResetError error);
  /**
   * Can be called more than once, because the zeroed handle stops a second _destroy.
   */
  public void destroy() {
    long ptr = this.__native_pointer__;
    if (0 != ptr) {
      _destroy(ptr);
      this.__native_pointer__ = 0;
    }
  }

  /**
   * A non-null result is passed on unchanged. Otherwise resultPtr is wrapped, and a 0 pointer
   * reaches the handler as null; the error bridge below works the same way.
   */
  void _onDataResetSuccess( ICloudDataResetResult result,  long resultPtr) {
    onDataResetSuccess(ICloudDataResetResult.__fromNative(result, resultPtr));
  }

  void _onDataResetError( ICloudDataResetError error,  long errorPtr) {
    onDataResetError(ICloudDataResetError.__fromNative(error, errorPtr));
  }

}
