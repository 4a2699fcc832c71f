/*
 * Thin wrapper that ties a native data-reset handle to IBackgroundOperation. Objects are made from
 * existing handles through __fromNative, handles go back out through __toNative, and destroy hands
 * the handle to native code once.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IBackgroundOperation;

/**
* Background operation for a data reset.
*/
public class ICloudDataReset extends IBackgroundOperation {
  static {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  protected ICloudDataReset(long ptr) {
    super(ptr);
  }

  /**
   * A non-null __existing_object wins over ptr. Otherwise ptr 0 gives null and any other value
   * gives a new wrapper.
   */
  public static ICloudDataReset __fromNative(ICloudDataReset __existing_object, long ptr) {
    ICloudDataReset result;
    if (__existing_object != null) {
        result = __existing_object;
    } else {
        if (0 == ptr) {
            result = null;
        } else {
            result = new ICloudDataReset(ptr);
        }
    }
    return result;
  }
  public static ICloudDataReset __fromNative(long ptr) {
    return __fromNative(null, ptr);
  }
  static ICloudDataReset[] __fromNative(long[] ptr) {
    ICloudDataReset[] result = new ICloudDataReset[ptr.length];
    for (int i = 0, length = result.length; i < length; i++)
      result[i] = __fromNative(ptr[i]);
    return result;
  }

  public static long __toNative(ICloudDataReset obj) {
    return null == obj ? 0 : obj.__native_pointer__;
  }
  public static long[] __toNative(ICloudDataReset[] obj) {
    long[] result = new long[obj.length];
    for (int i = 0, length = obj.length; i < length; i++)
      result[i] = __toNative(obj[i]);
    return result;
  }

  private native void _destroy(long ptr);

  /**
   * Zeroing the field after _destroy makes repeated calls do nothing and makes __toNative report 0
   * for this object.
   */
  @Override public void destroy() {
    long ptr = this.__native_pointer__;
    if (0 != ptr) {
      _destroy(ptr);
      this.__native_pointer__ = 0;
    }
  }
}
