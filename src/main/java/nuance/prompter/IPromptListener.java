/*
 * Base for prompt event listeners backed by a native handle. The no-argument constructor gets a
 * handle from _create, destroy releases it, and __toNative passes it to native calls. The
 * package-private underscore methods take raw ints and strings and forward them to the abstract
 * handlers a subclass implements; _onError and _onEvent first turn the int into a PromptError or
 * PromptEvent.
 */
package nuance.prompter;

import com.ixnotec.generic.NativeLibrary_nds_prompter_jni;

/** 
 * Interface for prompt event listeners. Defines the prompter callbacks.
 * 
 * @see <i>IPromptListener</i>
 * @see <i>IPrompter.playText</i>
 * @see <i>IPrompter.playFromFile</i>
 * 
 */

public abstract class IPromptListener 
{
  /**
   * Native handle; 0 means no handle or an already released one, and destroy and __toNative both
   * rely on that.
   */
  protected long __native_pointer__;

  protected IPromptListener()
  {
    __native_pointer__ = _create();
  }

  /**
   * Wraps a handle that already exists instead of calling _create.
   */
  protected IPromptListener(long pnt)
  {
    __native_pointer__ = pnt;
  }

  public void destroy()
  {
    if (0 != __native_pointer__)
    {
      _destroy(__native_pointer__);
      // Resetting to 0 makes a second destroy call do nothing, so _destroy runs at most once per
      // handle.
      __native_pointer__ = 0;
    }
  }

  static public long __toNative(IPromptListener obj)
  {
    // A null listener maps to 0, the same value as a released handle.
    return (obj == null) ? 0 : obj.__native_pointer__;
  }

  static public long[] __toNative(IPromptListener[] arr)
  {
    long[] retArr = new long[arr.length];
    for(int i = 0; i < arr.length; i++)
      retArr[i] = __toNative(arr[i]);
    // Each null element becomes 0, so the array keeps its length and order.
    return retArr;
  }

  static 
  {
    // Runs once when the class initializes, before any of its native methods can be called.
    NativeLibrary_nds_prompter_jni.ensureLoaded();
  }
  
  /** @cond **/
  private native long _create();
  
  private native void _destroy(long pntr);
  /** @endcond **/
  
  public abstract void onError(PromptError promptError,String error);

  public abstract void onEvent(PromptEvent promptEvent);

  public abstract void onTextRewriteDone(String text);

  public abstract void onTextUnitMarker(int textunitMarker,int type,int texUnitType,int textPos,int wordIndex);

  public abstract void onWordMarker(int textOffset,int wordIndex,int wordLength);

  public abstract void onBookmark(String name,int type,int recordedPercent,int recordedMilliseconds);

  public abstract void onLipInfoMarker(int[] lipInformation,String filename,int millsec);

  public abstract void onActivePromptMarker(String promptID,int extraInfo,int type);

                                          
  /** @cond **/
  void _onError(int promptError,String error)
  {
      // The int becomes an enum value through PromptError.fromInt before the subclass sees it.
      onError(PromptError.fromInt(promptError),error);
  };

  void _onEvent(int promptEvent)
  {
      onEvent(PromptEvent.fromInt(promptEvent));
  };

  void  _onTextRewriteDone(String text)
                          {onTextRewriteDone(text);};

  void  _onTextUnitMarker(int textunitMarker,int type,int texUnitType,int textPos,int wordIndex)
                          {onTextUnitMarker(textunitMarker,type,texUnitType,textPos,wordIndex);};

  void  _onWordMarker(int textOffset,int wordIndex,int wordLength)
                          {onWordMarker(textOffset,wordIndex,wordLength);};

  void  _onBookmark(String name,int type,int recordedPercent,int recordedMilliseconds)
                          {onBookmark(name,type,recordedPercent,recordedMilliseconds);};

  void  _onLipInfoMarker(int[] lipInformation,String filename,int millsec)
                          {onLipInfoMarker(lipInformation,filename,millsec);};

  void  _onActivePromptMarker(String promptID,int extraInfo,int type)
                           {onActivePromptMarker(promptID,extraInfo,type);};

  /** @endcond **/
}
