package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IBackgroundOperation;
import nuance.common.ResultCode;

/**
   *  This class provides control for a Cloud Command.
   
*/
public class ICloudCommand extends IBackgroundOperation {

  static {
    // Loads the native library before any native method of this class can run.
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /* ctor */
  protected ICloudCommand(long swigIndex) {
    super(swigIndex);
  }
  
  /* to_java */
  public static ICloudCommand __fromNative(ICloudCommand self, long index) {
    
    // An existing wrapper wins and index is ignored. Index 0 means there is no native object and
    // yields null. Any other index gets a fresh wrapper, so two calls with the same index give
    // distinct Java objects.
    ICloudCommand ret;

    if(null != self){
      ret = self;
    }
    else if(0 == index){
      ret = null;  
    }
    else{
      ret = new ICloudCommand(index);
    }
    
    return ret;
  }

  /* to_java null */
  public static ICloudCommand __fromNative(long index) { return __fromNative(null, index); }

  /* to_java batch */
  static ICloudCommand[] __fromNative(long[] items){
    int len = items.length;
    // Zero entries become null elements in the result.
    ICloudCommand[] ret = new ICloudCommand[len];
    for(int i = 0; i < len; i++){
      ret[i] = __fromNative(items[i]);
    }

    return ret;
  }

  /* from_java */
  public static long __toNative(ICloudCommand any) {
    // Inverse of __fromNative: null becomes 0, otherwise the stored pointer is passed through.
    long ret;

    if(null == any){
      ret = 0;
    }
    else{
      ret = any.__native_pointer__;
    }

    return ret;
  }
    
  /* from_java batch */
  public static long[] __toNative(ICloudCommand[] any) {
    int len = any.length;
    long[] ret = new long[len];
    for(int i = 0; i < len; i++){
      ret[i] = __toNative(any[i]);
    }

    return ret;
  }

  /***********************/
  /* methods             */
  /***********************/

  /**

     Adds a (binary) byte array parameter for the command.

     @param param
     The parameter name.

     @param buffer
     The parameter value.
     
  */
  public void addBytesParam(String param, byte[] buffer) throws ResultCode {
   // The native call returns a ResultCode as an int. OK returns normally; any other code is thrown
   // as a copy, not as the instance fromInt returns. Every add method and finish follow this
   // pattern.
   int ret = _addBytesParam(__native_pointer__, param, buffer);
   if ( ResultCode.OK.equals(ResultCode.fromInt(ret)) ){
     return;
   }
   throw ResultCode.fromInt(ret).copy();
  }
  
  /**

     Adds a string parameter for the command.

     @param param
     The parameter name.

     @param value
     The parameter value.
   
  */
  public void addStringParam(String param, String value) throws ResultCode {
   int ret = _addStringParam(__native_pointer__, param, value);
   if ( ResultCode.OK.equals(ResultCode.fromInt(ret)) ){
     return;
   }
   throw ResultCode.fromInt(ret).copy();
  }
  
  /**

     Adds a dictionary parameter for the command.

     @param param
     The parameter name.

     @param value
     The parameter value.
   
  */
  public void addDictionaryParam(String param, nuance.common.IDictionary value) throws ResultCode {
   // Both the Java object and its native pointer are passed; a null value becomes pointer 0.
   int ret = _addDictionaryParam(__native_pointer__, param, value, nuance.common.IDictionary.__toNative(value));
   if ( ResultCode.OK.equals(ResultCode.fromInt(ret)) ){
     return;
   }
   throw ResultCode.fromInt(ret).copy();
  }
  
  /**

     Adds the first element of a sequence parameter for the command.

     @param param
     The parameter name.

     @param value
     The parameter value (first element).
   
  */
  public void addSequenceStartParam(String param, nuance.common.IDictionary value) throws ResultCode {
   // Start, chunk and end share the same param name to build one sequence, per their method docs.
   int ret = _addSequenceStartParam(__native_pointer__, param, value, nuance.common.IDictionary.__toNative(value));
   if ( ResultCode.OK.equals(ResultCode.fromInt(ret)) ){
     return;
   }
   throw ResultCode.fromInt(ret).copy();
  }
  
  /**

     Adds the next element of a sequence parameter for the command.

     @param param
     The parameter name.

     @param value
     The parameter value (next element).
   
  */
  public void addSequenceChunkParam(String param, nuance.common.IDictionary value) throws ResultCode {
   int ret = _addSequenceChunkParam(__native_pointer__, param, value, nuance.common.IDictionary.__toNative(value));
   if ( ResultCode.OK.equals(ResultCode.fromInt(ret)) ){
     return;
   }
   throw ResultCode.fromInt(ret).copy();
  }
  
  /**

     Adds the last element of a sequence parameter for the command.

     @param param
     The parameter name.

     @param value
     The parameter value (last element).
   
  */
  public void addSequenceEndParam(String param, nuance.common.IDictionary value) throws ResultCode {
   int ret = _addSequenceEndParam(__native_pointer__, param, value, nuance.common.IDictionary.__toNative(value));
   if ( ResultCode.OK.equals(ResultCode.fromInt(ret)) ){
     return;
   }
   throw ResultCode.fromInt(ret).copy();
  }
  
  /**

     Attaches an audio file to the command.

     @param param
     The parameter name.

     @param value
     The path of the audio file.
   
  */
  public void addAudioParam(String param, String value) throws ResultCode {
   int ret = _addAudioParam(__native_pointer__, param, value);
   if ( ResultCode.OK.equals(ResultCode.fromInt(ret)) ){
     return;
   }
   throw ResultCode.fromInt(ret).copy();
  }
  
  /**

     Adds a text-to-speech (TTS) parameter for the command.

     @param param
     The parameter name.

     @param text
     The text to be spoken.

     @param properties - (optional)
     The properties for the TTS.
   
  */
  public void addTtsParam(String param, String text, nuance.common.IDictionary properties) throws ResultCode {
   // properties may be null, which reaches native code as pointer 0.
   int ret = _addTtsParam(__native_pointer__, param, text, properties, nuance.common.IDictionary.__toNative(properties));
   if ( ResultCode.OK.equals(ResultCode.fromInt(ret)) ){
     return;
   }
   throw ResultCode.fromInt(ret).copy();
  }
  
  /**

     Finalizes the command.

   
  */
  public void finish() throws ResultCode {
   int ret = _finish(__native_pointer__);
   if ( ResultCode.OK.equals(ResultCode.fromInt(ret)) ){
     return;
   }
   throw ResultCode.fromInt(ret).copy();
  }
  
  /* operator */
  private native int _addBytesParam(long self, String param, byte[] buffer);
  private native int _addStringParam(long self, String param, String value);
  private native int _addDictionaryParam(long self, String param, nuance.common.IDictionary value, long value_);
  private native int _addSequenceStartParam(long self, String param, nuance.common.IDictionary value, long value_);
  private native int _addSequenceChunkParam(long self, String param, nuance.common.IDictionary value, long value_);
  private native int _addSequenceEndParam(long self, String param, nuance.common.IDictionary value, long value_);
  private native int _addAudioParam(long self, String param, String value);
  private native int _addTtsParam(long self, String param, String text, nuance.common.IDictionary properties, long properties_);
  private native int _finish(long self);
  private native void _destroy(long self);

  public void destroy() {
    // Zeroing the pointer makes a second destroy a no-op. Other methods called after destroy pass
    // 0 to native code.
    if (0 != __native_pointer__) {
      _destroy(__native_pointer__);
      __native_pointer__ = 0;
    }
  }  
}
