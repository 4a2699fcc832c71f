package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IDictionary;

/**
 * Error report from the logger. It does not extend IModule and keeps its own native handle, which
 * is 0 after destroy.
 */
public class ICloudLoggerError 
{
  protected long __native_pointer__;

  static 
  {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  protected ICloudLoggerError(long refering) 
  {
    __native_pointer__=refering;
  }

  /**
   * A given wrapper is returned unchanged. Otherwise handle 0 gives null and any other handle gets
   * a new wrapper.
   */
  public static ICloudLoggerError __fromNative(ICloudLoggerError __nuance_variable, long nativeVariable)
  {
    if (__nuance_variable == null) 
    {
      if (0 == nativeVariable)
      {
        __nuance_variable = null;
      }
      else
      {
        __nuance_variable = new ICloudLoggerError (nativeVariable);
      }
    }
    return __nuance_variable;
  }

  public static ICloudLoggerError __fromNative(long nativeVariable)
  {
    return ICloudLoggerError.__fromNative(null, nativeVariable);
  }

  static ICloudLoggerError [] __fromNative(long[] nativeVariable)
  {
    ICloudLoggerError [] variable = new ICloudLoggerError [nativeVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudLoggerError.__fromNative(nativeVariable[i]);
    }
    return variable;
  }

  static public long __toNative(ICloudLoggerError nuanceVariable)
  {
    return (nuanceVariable == null) ? 0 : nuanceVariable.__native_pointer__;
  }

  static public long[] __toNative(ICloudLoggerError[] nuanceVariable)
  {
    long[] variable = new long[nuanceVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudLoggerError.__toNative(nuanceVariable[i]);
    }
    return variable;
  }

  /**
   * 
   * Type of error reported by the ICloudLogger module.
   */
  public static final class Type
  {
    private static final long id = 874400280L;
    public static final Type TYPE_ERROR_CANCELED = new Type("TYPE_ERROR_CANCELED", 0);
    /**
     * 
     * Uploading NLUD data for the logger failed.
     */
    public static final Type TYPE_ERROR_CONNECTION = new Type("TYPE_ERROR_CONNECTION", 1);
    /**
     * 
     * Upload failed, retrying the same upload might fix this, (for example, you're not yet logged in), but this is unlikely to occur any random number of times.
     */
    public static final Type TYPE_ERROR_RETRY = new Type("TYPE_ERROR_RETRY", 2);
    /**
     * 
     * An error occurred with the NLUD upload data, (for example, data does not pass the scheme), see the developer manual for more details.
     */
    public static final Type TYPE_ERROR_QUERY = new Type("TYPE_ERROR_QUERY", 3);
    /**
     * 
     * An unknown error type occurred.
     */
    public static final Type TYPE_ERROR_OTHER = new Type("TYPE_ERROR_OTHER", 4);
    /**
     * 
     * The posted result, (for example, a wave file), was malformed, (for example, incorrect header lengths), and an unrecoverable error occurred.
     */
    public static final Type TYPE_ERROR_SECURITY = new Type("TYPE_ERROR_SECURITY", 5);

    /**
     * Each constant's value is its index here, 0 to 5, because fromInt looks the value up
     * directly. The order must stay in step with the constructor values.
     */
    static final Type[] map2java = {
      TYPE_ERROR_CANCELED, TYPE_ERROR_CONNECTION, TYPE_ERROR_RETRY, TYPE_ERROR_QUERY, TYPE_ERROR_OTHER, TYPE_ERROR_SECURITY, };

      private String name;
      private int value;

      private Type(String name, int value)
      {
        this.name = name;
        this.value = value;
      }
      public static int toInt(Type object)
      { 
        return object.value();
      }

      /**
       * Any value outside 0 to 5 throws ArrayIndexOutOfBoundsException. A type code outside that
       * range therefore makes getType throw instead of returning a Type.
       */
      public static Type fromInt(int value) 
      {
        return Type.map2java[value];
      }

      static public int[] __toNative(Type __variable[])
      {
      int __javaTmp[] = new int[__variable.length];
      for (int i = 0; i < __variable.length; i++)
      {
        __javaTmp[i] = Type.toInt(__variable[i]);
      }
      return __javaTmp;
    }

    static public Type[] __fromNative(int[] __variable)
    {
      Type __javaTmp[] = new Type[__variable.length];
      for (int i = 0; i < __variable.length; i++)
      {
        __javaTmp[i] = Type.fromInt(__variable[i]);
      }
      return __javaTmp;
    }

    public String name() 
    { 
      return name; 
    }
    public String toString()
    {
      return Type.class.getName() + "." + name;
    }

    int value()
    {
      return value;
    }
    /**
     * Returns the same number as the id field.
     */
    long id()
    {
      return 874400280;
    }
  }
  private native int _getType(long moduleReference);

  /**
   * 
   * Returns the type of error reported by the ICloudLogger module.
   */
  public Type getType() {
    // The native int goes through Type.fromInt, so for example 1 becomes TYPE_ERROR_CONNECTION.
    return Type.fromInt(_getType(__native_pointer__));
  }
  private native java.lang.String _getSessionId(long moduleReference);

  /**
   * 
   * Returns the session ID of the error, if available.
   */
  public java.lang.String getSessionId()
  {
    return _getSessionId(__native_pointer__);
  }
  private native int _getErrorCode(long moduleReference);

  /**
   * 
   * Returns the HTTP Error code, (for example, 503 means the server is unavailable or overloaded, see any guidebook about HTTP).
   */
  public int getErrorCode() {
    // The code is returned exactly as the native layer reports it, with no mapping to ResultCode.
    return _getErrorCode(__native_pointer__);
  }
  private native java.lang.String _getErrorMessage(long moduleReference);

  /**
   * 
   * Returns the HTTP Error description, (for example, "Method Not Allowed" for a 405 error. See any guidebook about HTTP).
   * Usually, this argument can be safely ignored. If available, the list of allowed HTTP methods is mentioned in this argument,
   * (for example, GET,POST). This would be the case for the HTTP Error 405 (Method Not Allowed). The list of allowed methods
   * mentioned for any other HTTP error is undefined.
   */
  public java.lang.String getErrorMessage() {
    return _getErrorMessage(__native_pointer__);
  }
  private native long _getContents(long moduleReference);

  /**
   * 
   * Returns the content (potentially poorly formatted) of the error result transmitted by the Speech Server, if available.
   */
  public IDictionary getContents() {
    return IDictionary.__fromNative(_getContents(__native_pointer__));
  }
  private native java.lang.String _getJSON(long moduleReference);

  /**
   * 
   * Returns the content of the error transmitted by the server as a JSON string.
   * This API can be used to obtain the contents if the module internally failed to convert any of the response content of the
   * error returned by the server into an IDictionary object.
   */
  public java.lang.String getJSON()
  {
    return _getJSON(__native_pointer__);
  }
  /**
   * 
   * This method destroys all the memory allocated for the module and its services.
   */
  public void destroy() 
  {
    // A second call does nothing because the handle is zeroed after the native release. Getters
    // called afterwards pass handle 0.
    long moduleReference = __native_pointer__;
    if ( 0 != moduleReference)
    {
      _destroy(moduleReference);
      __native_pointer__ = 0;
    }
  }

  private native void _destroy(long moduleReference);
}
