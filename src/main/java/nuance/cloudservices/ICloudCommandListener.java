/*
 * Abstract base that an application subclasses to receive four command callbacks; it owns a native
 * listener handle, either created in the no-argument constructor or adopted in the long
 * constructor. The package-private underscore methods each take a possibly null Java object plus a
 * native handle, convert them through the __fromNative factories of ICloudCommand,
 * ICloudCommandResult and ICloudCommandError, and pass the results to the matching abstract
 * method. __toNative hands the handle back as a long, and destroy releases it once.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

/**
   *  Application-implemented listener interface for Cloud Commands.
   
*/
public abstract class ICloudCommandListener {
  protected long __native_pointer__;

  static {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /* ctor */
  protected ICloudCommandListener(){
    super();
    // _create runs in this superclass constructor, before any subclass field initializers or
    // constructor body, so the native handle exists before the subclass state is set.
    __native_pointer__ = _create();
  }

  protected ICloudCommandListener(long swigIndex) {
    super();
    __native_pointer__ = swigIndex;
  }

  /* from_jni */
  public static long __toNative(ICloudCommandListener any) {
    long ret;

    if(null == any){
      ret = 0;
    }
    else{
      ret = any.__native_pointer__;
    }

    return ret;
  }

  /* from_jni batch */
  public static long[] __toNative(ICloudCommandListener[] any) {
    int len = any.length;
    long[] ret = new long[len];
    for(int i = 0; i < len; i++){
      ret[i] = __toNative(any[i]);
    }

    return ret;
  }

  /* operator */
  private native long _create();
  private native void _destroy(long self);

  /***********************/
  /* methods             */
  /***********************/

  /**

     Called when a Cloud Command is in process.

   
  */
  public abstract void onCommandStarted(ICloudCommand command);

  /**

     Called when a Cloud Command has finished.

   
  */
  public abstract void onCommandFinished(ICloudCommand command);

  /**

     Called when a Cloud Command gets results.

   
  */
  public abstract void onCommandResult(ICloudCommandResult result, boolean isFinal, ICloudCommand command);

  /**

     Called when a Cloud Command gets an error.

   
  */
  public abstract void onCommandError(ICloudCommandError error, ICloudCommand command);

  public void destroy() {
    if (0 != __native_pointer__) {
      _destroy(__native_pointer__);
      __native_pointer__ = 0;
    }
  }

  /* operator "onCommandStarted" */
  void _onCommandStarted(nuance.cloudservices.ICloudCommand command, long command_) {
      // If command is null, ICloudCommand.__fromNative wraps command_ in a new object, or passes
      // null when command_ is zero.
      onCommandStarted(ICloudCommand.__fromNative(command, command_));
  };

  /* operator "onCommandFinished" */
  void _onCommandFinished(nuance.cloudservices.ICloudCommand command, long command_) {
      onCommandFinished(ICloudCommand.__fromNative(command, command_));
  };

  /* operator "onCommandResult" */
  void _onCommandResult(nuance.cloudservices.ICloudCommandResult result, long result_, final boolean isFinal, nuance.cloudservices.ICloudCommand command, long command_) {
      // isFinal is forwarded as received; it is not read from ICloudCommandResult.isFinal().
      onCommandResult(ICloudCommandResult.__fromNative(result, result_), isFinal, ICloudCommand.__fromNative(command, command_));
  };

  /* operator "onCommandError" */
  void _onCommandError(nuance.cloudservices.ICloudCommandError error, long error_, nuance.cloudservices.ICloudCommand command, long command_) {
      onCommandError(ICloudCommandError.__fromNative(error, error_), ICloudCommand.__fromNative(command, command_));
  };
}
