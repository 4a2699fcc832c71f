/*
 * Wraps a native data-reset result handle and exposes its session id and response contents through
 * native getters. The contents come back as an IDictionary built from a returned handle. Instances
 * come from __fromNative, as the reset listener's success bridge does, and destroy passes the
 * handle to native code once.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IDictionary;

public class ICloudDataResetResult {
  static {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /**
   * Native handle read by every getter and set to 0 by destroy.
   */
  protected long __native_pointer__;

  protected ICloudDataResetResult(long ptr) {
    this.__native_pointer__ = ptr;
  }

  /**
   * For example, (null, 0) gives null, (null, 7) gives a new wrapper over 7, and (r, 7) returns r
   * without looking at 7.
   */
  public static ICloudDataResetResult __fromNative(ICloudDataResetResult __existing_object, long ptr) {
    ICloudDataResetResult result;
    if (__existing_object != null) {
        result = __existing_object;
    } else {
        if (0 == ptr) {
            result = null;
        } else {
            result = new ICloudDataResetResult(ptr);
        }
    }
    return result;
  }
  public static ICloudDataResetResult __fromNative(long ptr) {
    return __fromNative(null, ptr);
  }
  /**
   * Keeps the input length, and zero handles become null entries.
   */
  static ICloudDataResetResult[] __fromNative(long[] ptr) {
    ICloudDataResetResult[] result = new ICloudDataResetResult[ptr.length];
    for (int i = 0, length = result.length; i < length; i++)
      result[i] = __fromNative(ptr[i]);
    return result;
  }

  public static long __toNative(ICloudDataResetResult obj) {
    return null == obj ? 0 : obj.__native_pointer__;
  }
  public static long[] __toNative(ICloudDataResetResult[] obj) {
    long[] result = new long[obj.length];
    for (int i = 0, length = obj.length; i < length; i++)
      result[i] = __toNative(obj[i]);
    return result;
  }

  private native java.lang.String _getSessionId(long ptr);
  private native long _getContents(long ptr);
  private native void _destroy(long ptr);


  /**
  * Get the session ID for this reset result
  */
  public java.lang.String getSessionId() {
    java.lang.String result = _getSessionId(__native_pointer__);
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
   * Later calls do nothing, because the handle is zeroed after the first _destroy.
   */
  public void destroy() {
    long ptr = this.__native_pointer__;
    if (0 != ptr) {
      _destroy(ptr);
      this.__native_pointer__ = 0;
    }
  }
}
