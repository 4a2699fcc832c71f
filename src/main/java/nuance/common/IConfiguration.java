package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

/**
 * Provides functionality for holding, managing, and loading a configuration.
 */
public class IConfiguration {

  static {
    // Loads the native library when the class is first initialized, so every native method below
    // is bound before any static or instance method can run.
    NativeLibrary_dd_common_jni.ensureLoaded();
  }

  /***************************************************************************
   * static methods
   **************************************************************************/

  /**
   * Creates and loads an IConfiguration object and all included settings.
   * <p>
   * An IConfiguration object is a key-value pair database holding the
   * configuration data that has been loaded.
   *
   * @param pathToFile The path to the file containing the XML-based
   *                   configuration data that is to be loaded.
   * @param callback   A reference to the generic IApplicationCallback instance.
   * @return a IConfiguration instance if no errors were encountered.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static IConfiguration create(String pathToFile,
                                      IApplicationCallback callback)
      throws ResultCode {
    // One-element out-parameter: the native call writes the handle of the new configuration into
    // slot 0.
    long[] _nvar = new long[1];
    // Starts at 0, so if the native side leaves the slot untouched, __fromNative(0) yields null
    // rather than wrapping an arbitrary value.
    _nvar[0] = 0;
    // The callback goes in twice: as the Java object and as the native handle from
    // IApplicationCallback.__toNative.
    final int __returnCode = _create(
        pathToFile,
        callback,
        IApplicationCallback.__toNative(callback),
        _nvar
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    // Only ResultCode.OK returns; an OK result with a zero handle returns null instead of an
    // instance.
    if (ResultCode.OK.equals(__resultCode)) return __fromNative(_nvar[0]);
    // Every other code is thrown, using the object returned by copy() rather than the one from
    // fromInt.
    throw __resultCode.copy();
  }

  /**
   * Variant of create(String, IApplicationCallback) that takes an additional
   * flag controlling XML schema validation.
   *
   * @param pathToFile    The path to the file containing the XML-based
   *                      configuration data that is to be loaded.
   * @param callback      a reference to the generic IApplicationCallback
   *                      instance.
   * @param skipValidator a flag controlling the XML schema validation when
   *                      creating the IConfiguration instance.
   * @return a IConfiguration instance if no errors were encountered.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static IConfiguration create(String pathToFile,
                                      IApplicationCallback callback,
                                      boolean skipValidator)
      throws ResultCode {
    // Same out-handle protocol as the two-argument create; skipValidator applies to this call
    // only.
    long[] _nvar = new long[1];
    _nvar[0] = 0;
    final int __returnCode = _createWithValidation(
        pathToFile,
        callback,
        IApplicationCallback.__toNative(callback),
        skipValidator,
        _nvar
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return __fromNative(_nvar[0]);
    throw __resultCode.copy();
  }

  /**
   * Creates and loads an IConfiguration object from XML strings.
   *
   * @param xmls     the array of strings that contain the XML-based
   *                 configuration data, which is to be loaded.
   * @param callback a reference to the generic IApplicationCallback instance.
   * @param source   a string that indicates the source of the XML data.
   * @return an IConfiguration instance if no errors were encountered.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static IConfiguration create(String[] xmls,
                                      IApplicationCallback callback,
                                      String source)
      throws ResultCode {
    // Same out-handle protocol; the xmls strings and source are passed to the native loader as
    // given.
    long[] _nvar = new long[1];
    _nvar[0] = 0;
    final int __returnCode = _createFromString(
        xmls,
        callback,
        IApplicationCallback.__toNative(callback),
        source,
        _nvar
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return __fromNative(_nvar[0]);
    throw __resultCode.copy();
  }

  /**
   * Variant of IConfiguration.create(String[], IApplicationCallback, String)
   * that takes an additional flag controlling XML schema validation.
   *
   * @param xmls          The strings for the XML-based configuration data
   *                      to be loaded.
   * @param callback      A reference to the generic IApplicationCallback
   *                      instance.
   * @param source        A string indicating the source of the XML data.
   * @param skipValidator A flag controlling the XML schema validation on
   *                      creation of the IConfiguration instance.
   * @return an IConfiguration instance if no errors were encountered.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static IConfiguration create(String[] xmls,
                                      IApplicationCallback callback,
                                      String source,
                                      boolean skipValidator)
      throws ResultCode {
    // Same out-handle protocol as the three-argument string variant, plus the per-call
    // skipValidator flag.
    long[] _nvar = new long[1];
    _nvar[0] = 0;
    final int __returnCode = _createFromStringWithValidation(
        xmls,
        callback,
        IApplicationCallback.__toNative(callback),
        source,
        skipValidator,
        _nvar
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return __fromNative(_nvar[0]);
    throw __resultCode.copy();
  }

  /**
   * Creates and loads an IConfiguration object from a set of files.
   *
   * @param path     a path string passed to the native loader together with
   *                 the file list.
   * @param uris     paths to the files containing the XML-based
   *                 configuration data, which is to be loaded.
   * @param callback a reference to the generic IApplicationCallback instance.
   * @return an IConfiguration instance if no errors were encountered.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static IConfiguration create(String path,
                                      String[] uris,
                                      IApplicationCallback callback)
      throws ResultCode {
    // Same out-handle protocol; path and the uris list are passed to the native loader together.
    long[] _nvar = new long[1];
    _nvar[0] = 0;
    final int __returnCode = _createFromFiles(
        path,
        uris,
        callback,
        IApplicationCallback.__toNative(callback),
        _nvar
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return __fromNative(_nvar[0]);
    throw __resultCode.copy();
  }

  /**
   * Variant of
   * IConfiguration.create(String, String[], IApplicationCallback) that takes
   * an additional flag controlling XML schema validation.
   *
   * @param path          a path string passed to the native loader together
   *                      with the file list.
   * @param uris          paths to the files containing the XML-based
   *                      configuration data, which is to be loaded.
   * @param callback      A reference to the generic IApplicationCallback
   *                      instance.
   * @param skipValidator A flag controlling the XML-schema validation on
   *                      creation of the IConfiguration instance.
   * @return an IConfiguration instance if no errors were encountered.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static IConfiguration create(String path,
                                      String[] uris,
                                      IApplicationCallback callback,
                                      boolean skipValidator)
      throws ResultCode {
    // Same out-handle protocol as the file-list variant, plus the per-call skipValidator flag.
    long[] _nvar = new long[1];
    _nvar[0] = 0;
    final int __returnCode = _createFromFilesWithValidation(
        path,
        uris,
        callback,
        IApplicationCallback.__toNative(callback),
        skipValidator,
        _nvar
    );
    final ResultCode __resultCode = ResultCode.fromInt(__returnCode);
    if (ResultCode.OK.equals(__resultCode)) return __fromNative(_nvar[0]);
    throw __resultCode.copy();
  }

  /**
   * Obtains the version string and details of the libraries in use.
   *
   * @param details output holder; its first element receives the array of
   *                library details.
   * @return the version string.
   * @throws ResultCode the result code reported by the native layer if it is
   *                    not ResultCode.OK.
   */
  public static String getVersions(String[][] details)
      throws ResultCode {
    // _version starts as "" and _details[0] as null; whatever the native call leaves unset is what
    // the caller receives.
    String[] _version = new String[1];
    _version[0] = "";
    String[][] _details = new String[1][];
    final int __returnCode = _getVersions(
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
   * Sets whether XML configurations are validated to schema. This function also
   * returns the previous setting.
   * <p>
   * See: create(), getValidation()
   *
   * @param validating a flag indicating if XML configurations are validated
   *                   against the XML-schema.
   * @return the previous setting.
   */
  public static boolean setValidation(boolean validating) {
    // A static setting, not tied to any IConfiguration instance; the previous value is returned so
    // a caller can restore it afterwards.
    return _setValidation(
        validating
    );
  }


  /**
   * Returns the current setting for schema validation.
   * <p>
   * See: create(), setValidation()
   *
   * @return the current setting.
   */
  public static boolean getValidation() {
    return _getValidation();
  }

  /***************************************************************************
   * constructor, destructor and destroy()
   **************************************************************************/

  /**
   * Java only API, not exposed by C++. For internal use.
   */
  protected IConfiguration(long __pointer) {
    // Stores the handle as given; zero is accepted here, although __fromNative never passes it.
    this.__native_pointer__ = __pointer;
  }

  /**
   * User code must call this method to release the native data.
   */
  public void destroy() {
    // Reads the handle once. After release the field is 0, so a second destroy() does nothing and
    // __toNative returns 0.
    long pointer = __native_pointer__;
    if (0 != pointer) {
      _destroy(
          pointer
      );
      __native_pointer__ = 0;
    }
  }

  /***************************************************************************
   * automated
   **************************************************************************/

  public static IConfiguration __fromNative(IConfiguration param, long pointer) {
    // An existing wrapper wins: when param is non-null it is returned unchanged and pointer is
    // ignored. Otherwise a zero handle maps to null and any other handle gets a new wrapper.
    // Nothing is cached, so two calls with the same handle give two distinct objects.
    final IConfiguration output;
    if (null != param) {
      output = param;
    } else {
      if (0 == pointer) {
        output = null;
      } else {
        output = new IConfiguration(pointer);
      }
    }
    return output;
  }

  public static IConfiguration __fromNative(long pointer) {
    return __fromNative(
        null,
        pointer
    );
  }

  /**
   * Element-wise conversion with the same length, null wherever the handle is 0; a null array
   * throws NullPointerException.
   */
  static IConfiguration[] __fromNative(long[] pointers) {
    final IConfiguration[] output = new IConfiguration[pointers.length];
    for (int i = 0, count = pointers.length; i < count; ++i) {
      output[i] = __fromNative(
          pointers[i]
      );
    }
    return output;
  }

  /**
   * A null wrapper maps to 0, as does one that has already been destroyed.
   */
  public static long __toNative(IConfiguration param) {
    return null == param ? 0 : param.__native_pointer__;
  }

  /**
   * Null elements become 0; a null array throws NullPointerException.
   */
  public static long[] __toNative(IConfiguration[] params) {
    long[] output = new long[params.length];
    for (int i = 0, count = params.length; i < count; ++i) {
      output[i] = __toNative(
          params[i]
      );
    }
    return output;
  }

  /**
   * Native entry points return a raw int status for ResultCode.fromInt; outConfiguration receives
   * the created handle in slot 0.
   */
  private static native int _create(String pathToFile,
                                    IApplicationCallback callback,
                                    long nvar0,
                                    long[] outConfiguration);

  private static native int _createWithValidation(
      String pathToFile,
      IApplicationCallback callback,
      long nvar0,
      boolean skipValidator,
      long[] outConfiguration);

  private static native int _createFromString(String[] xmls,
                                              IApplicationCallback callback,
                                              long nvar0,
                                              String source,
                                              long[] outConfiguration);

  private static native int _createFromStringWithValidation(
      String[] xmls,
      IApplicationCallback callback,
      long nvar0,
      String source,
      boolean skipValidator,
      long[] outConfiguration);

  private static native int _createFromFiles(String path,
                                             String[] uris,
                                             IApplicationCallback callback,
                                             long nvar0,
                                             long[] outConfiguration);

  private static native int _createFromFilesWithValidation(
      String path,
      String[] uris,
      IApplicationCallback callback,
      long nvar0,
      boolean skipValidator,
      long[] outConfiguration);

  private static native int _getVersions(String[] version,
                                         String[][] outDetails);

  private static native boolean _setValidation(boolean validating);

  private static native boolean _getValidation();

  private native void _destroy(
      long pointer
  );

  /**
   * Native handle owned by this wrapper; 0 means none or already released.
   */
  protected long __native_pointer__;
}
