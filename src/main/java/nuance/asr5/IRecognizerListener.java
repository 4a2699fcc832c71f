/*
 * Base class for recognizer callbacks. A subclass implements the four abstract handlers, and the
 * package-private underscore methods convert raw int codes into RecogEvent, ResultType or
 * RecognizerError via fromInt before calling them. The no-argument constructor allocates a native
 * counterpart, and __toNative hands its pointer to IRecognizer.create.
 */
package nuance.asr5;

public abstract class IRecognizerListener {
  public abstract void onEvent(RecogEvent event, int samplesChunked, String message);

  public abstract void onResult(String result, ResultType resultType, boolean partial);

  public abstract void onError(RecognizerError error, String message);

  public abstract void onWarning(RecognizerError error, String message);

  public void destroy()
  {
    if(0 != __native_pointer__){_destroy(__native_pointer__); __native_pointer__=0;}
  }


  void _onEvent(int event, int samplesChunked,String message)
  {
    // fromInt indexes a fixed table, so a code outside its range throws
    // ArrayIndexOutOfBoundsException before onEvent runs.
    onEvent(RecogEvent.fromInt(event),samplesChunked,message);
  }

  void _onResult(String result, int resultType, boolean partial)
  {
    onResult(result,ResultType.fromInt(resultType),partial);
  }

  void _onError(int error, String message)
  {
    onError(RecognizerError.fromInt(error),message);
  }

  void _onWarning(int error, String message)
  {
    onWarning(RecognizerError.fromInt(error),message);
  }

  private native long _create();

  private native void _destroy(long __native_pointer__);

  protected IRecognizerListener()
  {
    // The static block has already loaded the native library, because class initialization comes
    // before construction.
    __native_pointer__ = _create();
  }

  static {
    com.ixnotec.generic.NativeLibrary_nds_asr5_jni.ensureLoaded();
  }

  /** Native pointer to IRECOGNIZERLISTENER instance. **/
  protected long __native_pointer__;

  protected IRecognizerListener(long p) {__native_pointer__=p;}

  public static long __toNative(IRecognizerListener self)
  {
    return (null == self)?0:self.__native_pointer__;
  }
  public static long[] __toNative(IRecognizerListener[] A)
  {
          int N = A.length;
          long[] Arr = new long[N];
          for (int i=0; i < N; ++i)
          { Arr[i] = __toNative(A[i]); }
          return Arr;
  }
}
