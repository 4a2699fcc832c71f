/*
 * Base class for prompter callbacks. Each instance owns a native peer, either created in its
 * no-argument constructor or adopted from a given pointer. Its package-private underscore methods
 * take raw int codes, convert them to PrompterError and forward them to the abstract handlers a
 * subclass implements.
 */
package nuance.prompter;

import com.ixnotec.generic.NativeLibrary_nds_prompter_jni;

import nuance.audio.IAudioModuleListener;

public abstract class IPrompterListener extends IAudioModuleListener {
  /**
   * Pointer to the native peer; destroy resets it to 0.
   */
  protected long __native_pointer__;
  
  static {
    NativeLibrary_nds_prompter_jni.ensureLoaded();
  }
  
  /**
   * Creates a new native peer through _create when a subclass is constructed.
   */
  protected IPrompterListener() {
    this.__native_pointer__ = _create();
  }
  
  protected IPrompterListener(long p) {
    this.__native_pointer__ = p;
  }
  
  public static long __toNative(IPrompterListener p) {
    if (p == null) return 0L;
    return p.__native_pointer__;
  }
  
  public static long[] __toNative(IPrompterListener[] p) {
    int n = p.length;
    long[] __native = new long[n];
    for (int i = 0; i < n; i++) {
      __native[i] = __toNative(p[i]);
    }
    return __native;
  }
  
  private native long _create();
  
  private native void _destroy(long paramLong);
  
  public abstract void onError(PrompterError paramPrompterError, String paramString);
  
  public abstract void onWarning(PrompterError paramPrompterError, String paramString);
  
  public abstract void onTextSegment(String paramString);
  
  public abstract void onAnalyzeTextFinished();
  
  public abstract void onPhoneticTextConversionResult(String paramString);
  
  public abstract void onPhoneticTextConversionFinished();
  
  /**
   * Frees the peer at most once; a second call sees 0 and returns.
   */
  public void destroy() {
    if (0L != this.__native_pointer__) {
      _destroy(this.__native_pointer__);
      this.__native_pointer__ = 0L;
    }
  }
  
  /**
   * PrompterError.fromInt converts the int before dispatch, while error_str passes through
   * unchanged.
   */
  void _onError(int error_type, String error_str) {
    onError(PrompterError.fromInt(error_type), error_str);
  }
  
  void _onWarning(int error_type, String error_str) {
    onWarning(PrompterError.fromInt(error_type), error_str);
  }
  
  void _onTextSegment(String segment) {
    onTextSegment(segment);
  }
  
  void _onAnalyzeTextFinished() {
    onAnalyzeTextFinished();
  }
  
  void _onPhoneticTextConversionResult(String phontic_text) {
    onPhoneticTextConversionResult(phontic_text);
  }
  
  void _onPhoneticTextConversionFinished() {
    onPhoneticTextConversionFinished();
  }
}
