package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IDictionary;

/**
   *  This class provides the results received from a Cloud Command.
   
*/
public class ICloudCommandResult {
  protected long __native_pointer__;

  static {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /* ctor */
  protected ICloudCommandResult(long swigIndex) {
    // Wraps an existing native pointer; no native object is created here.
    super();
    __native_pointer__ = swigIndex;
  }

  /* to_java */
  public static ICloudCommandResult __fromNative(ICloudCommandResult self, long index) {

    // A non-null self is returned as is and index is ignored. Index 0 gives null, and any other
    // index gives a new wrapper.
    ICloudCommandResult ret;

    if(null != self){
      ret = self;
    }
    else if(0 == index){
      ret = null;
    }
    else{
      ret = new ICloudCommandResult(index);
    }

    return ret;
  }

  /* to_java null */
  public static ICloudCommandResult __fromNative(long index) { return __fromNative(null, index); }

  /* to_java batch */
  static ICloudCommandResult[] __fromNative(long[] items){
    int len = items.length;
    ICloudCommandResult[] ret = new ICloudCommandResult[len];
    // Zero entries become null elements.
    for(int i = 0; i < len; i++){
      ret[i] = __fromNative(items[i]);
    }

    return ret;
  }

  /* from_java */
  public static long __toNative(ICloudCommandResult any) {
    long ret;

    // null maps to 0, the inverse of __fromNative.
    if(null == any){
      ret = 0;
    }
    else{
      ret = any.__native_pointer__;
    }

    return ret;
  }

  /* from_java batch */
  public static long[] __toNative(ICloudCommandResult[] any) {
    int len = any.length;
    long[] ret = new long[len];
    for(int i = 0; i < len; i++){
      ret[i] = __toNative(any[i]);
    }

    return ret;
  }

  /***********************/
  /* methods             */
  /***********************/

  /**

     Gets the unique identifier for the human-machine interaction session.

  */
  public String getSessionId() {
    return _getSessionId(__native_pointer__);
  }

  /**

     Gets the type of the result.

     @see
     IDictionary

  */
  public String getResultType() {
    return _getResultType(__native_pointer__);
  }

  /**

     Gets the data type of the result.

     @see
     IDictionary

  */
  public String getResultFormat() {
    return _getResultFormat(__native_pointer__);
  }

  /**

     Gets the entire Cloud Command result contents.

     @see
     IDictionary

  */
  public nuance.common.IDictionary getContents() {
    // Every call builds a new wrapper from the pointer that native code returns.
    return nuance.common.IDictionary.__fromNative(_getContents(__native_pointer__));
  }

  /**

     Gets the contents rendered as a JSON string.

  */
  public String getJSON() {
    return _getJSON(__native_pointer__);
  }

  /**

     Returns a boolean value indicating whether the result is the last to be received from an operation.

  */
  public boolean isFinal() {
    // Read from the native object on every call.
    return _isFinal(__native_pointer__);
  }

  /* operator */
  private native String _getSessionId(long self);
  private native String _getResultType(long self);
  private native String _getResultFormat(long self);
  private native long _getContents(long self);
  private native String _getJSON(long self);
  private native boolean _isFinal(long self);
  private native void _destroy(long self);

  public void destroy() {
    // Idempotent: clearing the pointer skips _destroy on later calls, and other getters then pass
    // 0 to native code.
    if (0 != __native_pointer__) {
      _destroy(__native_pointer__);
      __native_pointer__ = 0;
    }
  }
}
