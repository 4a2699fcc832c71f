package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

import nuance.common.IModuleListener;
import nuance.common.ResultCode;

/** IAudioModuleListener contains callback methods used for the audio module. */
public abstract class IAudioModuleListener extends IModuleListener {
   protected long __native_pointer__ = 0;

   static {
      // Loads the library before _create runs in the constructor.
      NativeLibrary_nds_audio_jni.ensureLoaded();
   }

   protected IAudioModuleListener() {
      // The no-argument constructor creates a native peer owned by this object until destroy.
      __native_pointer__ = _create();
   }

   /**
    * Wraps an existing pointer without creating a native peer.
    */
   protected IAudioModuleListener(long __p__) { __native_pointer__ = __p__; }

   public static long __toNative(nuance.audio.IAudioModuleListener __obj__) {
      return (__obj__ == null) ? 0 : __obj__.__native_pointer__;
   }

   public static long[] __toNative(nuance.audio.IAudioModuleListener[] java__array__) {
      long[] __p__array__ = new long[java__array__.length];
      for (int i = 0; i < __p__array__.length; ++i)
         __p__array__[i] = __toNative(java__array__[i]);
      return __p__array__;
   }

   private native long _create();

   private native void _destroy(long __native_pointer__);

   // Callback methods.

   /**
    * Reports the result of creating the module.
    * <DL>
    *	<DT><STRONG>result</STRONG></DT><DD>The result code.</DD>
    * </DL>
    */
   @Override
   public abstract void onCreated(ResultCode result);

   /**
    * Called on an audio device event.
    * <DL>
    *	<DT><STRONG>id</STRONG></DT><DD>Id of the event.</DD>
    *	<DT><STRONG>myName</STRONG></DT><DD>Name passed with the event.</DD>
    * </DL>
    */
   public abstract void onAudioDeviceEvent(String id, String myName);

   /**
    * Releases only the peer held in this class's field. The superclass version is not called.
    */
   @Override
   public void destroy() {
      long __p__ = __native_pointer__;
      if (0 != __p__) {
         _destroy(__p__);
         __native_pointer__ = 0;
      }
   }

   // Called from native code; forward to the abstract callbacks.

   void _onCreated(int result) { onCreated(ResultCode.fromInt(result)); }

   /**
    * Called from native code by name and signature, so renaming this method breaks the callback.
    */
   void _onAudioDeviceEvent(String id, String myName) { onAudioDeviceEvent(id, myName); }
}
