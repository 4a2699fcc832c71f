/*
 * Wraps one native recognizer instance behind a Java handle. create asks the native side for a new
 * instance and receives its pointer through a one-slot out array; every later call passes that
 * stored pointer back to a matching private native method. Each checked operation turns the
 * returned int into a ResultCode and throws unless it equals ResultCode.OK. destroy releases the
 * native instance and zeroes the pointer. The static __fromNative and __toNative helpers convert
 * between wrappers and raw pointers, with null and 0 standing for each other.
 */
package nuance.asr5;

import nuance.common.ResultCode;

public class IRecognizer {
  /**
   * Takes both the Java objects and their native pointers. The new pointer comes back in
   * result[0], because the int return value carries the status code.
   */
  private static native int _create(String name, IAsrManager asrManager, long __asrManagerNativePointer__, IRecognizerListener listener, long __listenerNativePointer__, long[] result);

  private native int _start(long __native_pointer__);

  private native int _stop(long __native_pointer__);

  private native int _setSem3UnfoldingScript(long __native_pointer__, String script);

  private native int _getRelativeTime(long __native_pointer__, int timeSpan);

  private native int _setUser(long __native_pointer__, String modelPath);

  private native int _getActiveUser(long __native_pointer__);

  private native int _deleteUser(long __native_pointer__, String modelPath);

  private native int _blockCloud(long __native_pointer__, String speechmix);

  private native int _unblockCloud(long __native_pointer__, String speechmix, boolean read);

  private native void _destroy(long __native_pointer__);

  public static IRecognizer create(String name, IAsrManager asrManager, IRecognizerListener listener) throws ResultCode
  {
    // result[0] starts at 0, so if it is still 0 after the call, __fromNative yields null instead
    // of a wrapper.
    long[] result = new long[1]; result[0]=0;
    ResultCode res = ResultCode.fromInt(_create(name, asrManager, IAsrManager.__toNative(asrManager), listener, IRecognizerListener.__toNative(listener), result));
    if(ResultCode.OK.equals(res)) return __fromNative(result[0]);
    throw res.copy();
  }

  public void start() throws ResultCode
  {
    ResultCode res = ResultCode.fromInt(_start(__native_pointer__));
    if(ResultCode.OK.equals(res)) return;
    throw res.copy();
  }

  public void stop() throws ResultCode
  {
    ResultCode res = ResultCode.fromInt(_stop(__native_pointer__));
    if(ResultCode.OK.equals(res)) return;
    throw res.copy();
  }

  public void setSem3UnfoldingScript(String script) throws ResultCode
  {
    ResultCode res = ResultCode.fromInt(_setSem3UnfoldingScript(__native_pointer__, script));
    if(ResultCode.OK.equals(res)) return;
    throw res.copy();
  }

  /**
   * The native int is returned as it is, without mapping it to a ResultCode or throwing.
   */
  public int getRelativeTime(int timeSpan)
  {
    return _getRelativeTime(__native_pointer__, timeSpan);
  }

  public void setUser(String modelPath) throws ResultCode
  {
    ResultCode res = ResultCode.fromInt(_setUser(__native_pointer__, modelPath));
    if(ResultCode.OK.equals(res)) return;
    throw res.copy();
  }

  public void getActiveUser() throws ResultCode
  {
    ResultCode res = ResultCode.fromInt(_getActiveUser(__native_pointer__));
    if(ResultCode.OK.equals(res)) return;
    throw res.copy();
  }

  public void deleteUser(String modelPath) throws ResultCode
  {
    ResultCode res = ResultCode.fromInt(_deleteUser(__native_pointer__, modelPath));
    if(ResultCode.OK.equals(res)) return;
    throw res.copy();
  }

  public void blockCloud(String speechmix) throws ResultCode
  {
    ResultCode res = ResultCode.fromInt(_blockCloud(__native_pointer__, speechmix));
    if(ResultCode.OK.equals(res)) return;
    throw res.copy();
  }

  public void unblockCloud(String speechmix, boolean read) throws ResultCode
  {
    ResultCode res = ResultCode.fromInt(_unblockCloud(__native_pointer__, speechmix, read));
    if(ResultCode.OK.equals(res)) return;
    throw res.copy();
  }

  public void destroy()
  {
    // Zeroing the pointer makes a second destroy do nothing, so each wrapper releases its native
    // instance at most once.
    if(0 != __native_pointer__){_destroy(__native_pointer__); __native_pointer__=0;}
  }


  static {
    // Runs at class initialization, so the library is loaded before create or any instance method
    // can reach a native call.
    com.ixnotec.generic.NativeLibrary_nds_asr5_jni.ensureLoaded();
  }

  /** Native pointer to RECOGNIZER instance. **/
  protected long __native_pointer__;

  protected IRecognizer(long p) {__native_pointer__=p;}

  public static IRecognizer __fromNative(long cPointerOfRECOGNIZER)
  {
    return __fromNative(null, cPointerOfRECOGNIZER);
  }
  /**
   * A non-null self is returned unchanged and the pointer is ignored. Otherwise 0 gives null and
   * any other value gives a new wrapper, so two calls with the same pointer produce two distinct
   * objects.
   */
  public static IRecognizer __fromNative(IRecognizer self, long cPointerOfRECOGNIZER)
  {
    if (null != self) return self;
    if (0 == cPointerOfRECOGNIZER) {return null;}
    return new IRecognizer(cPointerOfRECOGNIZER);
  }

  static IRecognizer[] __fromNative(long[] cPointerOfRECOGNIZER)
  {
          int N = cPointerOfRECOGNIZER.length;
          IRecognizer[] Arr = new IRecognizer[N];
          for (int i=0; i < N; ++i)
          { Arr[i] = __fromNative(cPointerOfRECOGNIZER[i]); }
          return Arr;
  }

  public static long __toNative(IRecognizer self)
  {
    // null maps to 0, the same value destroy leaves behind.
    return (null == self)?0:self.__native_pointer__;
  }
  public static long[] __toNative(IRecognizer[] A)
  {
          int N = A.length;
          long[] Arr = new long[N];
          for (int i=0; i < N; ++i)
          { Arr[i] = __toNative(A[i]); }
          return Arr;
  }
}
