package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

/**
 * IDiagnosis exposes static helpers for reading, writing and monitoring
 * values of an IKeyValuePool.
 *
 * @see IKeyValuePool
 */

public class IDiagnosis {

  static {
    // Loads the native library when the class is first initialized, so the static native methods
    // are bound before the first call.
    NativeLibrary_dd_common_jni.ensureLoaded();
  }

  /***************************************************************************
   * static methods
   **************************************************************************/

  /**
   * Obtains the version string and details of the libraries in use.
   *
   * @param details output holder; its first element receives the details.
   * @return the version string.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static String getVersion(String[] details)
      throws ResultCode {
    // Both out slots start as "", so a slot the native call leaves unset comes back as an empty
    // string.
    String[] _version = new String[1];
    _version[0] = "";
    String[] _details = new String[1];
    _details[0] = "";
    final int __returnCode = _getVersion(
        _version,
        _details
    );
    // Written before the result is checked, so the caller's holder is updated even when a
    // ResultCode is thrown. details must be non-null with at least one element, otherwise this
    // line throws after the native call has already run.
    details[0] = _details[0];
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return _version[0];
    throw __resultCode.copy();
  }

  /**
   * Stores a configuration value.
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @param key          the configuration key of the parameter being modified.
   * @param value        the value to assign to the key.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static void storeConfigKeyValue(IKeyValuePool keyValuePool,
                                         String key,
                                         String value)
      throws ResultCode {
    // Every method here passes the pool twice: as the Java object and as its native handle from
    // IKeyValuePool.__toNative. The Config methods and the plain methods further down each use
    // their own native entry point, never a shared one.
    final int __returnCode = _storeConfigKeyValue(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool),
        key,
        value
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    // Void methods return only on ResultCode.OK; every other code is thrown as the object returned
    // by copy().
    if (ResultCode.OK.equals(__resultCode)) return;
    throw __resultCode.copy();
  }

  /**
   * Gets a configuration value using the key specified
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @param key          the configuration key, the value of which is being
   *                     retrieved.
   * @return the function returns the value of the key.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static String readConfigKeyValue(IKeyValuePool keyValuePool,
                                          String key)
      throws ResultCode {
    // One-element out slot for the value, preset to "".
    String[] _value = new String[1];
    _value[0] = "";
    final int __returnCode = _readConfigKeyValue(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool),
        key,
        _value
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    // Returns "" if the native side reports OK without writing a value.
    if (ResultCode.OK.equals(__resultCode)) return _value[0];
    throw __resultCode.copy();
  }

  /**
   * This method is used to receive change and deletion notification for a
   * configuration key.
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @param key          the configuration key to monitor.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static void registerConfigNotification(IKeyValuePool keyValuePool,
                                                String key)
      throws ResultCode {
    // Only the pool and key are forwarded; no listener object is passed by this call.
    final int __returnCode = _registerConfigNotification(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool),
        key
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return;
    throw __resultCode.copy();
  }

  /**
   * This method is used to stop change and deletion notification for a
   * configuration key.
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @param key          the configuration key being monitored.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static void releaseConfigNotification(IKeyValuePool keyValuePool,
                                               String key)
      throws ResultCode {
    // Takes the same pool and key shape as registerConfigNotification and goes to its own native
    // entry point.
    final int __returnCode = _releaseConfigNotification(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool),
        key
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return;
    throw __resultCode.copy();
  }

  /**
   * Removes a configuration key-value pair stored with
   * the storeConfigKeyValue() method.
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @param key          the configuration key to remove.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static void removeConfigKeyValue(IKeyValuePool keyValuePool,
                                          String key)
      throws ResultCode {
    // Forwards only the pool and key; the value stored under the key is not needed.
    final int __returnCode = _removeConfigKeyValue(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool),
        key
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return;
    throw __resultCode.copy();
  }

  /**
   * Resets the configuration values of the pool.
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static void resetConfigKeyValuePool(IKeyValuePool keyValuePool)
      throws ResultCode {
    // Takes no key; the native call receives only the pool and its handle.
    final int __returnCode = _resetConfigKeyValuePool(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool)
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return;
    throw __resultCode.copy();
  }


  /**
   * Populates a key-value in a pool.
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @param key          the key to store.
   * @param value        the value to be assigned to the key-value pair.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static void storeKeyValue(IKeyValuePool keyValuePool,
                                   String key,
                                   String value)
      throws ResultCode {
    // Goes to _storeKeyValue, not _storeConfigKeyValue, even though the arguments have the same
    // shape.
    final int __returnCode = _storeKeyValue(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool),
        key,
        value
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return;
    throw __resultCode.copy();
  }

  /**
   * Retrieves the value assigned to a key.
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @param key          the key, the value of which is being retrieved.
   * @return the function returns the value of the key.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static String readKeyValue(IKeyValuePool keyValuePool,
                                    String key)
      throws ResultCode {
    // Same out-slot protocol as readConfigKeyValue, but uses the plain native entry point.
    String[] _value = new String[1];
    _value[0] = "";
    final int __returnCode = _readKeyValue(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool),
        key,
        _value
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return _value[0];
    throw __resultCode.copy();
  }

  /**
   * Registers the receipt of the change and deletion notification for a key.
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @param key          the key to monitor.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static void registerNotification(IKeyValuePool keyValuePool,
                                          String key)
      throws ResultCode {
    // Plain counterpart of registerConfigNotification; only the pool and key are forwarded.
    final int __returnCode = _registerNotification(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool),
        key
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return;
    throw __resultCode.copy();
  }

  /**
   * Stops the change and deletion notification for a key.
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @param key          the key that is being monitored.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static void releaseNotification(IKeyValuePool keyValuePool,
                                         String key)
      throws ResultCode {
    // Plain counterpart of releaseConfigNotification, with the same pool and key arguments.
    final int __returnCode = _releaseNotification(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool),
        key
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return;
    throw __resultCode.copy();
  }

  /**
   * Removes the value of a key from the Key-Value Pool.
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @param key          the key whose value is being deleted.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static void removeKeyValue(IKeyValuePool keyValuePool,
                                    String key)
      throws ResultCode {
    // Plain counterpart of removeConfigKeyValue, with the same pool and key arguments.
    final int __returnCode = _removeKeyValue(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool),
        key
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return;
    throw __resultCode.copy();
  }

  /**
   * Resets the key-values of the pool.
   *
   * @param keyValuePool the IKeyValuePool instance.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static void resetKeyValuePool(IKeyValuePool keyValuePool)
      throws ResultCode {
    // Plain counterpart of resetConfigKeyValuePool; it takes no key.
    final int __returnCode = _resetKeyValuePool(
        keyValuePool,
        IKeyValuePool.__toNative(keyValuePool)
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return;
    throw __resultCode.copy();
  }

  /***************************************************************************
   * constructor
   **************************************************************************/

  /**
   * Java only API, not exposed by C++. For internal use.
   */
  protected IDiagnosis(long __pointer) {
    // IDiagnosis declares no destroy(), so a handle stored here is never released through this
    // class.
    this.__native_pointer__ = __pointer;
  }

  /***************************************************************************
   * automated
   **************************************************************************/

  public static IDiagnosis __fromNative(IDiagnosis param, long pointer) {
    // An existing wrapper wins and pointer is ignored. Otherwise a zero handle maps to null and
    // any other handle gets a new, uncached wrapper.
    final IDiagnosis output;
    if (null != param) {
      output = param;
    } else {
      if (0 == pointer) {
        output = null;
      } else {
        output = new IDiagnosis(pointer);
      }
    }
    return output;
  }

  public static IDiagnosis __fromNative(long pointer) {
    return __fromNative(
        null,
        pointer
    );
  }

  /**
   * Same length as the input, with null wherever the handle is 0; a null array throws
   * NullPointerException.
   */
  static IDiagnosis[] __fromNative(long[] pointers) {
    final IDiagnosis[] output = new IDiagnosis[pointers.length];
    for (int i = 0, count = pointers.length; i < count; ++i) {
      output[i] = __fromNative(
          pointers[i]
      );
    }
    return output;
  }

  /**
   * A null wrapper maps to 0.
   */
  public static long __toNative(IDiagnosis param) {
    return null == param ? 0 : param.__native_pointer__;
  }

  /**
   * Null elements become 0; a null array throws NullPointerException.
   */
  public static long[] __toNative(IDiagnosis[] params) {
    long[] output = new long[params.length];
    for (int i = 0, count = params.length; i < count; ++i) {
      output[i] = __toNative(
          params[i]
      );
    }
    return output;
  }

  /**
   * Status-returning native entry points; each String[] parameter is a one-element out slot.
   */
  private static native int _getVersion(String[] version,
                                        String[] details);

  private static native int _storeConfigKeyValue(IKeyValuePool keyValuePool,
                                                 long nvar0,
                                                 String key,
                                                 String value);

  private static native int _readConfigKeyValue(IKeyValuePool keyValuePool,
                                                long nvar0,
                                                String key,
                                                String[] value);

  private static native int _registerConfigNotification(
      IKeyValuePool keyValuePool,
      long nvar0,
      String key);

  private static native int _releaseConfigNotification(
      IKeyValuePool keyValuePool,
      long nvar0,
      String key);

  private static native int _removeConfigKeyValue(IKeyValuePool keyValuePool,
                                                  long nvar0,
                                                  String key);

  private static native int _resetConfigKeyValuePool(
      IKeyValuePool keyValuePool,
      long nvar0);

  private static native int _storeKeyValue(IKeyValuePool keyValuePool,
                                           long nvar0,
                                           String key,
                                           String value);

  private static native int _readKeyValue(IKeyValuePool keyValuePool,
                                          long nvar0,
                                          String key,
                                          String[] value);

  private static native int _registerNotification(IKeyValuePool keyValuePool,
                                                  long nvar0,
                                                  String key);

  private static native int _releaseNotification(IKeyValuePool keyValuePool,
                                                 long nvar0,
                                                 String key);

  private static native int _removeKeyValue(IKeyValuePool keyValuePool,
                                            long nvar0,
                                            String key);

  private static native int _resetKeyValuePool(IKeyValuePool keyValuePool,
                                               long nvar0);

  /**
   * Native handle held by this wrapper; 0 means none.
   */
  protected long __native_pointer__;
}
