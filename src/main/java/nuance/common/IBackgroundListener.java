/*
 * Abstract Java peer of a native listener object; native code reports the end of a wait through
 * _onWaitFinished, which maps the int to a Status before calling onWaitFinished.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

/**
 * Listener of IBackgroundOperation.waitForCompletion. Native code calls the package-private
 * _onWaitFinished with the raw status.
 */
public abstract class IBackgroundListener
{
  protected long __native_pointer__;

  protected IBackgroundListener()
  {
    __native_pointer__ = _create();
  }

  protected IBackgroundListener(long pnt)
  {
    __native_pointer__ = pnt;
  }

  public void destroy()
  {
    // Zeroing the pointer makes repeated destroy calls do nothing.
    if (0 != __native_pointer__)
    {
      _destroy(__native_pointer__);
      __native_pointer__ = 0;
    }
  }

  static public long __toNative(IBackgroundListener obj)
  {
    return (obj == null) ? 0 : obj.__native_pointer__;
  }

  static
  {
    NativeLibrary_dd_common_jni.ensureLoaded();
  }

  /** @cond **/
  private native long _create();

  private native void _destroy(long pntr);
  /** @endcond **/

  public abstract void onWaitFinished(IBackgroundOperation.Status status);

  /** @cond **/
  void _onWaitFinished(int status)
  {
      // A raw status of 1 arrives as ABORTED; values outside 0 to 2 throw
      // ArrayIndexOutOfBoundsException.
      onWaitFinished(IBackgroundOperation.Status.fromInt(status));
  };
  /** @endcond **/
}
