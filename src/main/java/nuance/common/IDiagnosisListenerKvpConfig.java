/*
 * Bridges a native listener object to Java callbacks for changes, removals and errors in a
 * Key-Value Pool. A subclass constructor creates the native object and keeps its pointer. The
 * package-private _onChange, _onRemove and _onError hooks convert raw arguments and forward them
 * to the abstract methods the subclass implements. destroy releases the native object, after which
 * __toNative yields 0.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

/**
 * Listener for change, removal and error notifications of configuration
 * values in a Key-Value Pool, backed by a native object.
 *
 * @see IKeyValuePool
 * @see IDiagnosis
 */
public abstract class IDiagnosisListenerKvpConfig
    extends IKeyValuePoolListener {

  static {
    // Runs once at class initialization, so it always comes before the _create call in either
    // constructor.
    NativeLibrary_dd_common_jni.ensureLoaded();
  }

  /**
   * Creates the backing native listener object.
   */
  protected IDiagnosisListenerKvpConfig() {
    this.__native_pointer__ = _create();
  }

  /***************************************************************************
   * destroy()
   **************************************************************************/

  /**
   * User code must call this method to release the native data.
   */
  @Override
  public void destroy() {
    // Reading the field once and zeroing it after release makes a second destroy call a no-op
    // rather than a second release of the same object.
    long pointer = __native_pointer__;
    if (0 != pointer) {
      _destroy(
          pointer
      );
      __native_pointer__ = 0;
    }
  }

  /**
   * Java only API, not exposed by C++. For internal use.
   */
  protected IDiagnosisListenerKvpConfig(long __pointer) {
    // Adopts an existing pointer without calling _create, yet destroy will still release it.
    this.__native_pointer__ = __pointer;
  }

  /***************************************************************************
   * onChange(), onRemove() and onError()
   **************************************************************************/

  @Override
  public abstract void onChange(IKeyValuePool keyValuePool,
                                String key,
                                String value);

  @Override
  public abstract void onRemove(IKeyValuePool keyValuePool,
                                String key);

  @Override
  public abstract void onError(KeyValuePoolError error,
                               String message);

  /***************************************************************************
   * automated
   **************************************************************************/

  public static long __toNative(IDiagnosisListenerKvpConfig param) {
    return null == param ? 0 : param.__native_pointer__;
  }

  public static long[] __toNative(IDiagnosisListenerKvpConfig[] params) {
    long[] output = new long[params.length];
    // Null elements become 0, and a null array throws NullPointerException at params.length.
    for (int i = 0, count = params.length; i < count; ++i) {
      output[i] = __toNative(
          params[i]
      );
    }
    return output;
  }

  private native long _create();

  private native void _destroy(
      long pointer
  );

  @Override
  void _onChange(IKeyValuePool param0,
                         long nvar1,
                         String nvar2,
                         String nvar3) {
    // The pool object and its pointer go through IKeyValuePool.__fromNative, so the subclass gets
    // a single IKeyValuePool argument.
    onChange(
        IKeyValuePool.__fromNative(
            param0,
            nvar1
        ),
        nvar2,
        nvar3
    );
  }

  @Override
  void _onRemove(IKeyValuePool param0,
                         long nvar1,
                         String nvar2) {
    onRemove(
        IKeyValuePool.__fromNative(
            param0,
            nvar1
        ),
        nvar2
    );
  }

  @Override
  void _onError(int nvar0,
                        String nvar1) {
    // The integer error code is converted with KeyValuePoolError.fromInt before it reaches
    // onError.
    onError(
        KeyValuePoolError.fromInt(
            nvar0
        ),
        nvar1
    );
  }

  /**
   * Zero means no native object, because none was given or destroy already ran.
   */
  protected long __native_pointer__;
}
