/*
 * Wraps a native upload result and reads its fields on demand. Each getter passes the stored
 * handle to a native accessor, returning the session id, result type and stored checksum as
 * strings, the upload time as a long, and the response contents as an IDictionary built from a
 * handle. Nothing is cached on the Java side, so each getter call goes to native code again.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IDictionary;

/**
* Result of a data upload.
*/
public class ICloudDataUploadResult {
  static {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /**
   * Native handle, set to 0 after destroy.
   */
  protected long __native_pointer__;

  protected ICloudDataUploadResult(long ptr) {
    this.__native_pointer__ = ptr;
  }

  /**
   * Order of choice: the existing object, then null for handle 0, then a new wrapper.
   */
  public static ICloudDataUploadResult __fromNative(ICloudDataUploadResult __existing_object, long ptr) {
    ICloudDataUploadResult result;
    if (__existing_object != null) {
        result = __existing_object;
    } else {
        if (0 == ptr) {
            result = null;
        } else {
            result = new ICloudDataUploadResult(ptr);
        }
    }
    return result;
  }
  public static ICloudDataUploadResult __fromNative(long ptr) {
    return __fromNative(null, ptr);
  }
  /**
   * Same length as the input, and each 0 handle becomes a null entry.
   */
  static ICloudDataUploadResult[] __fromNative(long[] ptr) {
    ICloudDataUploadResult[] result = new ICloudDataUploadResult[ptr.length];
    for (int i = 0, length = result.length; i < length; i++)
      result[i] = __fromNative(ptr[i]);
    return result;
  }

  public static long __toNative(ICloudDataUploadResult obj) {
    return null == obj ? 0 : obj.__native_pointer__;
  }
  public static long[] __toNative(ICloudDataUploadResult[] obj) {
    long[] result = new long[obj.length];
    for (int i = 0, length = obj.length; i < length; i++)
      result[i] = __toNative(obj[i]);
    return result;
  }

  private native java.lang.String _getSessionId(long ptr);
  private native java.lang.String _getResultType(long ptr);
  private native java.lang.String _getCurrentChecksum(long ptr);
  private native long _getTimeToUploadMs(long ptr);
  private native long _getContents(long ptr);
  private native void _destroy(long ptr);


  /**
  * Get the session ID for this upload result
  */
  public java.lang.String getSessionId() {
    java.lang.String result = _getSessionId(__native_pointer__);
    return result;
  }
  /**
  * Get the type of this upload result
  */
  public java.lang.String getResultType() {
    // The result type is the String native code supplies, not an enum, so callers must compare it
    // by string value.
    java.lang.String result = _getResultType(__native_pointer__);
    return result;
  }
  /**
  * Get the currently stored data checksum
  */
  public java.lang.String getCurrentChecksum() {
    // Returns the native string unchanged, and no checksum is computed here.
    java.lang.String result = _getCurrentChecksum(__native_pointer__);
    return result;
  }
  /**
  * Get the time spent uploading the data
  */
  public long getTimeToUploadMs() {
    long result = _getTimeToUploadMs(__native_pointer__);
    return result;
  }
  /**
  * Get the contents of the response
  */
  public IDictionary getContents() {
    long result = _getContents(__native_pointer__);
    return IDictionary.__fromNative(result);
  }
  /**
   * Only a non-zero handle reaches _destroy, and the field is then zeroed so a repeat call is
   * skipped.
   */
  public void destroy() {
    long ptr = this.__native_pointer__;
    if (0 != ptr) {
      _destroy(ptr);
      this.__native_pointer__ = 0;
    }
  }
}
