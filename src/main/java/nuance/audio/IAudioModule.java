package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

import nuance.common.IModule;
import nuance.common.ResultCode;

/** A Nuance audio module. */
public class IAudioModule extends IModule {
   static {
      // Loads the native library, which subclasses rely on being loaded first.
      NativeLibrary_nds_audio_jni.ensureLoaded();
   }

   /**
    * Wraps an existing pointer and creates no native object.
    */
   protected IAudioModule(long __p__) { super(__p__); }

   /**
    * A non-null __obj__ is returned unchanged. Otherwise pointer 0 gives null.
    */
   public static IAudioModule __fromNative(IAudioModule __obj__, long __p__) {
      if (__obj__ == null)
         __obj__ = (0 == __p__) ? null : new IAudioModule(__p__);
      return __obj__;
   }

   public static IAudioModule __fromNative(long __p__) {
      return __fromNative(null, __p__);
   }

   /**
    * The output length equals the input length, and 0 entries become null.
    */
   static IAudioModule[] __fromNative(long[] __p__array__) {
      IAudioModule[] java__array__ = new IAudioModule[__p__array__.length];
      for (int i = 0; i < java__array__.length; ++i)
         java__array__[i] = __fromNative(__p__array__[i]);
      return java__array__;
   }

   public static long __toNative(IAudioModule __obj__) {
      return (__obj__ == null) ? 0 : __obj__.__native_pointer__;
   }

   public static long[] __toNative(IAudioModule[] java__array__) {
      long[] __p__array__ = new long[java__array__.length];
      for (int i = 0; i < __p__array__.length; ++i)
         __p__array__[i] = __toNative(java__array__[i]);
      return __p__array__;
   }

   private native int _getPadNames(long __native_pointer__, String[][] padNames, String[][] padInformation);
   /**
    * Retrieves the pad names of this module.
    * <DL>
    *	<DT><STRONG>padInformation</STRONG></DT><DD>OUT: padInformation[0] receives the pad information, even if an error is thrown.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public String[] getPadNames(String[][] padInformation) throws ResultCode {
      /* declare native output parameters */
      String[][] __r_OUT_PARAM_padNames = new String[1][];
      // Both out slots start as null, so a native side that writes nothing leaves null.
      __r_OUT_PARAM_padNames[0] = null;
      String[][] __r_OUT_PARAM_padInformation = new String[1][];
      __r_OUT_PARAM_padInformation[0] = null;
      int result = _getPadNames(__native_pointer__,__r_OUT_PARAM_padNames,__r_OUT_PARAM_padInformation);
      // padInformation is copied to the caller before the check, so it arrives even when an
      // exception follows. padNames is returned only on OK.
      ResultCode resultcode = ResultCode.fromInt(result);
      /* process native output parameters */
      padInformation[0] = __r_OUT_PARAM_padInformation[0];
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
      return __r_OUT_PARAM_padNames[0];
   }

   private native void _destroy(long __native_pointer__);
   /**
    * Destroys the native object, if it has not been destroyed yet.
    */
   public void destroy() {
      // Clearing the field after the native destroy makes a repeated call a no-op.
      long __p__ = __native_pointer__;
      if (0 != __p__) {
         _destroy(__p__);
         __native_pointer__ = 0;
      }
   }
}
