package nuance.prompter;

import com.ixnotec.generic.NativeLibrary_nds_prompter_jni;

import nuance.common.IBackgroundOperation;
import nuance.common.ResultCode;

public class IPrompt extends IBackgroundOperation
{
  /** @cond **/	
  static 
  {
    // Loads the native library before any native method of this class is reached.
    NativeLibrary_nds_prompter_jni.ensureLoaded();
  }

  protected IPrompt(long pnt)
  {
    super(pnt);
  }

  static public IPrompt __fromNative(IPrompt dummy, long value) 
  {
    IPrompt ret;

    if (dummy == null) {
      if (0 == value) {
        ret = null;
      } else {
        ret = new IPrompt(value);
      }
    } else {
      // A non-null dummy wins over value, which is then ignored.
      ret = dummy;
    };

    return ret;
  }

  static public IPrompt __fromNative(long value)
  {
    return __fromNative(null, value);
  }

  static IPrompt[] __fromNative(long[] arr)
  {
    IPrompt[] retArr = new IPrompt[arr.length];
    for(int i = 0; i < retArr.length; i++)
      retArr[i] = IPrompt.__fromNative(arr[i]);
    return retArr;
  }

  static public long __toNative(IPrompt obj)
  {
    return (obj == null) ? 0 : obj.__native_pointer__;
  }

  static public long[] __toNative(IPrompt[] arr)
  {
    long[] retArr = new long[arr.length];
    for(int i = 0; i < arr.length; i++)
      retArr[i] = __toNative(arr[i]);
    return retArr;
  }
  /** @endcond */
  /** @cond **/
  
  private native int _skipToMarker(long pntr ,int marker,int wordBoundaries);
  /** @endcond */
  /** @cond **/
  private native void _destroy(long pntr);
  /** @endcond */
  
  /**
   * Skipping to the specified bookmark.
   * This method causes a background-playing prompt to skip ahead to some target location.
   * 
   * @param target      Either a word number or the bookmark ID at which playback is to be resumed.
   * @param wordBounds  The <i>SkipMode</i> describing how word boundaries are handled.
   * 
   * @see <i>SkipMode</i>
   */
  public void skipToMarker(int target,SkipMode wordBounds) throws ResultCode
  {
    // Uses the current handle, which is 0 after destroy().
    ResultCode resultCode = ResultCode.fromInt( _skipToMarker(__native_pointer__, target, SkipMode.toInt(wordBounds)));
    if(ResultCode.OK.equals(resultCode))
      return;
    else
      throw resultCode.copy();
  }
  @Override
  public void destroy() {
    // The check makes destroy() safe to call twice. Zeroing the handle stops a second _destroy on
    // the same native object.
    if(0 != __native_pointer__) {
      _destroy(__native_pointer__);
      __native_pointer__ = 0;
    }	
  }
}
