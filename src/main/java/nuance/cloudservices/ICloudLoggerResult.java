/*
 * Wraps a native logger-result handle so Java code can read the session ID and server contents of
 * a finished cloud logging request. The listener's completion callback turns the native handle
 * into an instance through __fromNative, both getters forward the stored handle to native calls,
 * and destroy releases that handle.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IDictionary;

public class ICloudLoggerResult 
{
  /**
   * Handle to the native result; zero means no native object, either because none was wrapped or
   * because destroy already ran.
   */
  protected long __native_pointer__;

  static 
  {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  protected ICloudLoggerResult(long refering) 
  {
    __native_pointer__=refering;
  }

  /**
   * An existing wrapper passed in is returned unchanged and the handle is ignored; otherwise a
   * zero handle gives null and any other value a new wrapper, so (null, 0) returns null.
   */
  public static ICloudLoggerResult __fromNative(ICloudLoggerResult __nuance_variable, long nativeVariable)
  {
    if (__nuance_variable == null) 
    {
      if (0 == nativeVariable)
      {
        __nuance_variable = null;
      }
      else
      {
        __nuance_variable = new ICloudLoggerResult (nativeVariable);
      }
    }
    return __nuance_variable;
  }

  public static ICloudLoggerResult __fromNative(long nativeVariable)
  {
    return ICloudLoggerResult.__fromNative(null, nativeVariable);
  }

  static ICloudLoggerResult [] __fromNative(long[] nativeVariable)
  {
    ICloudLoggerResult [] variable = new ICloudLoggerResult [nativeVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudLoggerResult.__fromNative(nativeVariable[i]);
    }
    return variable;
  }

  /**
   * A null wrapper maps to zero, the same value a destroyed wrapper carries.
   */
  static public long __toNative(ICloudLoggerResult nuanceVariable)
  {
    return (nuanceVariable == null) ? 0 : nuanceVariable.__native_pointer__;
  }

  static public long[] __toNative(ICloudLoggerResult[] nuanceVariable)
  {
    long[] variable = new long[nuanceVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudLoggerResult.__toNative(nuanceVariable[i]);
    }
    return variable;
  }

  private native java.lang.String _getSessionId(long moduleReference);

  /**
   * 
   * Returns the session ID of the result, if available.
   */
  public java.lang.String getSessionId()
  {
    return _getSessionId(__native_pointer__);
  }
  private native long _getContents(long moduleReference);

  /**
   * 
   * Returns the content of the result transmitted by the server, if available.
   */
  public IDictionary getContents() {
    return IDictionary.__fromNative(_getContents(__native_pointer__));
  }
  /**
   * 
   * This method destroys all the memory allocated for the module and its services.
   */
  public void destroy() 
  {
    long moduleReference = __native_pointer__;
    // Zeroing the handle after the native release makes a second destroy call do nothing.
    if ( 0 != moduleReference)
    {
      _destroy(moduleReference);
      __native_pointer__ = 0;
    }
  }

  private native void _destroy(long moduleReference);
}
