/*
 * Holds a native OAuth handle and offers a static hook that registers OAuth with a cloud manager.
 * registerFactory hands the manager object and its native handle to the native side and turns any
 * result code other than OK into a thrown copy. The conversion helpers map between handles and
 * instances, and destroy releases the handle once.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.ResultCode;

public class ICloudOAuth 
{

  protected long __native_pointer__;

  static 
  {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /**
   * 
   * Registers the OAuth with the cloud manager.
   */
  private static native int _registerFactory(ICloudManager manager, long manager_00009);
  /**
   * A null manager is sent as handle zero; on OK the method just returns, and any other code is
   * thrown as a copy of the ResultCode.
   */
  public static void registerFactory(ICloudManager manager) throws ResultCode 
  {
    ResultCode resultCode = ResultCode.fromInt(_registerFactory(manager, ICloudManager.__toNative(manager)));
    if (ResultCode.OK.equals(resultCode))
    {
      return;
    }

    throw resultCode.copy();

  }

  protected ICloudOAuth(long refering) 
  {
    __native_pointer__=refering;
  }

  /**
   * A given wrapper wins over the handle; with no wrapper, zero yields null and a nonzero handle a
   * new instance.
   */
  public static ICloudOAuth __fromNative(ICloudOAuth __nuance_variable, long nativeVariable)
  {
    if (__nuance_variable == null) 
    {
      if (0 == nativeVariable)
      {
        __nuance_variable = null;
      }
      else
      {
        __nuance_variable = new ICloudOAuth (nativeVariable);
      }
    }
    return __nuance_variable;
  }

  public static ICloudOAuth __fromNative(long nativeVariable)
  {
    return ICloudOAuth.__fromNative(null, nativeVariable);
  }

  static ICloudOAuth [] __fromNative(long[] nativeVariable)
  {
    ICloudOAuth [] variable = new ICloudOAuth [nativeVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudOAuth.__fromNative(nativeVariable[i]);
    }
    return variable;
  }

  static public long __toNative(ICloudOAuth nuanceVariable)
  {
    return (nuanceVariable == null) ? 0 : nuanceVariable.__native_pointer__;
  }

  /**
   * Each element is converted on its own, so null entries become zero in a returned array of the
   * same length.
   */
  static public long[] __toNative(ICloudOAuth[] nuanceVariable)
  {
    long[] variable = new long[nuanceVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudOAuth.__toNative(nuanceVariable[i]);
    }
    return variable;
  }

  private native void _destroy(long moduleReference);

  /**
   * 
   * Releases the native memory associated with this object.
   */
  public void destroy() {
    long moduleReference = __native_pointer__;
    // Clearing the handle after release keeps a repeated destroy from releasing the same native
    // object twice.
    if (0 != moduleReference)
    {
      _destroy(moduleReference);
      __native_pointer__ = 0;
    }
  }

}
