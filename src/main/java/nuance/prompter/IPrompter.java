/*
 * Wraps a native prompter module in Java methods. Each method calls one native function and turns
 * its int status into a ResultCode. Results come back through one-element arrays that the native
 * call fills; on OK the method returns that element, and otherwise it throws rc.copy(). The static
 * create, getVersions and getInstanceNames need no instance. Instance methods pass this object's
 * __native_pointer__, inherited from IAudioModule, as the first native argument. Collaborators
 * such as managers, configuration and listeners are passed both as the Java reference and as the
 * pointer their own __toNative yields. After destroy the pointer is zero.
 */
package nuance.prompter;

import com.ixnotec.generic.NativeLibrary_nds_prompter_jni;

import nuance.audio.IAudioManager;
import nuance.audio.IAudioModule;
import nuance.cloudservices.ICloudManager;
import nuance.common.IConfiguration;
import nuance.common.ResultCode;

public class IPrompter extends IAudioModule {
  
  static {
    NativeLibrary_nds_prompter_jni.ensureLoaded();
  }
  
  /**
   * The native call writes the new module's pointer into rc_module[0], which starts at 0. On OK
   * that value goes through __fromNative, so an OK status that leaves 0 there returns null instead
   * of a wrapper.
   */
  public static IPrompter create(String instance_name, IAudioManager audio_manager, ICloudManager cloud_manager, IConfiguration config, IPrompterListener listener) throws ResultCode {
    long[] rc_module = new long[1];
    rc_module[0] = 0L;
    ResultCode rc = ResultCode.fromInt(_create(instance_name, audio_manager, IAudioManager.__toNative(audio_manager), cloud_manager, ICloudManager.__toNative(cloud_manager), config, IConfiguration.__toNative(config), listener, IPrompterListener.__toNative(listener), rc_module));
    if (ResultCode.OK.equals(rc)) {
      return __fromNative(rc_module[0]);
    }
    throw rc.copy();
  }
  
  public static String getVersions(String[][] info) throws ResultCode {
    String[] rc_str = new String[1];
    rc_str[0] = "";
    String[][] info_aux = {null};
    ResultCode rc = ResultCode.fromInt(_getVersions(rc_str, info_aux));
    // This copy runs before the status check, so info[0] is replaced even when the method then
    // throws; it stays null if the native side wrote nothing into info_aux. The info array must be
    // non-null with length at least 1.
    info[0] = info_aux[0];
    if (ResultCode.OK.equals(rc)) {
      return rc_str[0];
    }
    throw rc.copy();
  }
  
  /**
   * Returns the names the native side reports for config; on OK the result is rc_strs[0], which is
   * null if the native call left it unset.
   */
  public static String[] getInstanceNames(IConfiguration config) throws ResultCode {
    String[][] rc_strs = new String[1][];
    rc_strs[0] = null;
    ResultCode rc = ResultCode.fromInt(_getInstanceNames(config, IConfiguration.__toNative(config), rc_strs));
    if (ResultCode.OK.equals(rc)) {
      return rc_strs[0];
    }
    throw rc.copy();
  }
  
  /**
   * Only wraps an existing native pointer and hands it to the IAudioModule constructor; new native
   * modules come from create.
   */
  protected IPrompter(long p) {
    super(p);
  }
  
  /**
   * A non-null obj is returned unchanged and p is ignored. Otherwise pointer 0 maps to null and
   * any other pointer to a new wrapper, so two calls with the same pointer give two distinct Java
   * objects.
   */
  public static IPrompter __fromNative(IPrompter obj, long p) {
    if (obj == null) {
      if (0L == p) {
        return null;
      }
      obj = new IPrompter(p);
    }
    return obj;
  }
  
  public static IPrompter __fromNative(long p) {
    return __fromNative(null, p);
  }
  
  /**
   * Converts each element on its own, so zero entries become null elements; a null array throws
   * NullPointerException at p.length.
   */
  static IPrompter[] __fromNative(long[] p) {
    int n = p.length;
    IPrompter[] __java = new IPrompter[n];
    for (int i = 0; i < n; i++) {
      __java[i] = __fromNative(p[i]);
    }
    return __java;
  }
  
  /**
   * Null maps to 0, the same value a destroyed instance holds.
   */
  public static long __toNative(IPrompter p) {
    if (p == null) return 0L;
    return p.__native_pointer__;
  }
  
  /**
   * Result has the same length as p, with null elements written as 0.
   */
  public static long[] __toNative(IPrompter[] p) {
    int n = p.length;
    long[] __native = new long[n];
    for (int i = 0; i < n; i++) {
      __native[i] = __toNative(p[i]);
    }
    return __native;
  }
  
  /**
   * Each native returns an int status for ResultCode.fromInt, and the array parameters are
   * out-slots that the wrappers read back after the call.
   */
  private static native int _create(String paramString, IAudioManager paramIAudioManager, long paramLong1, ICloudManager paramICloudManager, long paramLong2, IConfiguration paramIConfiguration, long paramLong3, IPrompterListener paramIPrompterListener, long paramLong4, long[] paramArrayOfLong);
  
  private static native int _getVersions(String[] paramArrayOfString, String[][] paramArrayOfString1);
  
  private static native int _getInstanceNames(IConfiguration paramIConfiguration, long paramLong, String[][] paramArrayOfString);
  
  /**
   * Instance natives take the module pointer explicitly as their first long argument rather than
   * reading it from this.
   */
  private native int _getAvailableSpeechConfigurations(long paramLong, String[][] paramArrayOfString1, String[][] paramArrayOfString2, String[][] paramArrayOfString3, String[][][] paramArrayOfString, String[][] paramArrayOfString4);
  
  private native int _getLanguageInfo(long paramLong, String paramString, int paramInt, String[][] paramArrayOfString);
  
  private native int _getConceptString(long paramLong, String paramString, int paramInt, boolean paramBoolean, String[] paramArrayOfString1, String[] paramArrayOfString2);
  
  private native int _playString(long paramLong1, String paramString, IPromptListener paramIPromptListener, long paramLong2, long[] paramArrayOfLong);
  
  private native int _playStringByFormat(long paramLong1, String paramString, int paramInt, IPromptListener paramIPromptListener, long paramLong2, long[] paramArrayOfLong);
  
  private native int _playFile(long paramLong1, String paramString, IPromptListener paramIPromptListener, long paramLong2, long[] paramArrayOfLong);
  
  private native int _playFileByFormat(long paramLong1, String paramString, int paramInt, IPromptListener paramIPromptListener, long paramLong2, long[] paramArrayOfLong);
  
  private native int _activateUseCase(long paramLong, String paramString);
  
  private native int _setParameter(long paramLong, int paramInt1, int paramInt2);
  
  private native int _setStringParameter(long paramLong, int paramInt1, String paramString);
  
  private native int _pause(long paramLong);
  
  private native int _resume(long paramLong);
  
  private native int _setListener(long paramLong1, IPrompterListener paramIPrompterListener, long paramLong2);
  
  private native int _analyzeText(long paramLong, String paramString);
  
  private native int _convertToPhoneticText(long paramLong, String paramString);
  
  private native int _abortAllOperations(long paramLong);
  
  /**
   * Returns void, so destroy has no status to check or throw.
   */
  private native void _destroy(long paramLong);
  
  /**
   * Returns the configuration names and fills element 0 of each of the four caller arrays, which
   * must each be non-null with length at least 1; audio_formats[0] receives a two-dimensional
   * array. All four are copied back before the status check, so they change even when the method
   * throws.
   */
  public String[] getAvailableSpeechConfigurations(String[][] languages, String[][] tts_engine, String[][][] audio_formats, String[][] branding_modes) throws ResultCode {
    String[][] rc_strs = new String[1][];
    rc_strs[0] = null;
    String[][] languages_aux = new String[1][];
    languages_aux[0] = null;
    String[][] tts_engine_aux = new String[1][];
    tts_engine_aux[0] = null;
    String[][][] audio_formats_aux = new String[1][][];
    audio_formats_aux[0] = null;
    String[][] branding_modes_aux = new String[1][];
    branding_modes_aux[0] = null;
    ResultCode rc = ResultCode.fromInt(_getAvailableSpeechConfigurations(this.__native_pointer__, rc_strs, languages_aux, tts_engine_aux, audio_formats_aux, branding_modes_aux));
    languages[0] = languages_aux[0];
    tts_engine[0] = tts_engine_aux[0];
    audio_formats[0] = audio_formats_aux[0];
    branding_modes[0] = branding_modes_aux[0];
    if (ResultCode.OK.equals(rc)) {
      return rc_strs[0];
    }
    throw rc.copy();
  }
  
  /**
   * info_type is converted with LanguageInfoType.toInt, so NTS_VERSION_INFO is passed as 1, and a
   * null info_type throws NullPointerException before the native call.
   */
  public String[] getLanguageInfo(String language, LanguageInfoType info_type) throws ResultCode {
    String[][] info = new String[1][];
    info[0] = null;
    ResultCode rc = ResultCode.fromInt(_getLanguageInfo(this.__native_pointer__, language, LanguageInfoType.toInt(info_type), info));
    if (ResultCode.OK.equals(rc)) {
      return info[0];
    }
    throw rc.copy();
  }
  
  /**
   * level goes through UserLevel.toInt and expand is passed as is. language_tag is handed to the
   * native side directly, not through an auxiliary slot, so anything written there reaches the
   * caller's array whatever the status.
   */
  public String getConceptString(String lang_string_id, UserLevel level, boolean expand, String[] language_tag) throws ResultCode {
    String[] rc_str = new String[1];
    rc_str[0] = "";
    ResultCode rc = ResultCode.fromInt(_getConceptString(this.__native_pointer__, lang_string_id, UserLevel.toInt(level), expand, language_tag, rc_str));
    if (ResultCode.OK.equals(rc)) {
      return rc_str[0];
    }
    throw rc.copy();
  }
  
  /**
   * The native side writes a prompt pointer into rc_module[0], and on OK that pointer is wrapped
   * by IPrompt.__fromNative. The listener travels as object and pointer, and a null listener
   * becomes pointer 0.
   */
  public IPrompt playString(String message, IPromptListener listener) throws ResultCode {
    long[] rc_module = new long[1];
    rc_module[0] = 0L;
    ResultCode rc = ResultCode.fromInt(_playString(this.__native_pointer__, message, listener, IPromptListener.__toNative(listener), rc_module));
    if (ResultCode.OK.equals(rc)) {
      return IPrompt.__fromNative(rc_module[0]);
    }
    throw rc.copy();
  }
  
  /**
   * Same flow as the two-argument form, but it calls _playStringByFormat with txt_format converted
   * by TextFormat.toInt.
   */
  public IPrompt playString(String message, TextFormat txt_format, IPromptListener listener) throws ResultCode {
    long[] rc_module = new long[1];
    rc_module[0] = 0L;
    ResultCode rc = ResultCode.fromInt(_playStringByFormat(this.__native_pointer__, message, TextFormat.toInt(txt_format), listener, IPromptListener.__toNative(listener), rc_module));
    if (ResultCode.OK.equals(rc)) {
      return IPrompt.__fromNative(rc_module[0]);
    }
    throw rc.copy();
  }
  
  /**
   * Same flow as playString, but the string is passed to _playFile as a file argument.
   */
  public IPrompt playFile(String file, IPromptListener listener) throws ResultCode {
    long[] rc_module = new long[1];
    rc_module[0] = 0L;
    ResultCode rc = ResultCode.fromInt(_playFile(this.__native_pointer__, file, listener, IPromptListener.__toNative(listener), rc_module));
    if (ResultCode.OK.equals(rc)) {
      return IPrompt.__fromNative(rc_module[0]);
    }
    throw rc.copy();
  }
  
  /**
   * Combines the file path with a TextFormat code and calls _playFileByFormat; the returned handle
   * is built the same way as in the other play methods.
   */
  public IPrompt playFile(String file, TextFormat txt_format, IPromptListener listener) throws ResultCode {
    long[] rc_module = new long[1];
    rc_module[0] = 0L;
    ResultCode rc = ResultCode.fromInt(_playFileByFormat(this.__native_pointer__, file, TextFormat.toInt(txt_format), listener, IPromptListener.__toNative(listener), rc_module));
    if (ResultCode.OK.equals(rc)) {
      return IPrompt.__fromNative(rc_module[0]);
    }
    throw rc.copy();
  }
  
  /**
   * Forwards use_case unchanged; only a non-OK status has an effect, and it is thrown.
   */
  public void activateUseCase(String use_case) throws ResultCode {
    ResultCode rc = ResultCode.fromInt(_activateUseCase(this.__native_pointer__, use_case));
    if (ResultCode.OK.equals(rc)) {
      return;
    }
    throw rc.copy();
  }
  
  /**
   * type becomes its int code, so PITCH is passed as 2; value is forwarded with no range check in
   * this method.
   */
  public void setParameter(ParameterType type, int value) throws ResultCode {
    ResultCode rc = ResultCode.fromInt(_setParameter(this.__native_pointer__, ParameterType.toInt(type), value));
    if (ResultCode.OK.equals(rc)) {
      return;
    }
    throw rc.copy();
  }
  
  /**
   * Overload for string-valued parameters, chosen by the static type of type; it calls the
   * separate native _setStringParameter.
   */
  public void setParameter(StringParameterType type, String value) throws ResultCode {
    ResultCode rc = ResultCode.fromInt(_setStringParameter(this.__native_pointer__, StringParameterType.toInt(type), value));
    if (ResultCode.OK.equals(rc)) {
      return;
    }
    throw rc.copy();
  }
  
  /**
   * This class keeps no paused flag, so pause and resume go straight to the native side in
   * whatever order they are called.
   */
  public void pause() throws ResultCode {
    ResultCode rc = ResultCode.fromInt(_pause(this.__native_pointer__));
    if (ResultCode.OK.equals(rc)) {
      return;
    }
    throw rc.copy();
  }
  
  public void resume() throws ResultCode {
    ResultCode rc = ResultCode.fromInt(_resume(this.__native_pointer__));
    if (ResultCode.OK.equals(rc)) {
      return;
    }
    throw rc.copy();
  }
  
  /**
   * The native side receives the new listener and its pointer, with null sent as 0; the previous
   * listener is not destroyed here.
   */
  public void setListener(IPrompterListener listener) throws ResultCode {
    ResultCode rc = ResultCode.fromInt(_setListener(this.__native_pointer__, listener, IPrompterListener.__toNative(listener)));
    if (ResultCode.OK.equals(rc)) {
      return;
    }
    throw rc.copy();
  }
  
  /**
   * Only the call status comes back here; no analysis result is returned by this method.
   */
  public void analyzeText(String text) throws ResultCode {
    ResultCode rc = ResultCode.fromInt(_analyzeText(this.__native_pointer__, text));
    if (ResultCode.OK.equals(rc)) {
      return;
    }
    throw rc.copy();
  }
  
  /**
   * As with analyzeText, only the status is returned; this method yields no converted text.
   */
  public void convertToPhoneticText(String text) throws ResultCode {
    ResultCode rc = ResultCode.fromInt(_convertToPhoneticText(this.__native_pointer__, text));
    if (ResultCode.OK.equals(rc)) {
      return;
    }
    throw rc.copy();
  }
  
  /**
   * Reports only whether the native abort call succeeded.
   */
  public void abortAllOperations() throws ResultCode {
    ResultCode rc = ResultCode.fromInt(_abortAllOperations(this.__native_pointer__));
    if (ResultCode.OK.equals(rc)) {
      return;
    }
    throw rc.copy();
  }
  
  /**
   * Releases the native peer at most once and zeroes the pointer, so a second call does nothing;
   * instance methods called afterwards pass pointer 0 to the natives.
   */
  public void destroy() {
    if (0L != this.__native_pointer__) {
      _destroy(this.__native_pointer__);
      this.__native_pointer__ = 0L;
    }
  }
}
