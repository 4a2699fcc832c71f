/*
 * Abstract receiver for upload outcomes, whose construction gets a native handle from _create. Two
 * package-private bridges take the session id plus either a ready wrapper or a raw handle, resolve
 * it through __fromNative, and pass both to onDataUploadComplete or onDataUploadError.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

/**
* Handle upload result callbacks.
*/
public abstract class ICloudDataUploadListener {
  static {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  protected long __native_pointer__;

  protected ICloudDataUploadListener() {
    long ptr = _create();
    this.__native_pointer__ = ptr;
  }

  protected ICloudDataUploadListener(long ptr) {
    this.__native_pointer__ = ptr;
  }

  public static long __toNative(ICloudDataUploadListener obj) {
    return null == obj ? 0 : obj.__native_pointer__;
  }
  public static long[] __toNative(ICloudDataUploadListener[] obj) {
    long[] result = new long[obj.length];
    for (int i = 0, length = obj.length; i < length; i++)
      result[i] = __toNative(obj[i]);
    return result;
  }

  private native long _create();
  private native void _destroy(long ptr);


  /**
  * Event dispatched when upload successfully completed
  */
  public abstract void onDataUploadComplete(java.lang.String sessionId, ICloudDataUploadResult result);
  /**
  * Event dispatched when upload encountered an error
  */
  public abstract void onDataUploadError(java.lang.String sessionId, ICloudDataUploadError error);
  /**
   * Zeroing after _destroy keeps a second call from reaching native code.
   */
  public void destroy() {
    long ptr = this.__native_pointer__;
    if (0 != ptr) {
      _destroy(ptr);
      this.__native_pointer__ = 0;
    }
  }

  /**
   * sessionId is passed through unchanged beside the resolved result. A null result with resultPtr
   * 0 reaches the handler as null, and the error bridge below does the same.
   */
  void _onDataUploadComplete( String sessionId,  ICloudDataUploadResult result,  long resultPtr) {
    onDataUploadComplete(sessionId, ICloudDataUploadResult.__fromNative(result, resultPtr));
  }

  void _onDataUploadError( String sessionId,  ICloudDataUploadError error,  long errorPtr) {
    onDataUploadError(sessionId, ICloudDataUploadError.__fromNative(error, errorPtr));
  }

}
