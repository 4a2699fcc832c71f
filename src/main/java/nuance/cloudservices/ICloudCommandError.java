/*
 * Wraps a native error object held as a long handle and exposes its session id, type, numeric
 * code, message, dictionary contents and JSON text through native getters that each receive that
 * handle. Instances come from the __fromNative factories, which turn a zero handle into null, and
 * __toNative maps wrappers back to handles, with null becoming zero. The nested Type class turns
 * the native integer type code into one of six constants. destroy releases the native object once
 * and zeroes the handle, so repeated calls do nothing.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IDictionary;

/**
   *  This class represents an error message returned from any Cloud Command.
   
*/
public class ICloudCommandError {
  /**
   * Handle to the native error object; destroy sets it to zero.
   */
  protected long __native_pointer__;

  static {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /* ctor */
  protected ICloudCommandError(long swigIndex) {
    super();
    __native_pointer__ = swigIndex;
  }

  /* to_java */
  public static ICloudCommandError __fromNative(ICloudCommandError self, long index) {

    ICloudCommandError ret;

    // A non-null self is returned as is and index is ignored, even when index differs from the
    // handle self already holds.
    if(null != self){
      ret = self;
    }
    else if(0 == index){
      ret = null;
    }
    else{
      ret = new ICloudCommandError(index);
    }

    return ret;
  }

  /* to_java null */
  public static ICloudCommandError __fromNative(long index) { return __fromNative(null, index); }

  /* to_java batch */
  static ICloudCommandError[] __fromNative(long[] items){
    int len = items.length;
    ICloudCommandError[] ret = new ICloudCommandError[len];
    for(int i = 0; i < len; i++){
      // Each handle goes through the single-argument form with no existing wrapper, so zero
      // entries become null elements.
      ret[i] = __fromNative(items[i]);
    }

    return ret;
  }

  /* from_java */
  public static long __toNative(ICloudCommandError any) {
    long ret;

    if(null == any){
      ret = 0;
    }
    else{
      ret = any.__native_pointer__;
    }

    return ret;
  }

  /* from_java batch */
  public static long[] __toNative(ICloudCommandError[] any) {
    int len = any.length;
    long[] ret = new long[len];
    for(int i = 0; i < len; i++){
      // Null elements become 0 through __toNative; an empty array gives an empty result.
      ret[i] = __toNative(any[i]);
    }

    return ret;
  }

  /***********************/
  /* enums               */
  /***********************/

  /**
     Error types reported by {@link #getType()}.
   */
  public static final class Type {

    public static final Type TYPE_ERROR_CANCELED = new Type("TYPE_ERROR_CANCELED", 0);

    public static final Type TYPE_ERROR_CONNECTION = new Type("TYPE_ERROR_CONNECTION", 1);

    public static final Type TYPE_ERROR_RETRY = new Type("TYPE_ERROR_RETRY", 2);

    public static final Type TYPE_ERROR_QUERY = new Type("TYPE_ERROR_QUERY", 3);

    public static final Type TYPE_ERROR_OTHER = new Type("TYPE_ERROR_OTHER", 4);

    public static final Type TYPE_ERROR_SECURITY = new Type("TYPE_ERROR_SECURITY", 5);

    /**
     * Listed in code order so that fromInt can index by code: fromInt(3) is TYPE_ERROR_QUERY, and
     * codes outside 0 to 5 throw ArrayIndexOutOfBoundsException.
     */
    static final Type[] map2java = new Type[] {
      TYPE_ERROR_CANCELED,
      TYPE_ERROR_CONNECTION,
      TYPE_ERROR_RETRY,
      TYPE_ERROR_QUERY,
      TYPE_ERROR_OTHER,
      TYPE_ERROR_SECURITY
    };

    private String name;
    private int value;

    private Type(String name, int value) {
      this.name = name;
      this.value = value;
    }

    public static int toInt(Type item) {
      return item.value();
    }

    public static Type fromInt(int value){
      return map2java[value];
    }

    public static int[] __toNative(Type[] items){
      int len = items.length;
      int[] ret = new int[len];
      for (int i = 0; i < len; i++)
      ret[i] = toInt(items[i]);
      return ret;
    }

    public static Type[] __fromNative(int[] items){
      int len = items.length;
      Type[] ret = new Type[len];
      for(int i = 0; i < len; i++)
      ret[i] = fromInt(items[i]);
      return ret;
    }

    public String name() {
      return name;
    }

    public String toString() {
      return Type.class.getName() + "." + name;
    }

    int value() {
      return value;
    }

    long id() {
      // Returns the class-wide constant declared below, shared by every Type value.
      return id;
    }

    private final static long id = 2126672034;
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

     Gets the enum type of the error.

     @see
     TYPE_ERROR_CONNECTION
     TYPE_ERROR_QUERY
     TYPE_ERROR_RETRY

  */
  public ICloudCommandError.Type getType() {
    // The native int goes through Type.fromInt, so a code not listed in map2java throws instead of
    // returning null.
    return ICloudCommandError.Type.fromInt(_getType(__native_pointer__));
  }

  /**

     Gets the error's code.

  */
  public int getErrorCode() {
    return _getErrorCode(__native_pointer__);
  }

  /**

     Gets a description of the error.

  */
  public String getErrorMessage() {
    return _getErrorMessage(__native_pointer__);
  }

  /**

     Gets the entire Cloud Command error contents.

     @see
     IDictionary

  */
  public nuance.common.IDictionary getContents() {
    return nuance.common.IDictionary.__fromNative(_getContents(__native_pointer__));
  }

  /**

     Gets the contents rendered as a JSON string.

  */
  public String getJSON() {
    return _getJSON(__native_pointer__);
  }

  /* operator */
  private native String _getSessionId(long self);
  private native int _getType(long self);
  private native int _getErrorCode(long self);
  private native String _getErrorMessage(long self);
  private native long _getContents(long self);
  private native String _getJSON(long self);
  private native void _destroy(long self);

  public void destroy() {
    // The zero check makes destroy idempotent: a second call finds zero and skips _destroy, so the
    // native object is released only once.
    if (0 != __native_pointer__) {
      _destroy(__native_pointer__);
      __native_pointer__ = 0;
    }
  }
}
