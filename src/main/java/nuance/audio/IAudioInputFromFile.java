package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_module_from_file_jni;

import nuance.common.IConfiguration;
import nuance.common.ResultCode;

/** Audio module that takes audio from a file. */
public class IAudioInputFromFile extends nuance.audio.IAudioModule {
   static {
      // The superclass is initialized first and loads nds_audio_jni; this block then loads the
      // module's own library.
      NativeLibrary_nds_audio_module_from_file_jni.ensureLoaded();
   }

   /**
    * Each object is passed twice, as the Java reference and as its native pointer. A null
    * reference goes with pointer 0.
    */
   private static native int _create(String name,nuance.audio.IAudioManager manager,long manager__p__,nuance.common.IConfiguration config,long config__p__,nuance.audio.IAudioFromFileListener listener,long listener__p__,long[] object__ret);
   /**
    * Creates an IAudioInputFromFile module.
    * <DL>
    *	<DT><STRONG>name</STRONG></DT><DD>The name for this module.</DD>
    *	<DT><STRONG>manager</STRONG></DT><DD>The manager to register this module with.</DD>
    *	<DT><STRONG>config</STRONG></DT><DD>The configuration block containing configuration parameters for this module.</DD>
    *	<DT><STRONG>listener</STRONG></DT><DD>The callback interface for notifications from this object.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public static IAudioInputFromFile create(String name, IAudioManager manager, IConfiguration config, IAudioFromFileListener listener) throws ResultCode {
      /* declare native output parameters */
      long[] __r_OUT_PARAM_object = new long[1];
      // If the native side reports OK but leaves this at 0, create returns null.
      __r_OUT_PARAM_object[0] = 0;
      int result = _create(name,manager,IAudioManager.__toNative(manager),config,IConfiguration.__toNative(config),listener,IAudioFromFileListener.__toNative(listener),__r_OUT_PARAM_object);
      ResultCode resultcode = ResultCode.fromInt(result);
      // Any code other than OK throws a copy of the ResultCode, and no object is returned.
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
      /* process native output parameters */
      return IAudioInputFromFile.__fromNative(__r_OUT_PARAM_object[0]);
   }

   protected IAudioInputFromFile(long __p__) { super(__p__); }

   /**
    * A non-null __obj__ is returned as is. Otherwise pointer 0 yields null and any other value a
    * new wrapper.
    */
   public static IAudioInputFromFile __fromNative(IAudioInputFromFile __obj__, long __p__) {
      if (__obj__ == null)
         __obj__ = (0 == __p__) ? null : new IAudioInputFromFile(__p__);
      return __obj__;
   }

   public static IAudioInputFromFile __fromNative(long __p__) {
      return __fromNative(null, __p__);
   }

   static IAudioInputFromFile[] __fromNative(long[] __p__array__) {
      IAudioInputFromFile[] java__array__ = new IAudioInputFromFile[__p__array__.length];
      for (int i = 0; i < java__array__.length; ++i)
         java__array__[i] = __fromNative(__p__array__[i]);
      return java__array__;
   }

   public static long __toNative(IAudioInputFromFile __obj__) {
      return (__obj__ == null) ? 0 : __obj__.__native_pointer__;
   }

   public static long[] __toNative(IAudioInputFromFile[] java__array__) {
      long[] __p__array__ = new long[java__array__.length];
      for (int i = 0; i < __p__array__.length; ++i)
         __p__array__[i] = __toNative(java__array__[i]);
      return __p__array__;
   }

   private native int _setRootPath(long __native_pointer__, String path);
   /**
    * Sets the root path of the requested audio files.
    * <DL>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void setRootPath(String path) throws ResultCode {
      // After destroy the pointer is 0 and is still passed to the native call.
      int result = _setRootPath(__native_pointer__,path);
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _setFile(long __native_pointer__, String audioFile);
   /**
    * Sets the requested audio file.
    * <DL>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void setFile(String audioFile) throws ResultCode {
      // The file name is passed as given. Any failure the native side reports is thrown as a
      // ResultCode.
      int result = _setFile(__native_pointer__,audioFile);
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _setFileList(long __native_pointer__, String[] audioFiles);
   /**
    * Sets the list of audio files.
    * <DL>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void setFileList(String[] audioFiles) throws ResultCode {
      // The whole array goes to the native side in one call. The Java side sets no limit on its
      // length.
      int result = _setFileList(__native_pointer__,audioFiles);
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native void _destroy(long __native_pointer__);
   /**
    * Destroys the native object, if it has not been destroyed yet.
    */
   public void destroy() {
      // The field is read once and cleared after the native destroy, so a second call does
      // nothing.
      long __p__ = __native_pointer__;
      if (0 != __p__) {
         _destroy(__p__);
         __native_pointer__ = 0;
      }
   }
}
