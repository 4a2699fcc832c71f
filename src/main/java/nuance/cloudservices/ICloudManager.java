package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IConfiguration;
import nuance.common.IManager;
import nuance.common.ISystemManager;
import nuance.common.ResultCode;

/**
 *
 *  The NDSP cloud manager manages the nuance defined protocol.
 *
 */
public class ICloudManager extends IManager 
{

  static 
  {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /**
   * 
   * This method creates the NDSP Cloud Manager and initializes the network.
   * After it has been created, to perform different operations, such as posting 
   * audio or requesting a reco, you must create different modules.
   */
  public static ICloudManager create(java.lang.String identifier, ISystemManager manager, IConfiguration configuration) throws ResultCode 
  {
    long[] nativeResultArray = new long[1];
    nativeResultArray[0] = 0;
    // Slot 0 of the one-slot array receives the manager handle on success. An OK result with slot
    // 0 left at 0 returns null, and any other code is thrown.
    ResultCode resultCode = ResultCode.fromInt(_create(identifier, manager, ISystemManager.__toNative(manager), configuration, IConfiguration.__toNative(configuration), nativeResultArray));
    if (ResultCode.OK.equals(resultCode))
    {
      return ICloudManager.__fromNative(nativeResultArray[0]);
    }

    throw resultCode.copy();

  }
  private static native int _create(java.lang.String identifier, ISystemManager manager, long manager_00009, IConfiguration configuration, long configuration_00009, long[] nuanceResultArray);


  /**
   * Only create and __fromNative build instances. The handle is held by IManager.
   */
  protected ICloudManager(long refering) 
  {
    super(refering);
  }

  /**
   * A given wrapper is returned unchanged. Otherwise 0 gives null and any other handle gets a new
   * wrapper.
   */
  public static ICloudManager __fromNative(ICloudManager __nuance_variable, long nativeVariable)
  {
    if (__nuance_variable == null) 
    {
      if (0 == nativeVariable)
      {
        __nuance_variable = null;
      }
      else
      {
        __nuance_variable = new ICloudManager (nativeVariable);
      }
    }
    return __nuance_variable;
  }

  public static ICloudManager __fromNative(long nativeVariable)
  {
    return ICloudManager.__fromNative(null, nativeVariable);
  }

  static ICloudManager [] __fromNative(long[] nativeVariable)
  {
    ICloudManager [] variable = new ICloudManager [nativeVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudManager.__fromNative(nativeVariable[i]);
    }
    return variable;
  }

  static public long __toNative(ICloudManager nuanceVariable)
  {
    return (nuanceVariable == null) ? 0 : nuanceVariable.__native_pointer__;
  }

  static public long[] __toNative(ICloudManager[] nuanceVariable)
  {
    long[] variable = new long[nuanceVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudManager.__toNative(nuanceVariable[i]);
    }
    return variable;
  }

  /**
   * 
   * An IOAuthFactory object is passed in the method call,
   * which allows the cloud service module to get an authToken when it needs it.
   */
  private native int _registerOAuthFactory(long nativePointer, IOAuthFactory oAuth, long oAuth_00009);

  /**
   * 
   * This method registers an OAuth factory for the cloud service module.
   */
  public void registerOAuthFactory(IOAuthFactory oAuth) throws ResultCode 
  {
    // A null factory is sent as handle 0. Only OK returns normally.
    ResultCode resultCode = ResultCode.fromInt(_registerOAuthFactory(__native_pointer__, oAuth, IOAuthFactory.__toNative(oAuth)));
    if (ResultCode.OK.equals(resultCode))
    {
      return;
    }

    throw resultCode.copy();

  }
  private native void _destroy(long moduleReference);

  /**
   * 
   * This method destroys the module and frees the memory allocated 
   * for the module.
   */
  public void destroy() {
    // A second call does nothing because the handle is zeroed after the native release.
    long moduleReference = __native_pointer__;
    if (0 != moduleReference)
    {
      _destroy(moduleReference);
      __native_pointer__ = 0;
    }
  }

}
