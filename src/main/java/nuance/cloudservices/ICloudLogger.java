package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IConfiguration;
import nuance.common.IDictionary;
import nuance.common.IModule;
import nuance.common.IModuleListener;
import nuance.common.ResultCode;

/**
 * Java handle for a native cloud logger module. The handle comes from IModule and is 0 after
 * destroy.
 */
public class ICloudLogger extends IModule 
{

  static 
  {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /**
   * 
   * This method creates a Cloud Logger module.
   */
  public static ICloudLogger create(java.lang.String appKey, ICloudManager manager, IConfiguration configuration, IModuleListener listener, boolean verbose) throws ResultCode 
  {
    long[] nativeResultArray = new long[1];
    nativeResultArray[0] = 0;
    // verbose is passed through unchanged. As with the other modules, a 0 handle on OK returns
    // null and any other code is thrown.
    ResultCode resultCode = ResultCode.fromInt(_create(appKey, manager, ICloudManager.__toNative(manager), configuration, IConfiguration.__toNative(configuration), listener, IModuleListener.__toNative(listener), verbose, nativeResultArray));
    if (ResultCode.OK.equals(resultCode))
    {
      return ICloudLogger.__fromNative(nativeResultArray[0]);
    }

    throw resultCode.copy();

  }
  private static native int _create(java.lang.String appKey, ICloudManager manager, long manager_00009, IConfiguration configuration, long configuration_00009, IModuleListener listener, long listener_00009, boolean verbose, long[] nuanceResultArray);


  protected ICloudLogger(long refering) 
  {
    super(refering);
  }

  /**
   * A given wrapper is returned unchanged. Otherwise handle 0 gives null and any other handle gets
   * a new, separate wrapper.
   */
  public static ICloudLogger __fromNative(ICloudLogger __nuance_variable, long nativeVariable)
  {
    if (__nuance_variable == null) 
    {
      if (0 == nativeVariable)
      {
        __nuance_variable = null;
      }
      else
      {
        __nuance_variable = new ICloudLogger (nativeVariable);
      }
    }
    return __nuance_variable;
  }

  public static ICloudLogger __fromNative(long nativeVariable)
  {
    return ICloudLogger.__fromNative(null, nativeVariable);
  }

  static ICloudLogger [] __fromNative(long[] nativeVariable)
  {
    ICloudLogger [] variable = new ICloudLogger [nativeVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudLogger.__fromNative(nativeVariable[i]);
    }
    return variable;
  }

  static public long __toNative(ICloudLogger nuanceVariable)
  {
    return (nuanceVariable == null) ? 0 : nuanceVariable.__native_pointer__;
  }

  static public long[] __toNative(ICloudLogger[] nuanceVariable)
  {
    long[] variable = new long[nuanceVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudLogger.__toNative(nuanceVariable[i]);
    }
    return variable;
  }

  private native int _log(long nativePointer, java.lang.String xmlLogData);

  /**
   * 
   * The method logs the NLUD data.
   */
  public void log(java.lang.String logData) throws ResultCode 
  {
    // Returns normally only on OK. Every other code is thrown as a ResultCode.
    ResultCode resultCode = ResultCode.fromInt(_log(__native_pointer__, logData));
    if (ResultCode.OK.equals(resultCode))
    {
      return;
    }

    throw resultCode.copy();

  }
  private native int _send(long nativePointer, ICloudLoggerListener listener, long listener_00009, IDictionary context, long context_00009);

  /**
   * 
   * The method uploads the NLUD data and optionally the context provided.
   * To provide context values, use a dictionary with one key, usually "context". The
   *  app globals feature of the model definitions are not available. Therefore, the
   * context, for example, used in logging requests must be maintained by the application.
   */
  public void send(ICloudLoggerListener listener, IDictionary context) throws ResultCode 
  {
    // A null listener or context is sent as handle 0.
    ResultCode resultCode = ResultCode.fromInt(_send(__native_pointer__, listener, ICloudLoggerListener.__toNative(listener), context, IDictionary.__toNative(context)));
    if (ResultCode.OK.equals(resultCode))
    {
      return;
    }

    throw resultCode.copy();

  }
  private native int _discard(long nativePointer);

  /**
   * 
   * Stops the active Logger session while preventing any further actions by the Logger
   * instance. If the module is destroyed while it is still in a session, similar processing
   * occurs, but no data is sent to the Speech Server for the final command invoking the
   * discard module.
   */
  public void discard() throws ResultCode 
  {
    ResultCode resultCode = ResultCode.fromInt(_discard(__native_pointer__));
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
