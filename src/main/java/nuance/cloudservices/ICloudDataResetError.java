/*
 * Read-only view of a native data-reset error. Each getter passes the stored handle to a native
 * accessor and converts the result: the int type into CloudDataUploadErrorType and the contents
 * handle into an IDictionary. Wrappers come from __fromNative, and all getters share the handle
 * until destroy zeroes it.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IDictionary;

public class ICloudDataResetError {
  static {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /**
   * Handle to the native error, set to 0 once destroy has run.
   */
  protected long __native_pointer__;

  protected ICloudDataResetError(long ptr) {
    this.__native_pointer__ = ptr;
  }

  public static ICloudDataResetError __fromNative(ICloudDataResetError __existing_object, long ptr) {
    ICloudDataResetError result;
    if (__existing_object != null) {
        result = __existing_object;
    } else {
        if (0 == ptr) {
            result = null;
        } else {
            result = new ICloudDataResetError(ptr);
        }
    }
    return result;
  }
  public static ICloudDataResetError __fromNative(long ptr) {
    return __fromNative(null, ptr);
  }
  /**
   * Applies __fromNative to each element, keeping the length, so a zero handle becomes a null
   * entry.
   */
  static ICloudDataResetError[] __fromNative(long[] ptr) {
    ICloudDataResetError[] result = new ICloudDataResetError[ptr.length];
    for (int i = 0, length = result.length; i < length; i++)
      result[i] = __fromNative(ptr[i]);
    return result;
  }

  public static long __toNative(ICloudDataResetError obj) {
    return null == obj ? 0 : obj.__native_pointer__;
  }
  public static long[] __toNative(ICloudDataResetError[] obj) {
    long[] result = new long[obj.length];
    for (int i = 0, length = obj.length; i < length; i++)
      result[i] = __toNative(obj[i]);
    return result;
  }

  private native int _getType(long ptr);
  private native java.lang.String _getSessionId(long ptr);
  private native long _getContents(long ptr);
  private native void _destroy(long ptr);


  /**
  * Get the type of the error
  */
  public CloudDataUploadErrorType getType() {
    // The raw int is mapped by CloudDataUploadErrorType.fromInt, and this method does no range
    // check of its own.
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
  * Get the error info
  */
  public IDictionary getContents() {
    long result = _getContents(__native_pointer__);
    return IDictionary.__fromNative(result);
  }
  /**
   * Calls _destroy only while the handle is non-zero and then zeroes it, so getters called later
   * pass 0 to native code.
   */
  public void destroy() {
    long ptr = this.__native_pointer__;
    if (0 != ptr) {
      _destroy(ptr);
      this.__native_pointer__ = 0;
    }
  }
}
