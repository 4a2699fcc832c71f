package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

/**
 * Subclass this to receive logger callbacks. The no-argument constructor creates the native
 * counterpart; the other constructor wraps an existing handle.
 */
public abstract class ICloudLoggerListener 
{
  protected long __native_pointer__;

  static 
  {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  protected ICloudLoggerListener()
  {
    __native_pointer__ = _create();
  }

  protected ICloudLoggerListener(long refering) 
  {
    __native_pointer__=refering;
  }

  static public long __toNative(ICloudLoggerListener nuanceVariable)
  {
    return (nuanceVariable == null) ? 0 : nuanceVariable.__native_pointer__;
  }

  static public long[] __toNative(ICloudLoggerListener[] nuanceVariable)
  {
    long[] variable = new long[nuanceVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudLoggerListener.__toNative(nuanceVariable[i]);
    }
    return variable;
  }

  private native long _create();

  /**
   * 
   * This method is called by the ICloudLogger when logger has completed. 
   * and the result is ready. When using CloudLogger in a mult-turn session, the sessionId result 
   * from the server is propagated to all the remaining NLUD posts until the discard method is called.
   */
  public abstract void onCloudLoggingComplete(ICloudLoggerResult result);

  /**
   * 
   * This method is called by the ICloudLogger when an error has occurred
   */
  public abstract void onCloudLoggingError(ICloudLoggerError error);

  /**
   * 
   * This method destroys all the memory allocated for the module and its services.
   */
  public void destroy() 
  {
    long moduleReference = __native_pointer__;
    if ( 0 != moduleReference)
    {
      _destroy(moduleReference);
      __native_pointer__ = 0;
    }
  }

  private native void _destroy(long moduleReference);

  //#########################
  // Call backs
  //#########################

  void _onCloudLoggingComplete(ICloudLoggerResult result, long refering)
  {
    // A non-null result is passed on unchanged and refering is ignored. Otherwise refering 0 gives
    // null, so onCloudLoggingComplete can receive null. The wrapper is not destroyed here.
    ICloudLoggerResult __nuance_result = ICloudLoggerResult.__fromNative(result, refering); 
    onCloudLoggingComplete(__nuance_result);
  }

  void _onCloudLoggingError(ICloudLoggerError error, long refering)
  {
    // Same rule as the completion callback: error arrives as null when it is null and refering is
    // 0.
    ICloudLoggerError __nuance_error = ICloudLoggerError.__fromNative(error, refering); 
    onCloudLoggingError(__nuance_error);
  }
}
