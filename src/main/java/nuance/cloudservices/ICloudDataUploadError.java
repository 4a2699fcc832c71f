/*
 * Read-only view of a native upload error. Six getters each pass the stored handle to one native
 * accessor: the type as an int mapped to CloudDataUploadErrorType, the session id and message as
 * strings, the upload time as a long, a numeric error code, and the contents as an IDictionary
 * built from a returned handle. Wrappers come from __fromNative, and destroy hands the handle to
 * native code once.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IDictionary;

public class ICloudDataUploadError {
  static {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /**
   * All six getters use this handle, which becomes 0 after destroy.
   */
  protected long __native_pointer__;

  protected ICloudDataUploadError(long ptr) {
    this.__native_pointer__ = ptr;
  }

  /**
   * A non-null existing object is returned even when ptr differs from its handle.
   */
  public static ICloudDataUploadError __fromNative(ICloudDataUploadError __existing_object, long ptr) {
    ICloudDataUploadError result;
    if (__existing_object != null) {
        result = __existing_object;
    } else {
        if (0 == ptr) {
            result = null;
        } else {
            result = new ICloudDataUploadError(ptr);
        }
    }
    return result;
  }
  public static ICloudDataUploadError __fromNative(long ptr) {
    return __fromNative(null, ptr);
  }
  static ICloudDataUploadError[] __fromNative(long[] ptr) {
    ICloudDataUploadError[] result = new ICloudDataUploadError[ptr.length];
    for (int i = 0, length = result.length; i < length; i++)
      result[i] = __fromNative(ptr[i]);
    return result;
  }

  public static long __toNative(ICloudDataUploadError obj) {
    return null == obj ? 0 : obj.__native_pointer__;
  }
  public static long[] __toNative(ICloudDataUploadError[] obj) {
    long[] result = new long[obj.length];
    for (int i = 0, length = obj.length; i < length; i++)
      result[i] = __toNative(obj[i]);
    return result;
  }

  private native int _getType(long ptr);
  private native java.lang.String _getSessionId(long ptr);
  private native long _getTimeToUploadMs(long ptr);
  private native int _getErrorCode(long ptr);
  private native java.lang.String _getErrorMessage(long ptr);
  private native long _getContents(long ptr);
  private native void _destroy(long ptr);


  /**
  * Get the type of the error
  */
  public CloudDataUploadErrorType getType() {
    // fromInt does the int-to-enum mapping, and no check happens here.
    int result = _getType(__native_pointer__);
    return CloudDataUploadErrorType.fromInt(result);
  }
  /**
  * Get the session ID for this error
  */
  public java.lang.String getSessionId() {
    java.lang.String result = _getSessionId(__native_pointer__);
    return result;
  }
  /**
  * Get the time spent uploading the data
  */
  public long getTimeToUploadMs() {
    // The native long is returned without any conversion.
    long result = _getTimeToUploadMs(__native_pointer__);
    return result;
  }
  /**
  * The error code.
  */
  public int getErrorCode() {
    // A plain int from native code, separate from getType and not turned into a ResultCode.
    int result = _getErrorCode(__native_pointer__);
    return result;
  }
  /**
  * The associated error message.
  */
  public java.lang.String getErrorMessage() {
    java.lang.String result = _getErrorMessage(__native_pointer__);
    return result;
  }
  /**
  * Get the error info
  */
  public IDictionary getContents() {
    long result = _getContents(__native_pointer__);
    return IDictionary.__fromNative(result);
  }
  /**
   * Calls _destroy at most once per handle and zeroes the field, so a repeated call does nothing.
   */
  public void destroy() {
    long ptr = this.__native_pointer__;
    if (0 != ptr) {
      _destroy(ptr);
      this.__native_pointer__ = 0;
    }
  }
}
