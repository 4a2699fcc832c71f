package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_module_output_jni;

import nuance.common.IConfiguration;
import nuance.common.IModuleListener;
import nuance.common.ResultCode;

/** Audio output module. */
public class IAudioOutput extends nuance.audio.IAudioModule {
   static {
      // The superclass is initialized first; this block then loads the output module's own
      // library.
      NativeLibrary_nds_audio_module_output_jni.ensureLoaded();
   }

   /**
    * Static, so it takes the manager both as a reference and as its pointer. Null is passed as 0.
    */
   private static native int _registerFactory(nuance.audio.IAudioManager manager,long manager__p__);
   /**
    * Registers the audio output factory with the given manager.
    * <DL>
    *	<DT><STRONG>manager</STRONG></DT><DD>The manager to register the factory with.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public static void registerFactory(IAudioManager manager) throws ResultCode {
      // A non-OK code is thrown as a copy, and nothing is returned.
      int result = _registerFactory(manager,IAudioManager.__toNative(manager));
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private static native int _create(String name,nuance.audio.IAudioManager manager,long manager__p__,nuance.common.IConfiguration config,long config__p__,nuance.common.IModuleListener listener,long listener__p__,long[] object__ret);
   /**
    * Creates an IAudioOutput module.
    * <DL>
    *	<DT><STRONG>name</STRONG></DT><DD>The name for this module.</DD>
    *	<DT><STRONG>manager</STRONG></DT><DD>The manager to register this module with.</DD>
    *	<DT><STRONG>config</STRONG></DT><DD>The configuration block containing configuration parameters for this module.</DD>
    *	<DT><STRONG>listener</STRONG></DT><DD>The listener for notifications from this module.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public static IAudioOutput create(String name, IAudioManager manager, IConfiguration config, IModuleListener listener) throws ResultCode {
      /* declare native output parameters */
      long[] __r_OUT_PARAM_object = new long[1];
      // If the native side reports OK but writes nothing, create returns null.
      __r_OUT_PARAM_object[0] = 0;
      // A null manager, config or listener is passed as pointer 0 next to the reference.
      int result = _create(name,manager,IAudioManager.__toNative(manager),config,IConfiguration.__toNative(config),listener,IModuleListener.__toNative(listener),__r_OUT_PARAM_object);
      ResultCode resultcode = ResultCode.fromInt(result);
      // Only OK lets the new module be returned.
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
      /* process native output parameters */
      return IAudioOutput.__fromNative(__r_OUT_PARAM_object[0]);
   }

   /**
    * A separate native name is needed because both Java overloads are called create.
    */
   private static native int _createWithAdapter(String name,nuance.audio.IAudioManager manager,long manager__p__,nuance.audio.IAudioOutputAdapter audioSinkAdapter,long audioSinkAdapter__p__,nuance.common.IConfiguration config,long config__p__,nuance.common.IModuleListener listener,long listener__p__,long[] object__ret);
   /**
    * Creates an IAudioOutput module that uses the given output adapter.
    * <DL>
    *	<DT><STRONG>name</STRONG></DT><DD>The name for this module.</DD>
    *	<DT><STRONG>manager</STRONG></DT><DD>The manager to register this module with.</DD>
    *	<DT><STRONG>audioSinkAdapter</STRONG></DT><DD>The output adapter to use.</DD>
    *	<DT><STRONG>config</STRONG></DT><DD>The configuration block containing configuration parameters for this module.</DD>
    *	<DT><STRONG>listener</STRONG></DT><DD>The listener for notifications from this module.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public static IAudioOutput create(String name, IAudioManager manager, IAudioOutputAdapter audioSinkAdapter, IConfiguration config, IModuleListener listener) throws ResultCode {
      /* declare native output parameters */
      long[] __r_OUT_PARAM_object = new long[1];
      // The same null-on-unwritten rule applies as in the adapter-less create.
      __r_OUT_PARAM_object[0] = 0;
      // The adapter's native pointer goes along with it, and a null adapter is passed as 0.
      int result = _createWithAdapter(name,manager,IAudioManager.__toNative(manager),audioSinkAdapter,IAudioOutputAdapter.__toNative(audioSinkAdapter),config,IConfiguration.__toNative(config),listener,IModuleListener.__toNative(listener),__r_OUT_PARAM_object);
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
      /* process native output parameters */
      return IAudioOutput.__fromNative(__r_OUT_PARAM_object[0]);
   }

   /**
    * Wraps an existing pointer without creating a native module.
    */
   protected IAudioOutput(long __p__) { super(__p__); }

   /**
    * A non-null __obj__ is returned as is. Otherwise pointer 0 yields null, and a new wrapper is
    * built each call.
    */
   public static IAudioOutput __fromNative(IAudioOutput __obj__, long __p__) {
      if (__obj__ == null)
         __obj__ = (0 == __p__) ? null : new IAudioOutput(__p__);
      return __obj__;
   }

   public static IAudioOutput __fromNative(long __p__) {
      return __fromNative(null, __p__);
   }

   static IAudioOutput[] __fromNative(long[] __p__array__) {
      IAudioOutput[] java__array__ = new IAudioOutput[__p__array__.length];
      for (int i = 0; i < java__array__.length; ++i)
         java__array__[i] = __fromNative(__p__array__[i]);
      return java__array__;
   }

   /**
    * A null or destroyed module gives 0.
    */
   public static long __toNative(IAudioOutput __obj__) {
      return (__obj__ == null) ? 0 : __obj__.__native_pointer__;
   }

   /**
    * Null elements become 0. A null array throws NullPointerException.
    */
   public static long[] __toNative(IAudioOutput[] java__array__) {
      long[] __p__array__ = new long[java__array__.length];
      for (int i = 0; i < __p__array__.length; ++i)
         __p__array__[i] = __toNative(java__array__[i]);
      return __p__array__;
   }

   private native void _destroy(long __native_pointer__);
   /**
    * Destroys the native object, if it has not been destroyed yet.
    */
   public void destroy() {
      // The field is read once and cleared after the native destroy, so repeated calls do nothing.
      long __p__ = __native_pointer__;
      if (0 != __p__) {
         _destroy(__p__);
         __native_pointer__ = 0;
      }
   }
}
