package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

import nuance.common.IConfiguration;
import nuance.common.IManager;
import nuance.common.ISystemManager;
import nuance.common.ResultCode;

/** A Nuance audio manager. */
public class IAudioManager extends IManager {
   static {
      // Loads the native library before any native method of this class can run.
      NativeLibrary_nds_audio_jni.ensureLoaded();
   }

   private static native int _create(String name,nuance.common.ISystemManager manager,long manager__p__,nuance.common.IConfiguration config,long config__p__,nuance.audio.IAudioManagerListener listener,long listener__p__,long[] object__ret);
   /**
    * Creates an audio manager.
    * <DL>
    *	<DT><STRONG>name</STRONG></DT><DD>A name for this manager</DD>
    *	<DT><STRONG>manager</STRONG></DT><DD>The system manager.</DD>
    *	<DT><STRONG>config</STRONG></DT><DD>The configuration object.</DD>
    *	<DT><STRONG>listener</STRONG></DT><DD>Receives callbacks for asynchronous events.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public static IAudioManager create(String name, ISystemManager manager, IConfiguration config, IAudioManagerListener listener) throws ResultCode {
      /* declare native output parameters */
      long[] __r_OUT_PARAM_object = new long[1];
      // If the native side reports OK without writing this, create returns null rather than
      // throwing.
      __r_OUT_PARAM_object[0] = 0;
      // A null manager, config or listener is passed as pointer 0 next to the null reference.
      int result = _create(name,manager,ISystemManager.__toNative(manager),config,IConfiguration.__toNative(config),listener,IAudioManagerListener.__toNative(listener),__r_OUT_PARAM_object);
      ResultCode resultcode = ResultCode.fromInt(result);
      // Only OK lets create return. Every other code is thrown as a copy.
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
      /* process native output parameters */
      return IAudioManager.__fromNative(__r_OUT_PARAM_object[0]);
   }

   /**
    * Wraps an existing native pointer and creates no native object.
    */
   protected IAudioManager(long __p__) { super(__p__); }

   /**
    * A non-null __obj__ wins over __p__. Otherwise pointer 0 gives null, and a new wrapper is
    * built each time.
    */
   public static IAudioManager __fromNative(IAudioManager __obj__, long __p__) {
      if (__obj__ == null)
         __obj__ = (0 == __p__) ? null : new IAudioManager(__p__);
      return __obj__;
   }

   public static IAudioManager __fromNative(long __p__) {
      return __fromNative(null, __p__);
   }

   /**
    * The result has the same length as the input, and every 0 entry becomes a null element. A null
    * array throws NullPointerException.
    */
   static IAudioManager[] __fromNative(long[] __p__array__) {
      IAudioManager[] java__array__ = new IAudioManager[__p__array__.length];
      for (int i = 0; i < java__array__.length; ++i)
         java__array__[i] = __fromNative(__p__array__[i]);
      return java__array__;
   }

   public static long __toNative(IAudioManager __obj__) {
      // A null manager becomes 0, and a destroyed manager also gives 0.
      return (__obj__ == null) ? 0 : __obj__.__native_pointer__;
   }

   /**
    * Null elements become 0. A null array throws NullPointerException.
    */
   public static long[] __toNative(IAudioManager[] java__array__) {
      long[] __p__array__ = new long[java__array__.length];
      for (int i = 0; i < __p__array__.length; ++i)
         __p__array__[i] = __toNative(java__array__[i]);
      return __p__array__;
   }

   private native int _registerAudioManagerListener(long __native_pointer__, nuance.audio.IAudioManagerListener listener, long listener__p__);
   /**
    * Registers a listener to receive callbacks for asynchronous events.
    * <DL>
    *	<DT><STRONG>listener</STRONG></DT><DD>Receives callbacks for asynchronous events.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void registerAudioManagerListener(IAudioManagerListener listener) throws ResultCode {
      // A null listener is passed as pointer 0. How the native side treats that is up to it.
      int result = _registerAudioManagerListener(__native_pointer__,listener,IAudioManagerListener.__toNative(listener));
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _connect(long __native_pointer__, String source, String sink);
   /**
    * Connects a named audio source to a named audio sink.
    * <DL>
    *	<DT><STRONG>source</STRONG></DT><DD>The name of the audio source to connect.</DD>
    *	<DT><STRONG>sink</STRONG></DT><DD>The name of the audio sink to connect.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void connect(String source, String sink) throws ResultCode {
      // Source and sink are passed by name. An unknown name or a failed connection arrives as a
      // non-OK code and is thrown.
      int result = _connect(__native_pointer__,source,sink);
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _disconnect(long __native_pointer__, String sink);
   /**
    * Disconnects a sink node and its associated source node.
    * <DL>
    *	<DT><STRONG>sink</STRONG></DT><DD>The name of the sink connection end to disconnect.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void disconnect(String sink) throws ResultCode {
      // Only the sink name is passed. The matching source is found on the native side.
      int result = _disconnect(__native_pointer__,sink);
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _prepareScenarios(long __native_pointer__, String[] scenarios);
   /**
    * Prepares the given audio scenarios.
    * <DL>
    *	<DT><STRONG>scenarios</STRONG></DT><DD>The scenarios to prepare.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void prepareScenarios(String[] scenarios) throws ResultCode {
      // The full list is handed over in one native call. A failure is reported once for the whole
      // call.
      int result = _prepareScenarios(__native_pointer__,scenarios);
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _unPrepareScenarios(long __native_pointer__, String[] scenarios);
   /**
    * Unprepares the given audio scenarios.
    * <DL>
    *	<DT><STRONG>scenarios</STRONG></DT><DD>The scenarios to unprepare.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void unPrepareScenarios(String[] scenarios) throws ResultCode {
      // Takes the same form of list as prepareScenarios.
      int result = _unPrepareScenarios(__native_pointer__,scenarios);
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _activateScenario(long __native_pointer__, String scenario);
   /**
    * Activates an audio scenario.
    * <DL>
    *	<DT><STRONG>scenario</STRONG></DT><DD>The scenario to activate.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void activateScenario(String scenario) throws ResultCode {
      // One scenario per call. A failure is thrown as a ResultCode.
      int result = _activateScenario(__native_pointer__,scenario);
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _deActivateScenario(long __native_pointer__, String scenario);
   /**
    * Deactivates an audio scenario.
    * <DL>
    *	<DT><STRONG>scenario</STRONG></DT><DD>The scenario to deactivate.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void deActivateScenario(String scenario) throws ResultCode {
      int result = _deActivateScenario(__native_pointer__,scenario);
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _registerAudioContainerPackerFactory(long __native_pointer__, nuance.audio.IContainerPackerFactory audioContainerFactory, long audioContainerFactory__p__);
   /**
    * Registers an audio container packer factory.
    * <DL>
    *	<DT><STRONG>audioContainerFactory</STRONG></DT><DD>The factory to register.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void registerAudioContainerPackerFactory(IContainerPackerFactory audioContainerFactory) throws ResultCode {
      // The factory goes across both as a Java reference and as its native pointer. Null is passed
      // as 0.
      int result = _registerAudioContainerPackerFactory(__native_pointer__,audioContainerFactory,IContainerPackerFactory.__toNative(audioContainerFactory));
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _registerAudioContainerUnpackerFactory(long __native_pointer__, nuance.audio.IContainerUnpackerFactory audioContainerFactory, long audioContainerFactory__p__);
   /**
    * Registers an audio container unpacker factory.
    * <DL>
    *	<DT><STRONG>audioContainerFactory</STRONG></DT><DD>The factory to register.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void registerAudioContainerUnpackerFactory(IContainerUnpackerFactory audioContainerFactory) throws ResultCode {
      // Follows the same pattern as the packer registration, with the unpacker factory's pointer.
      int result = _registerAudioContainerUnpackerFactory(__native_pointer__,audioContainerFactory,IContainerUnpackerFactory.__toNative(audioContainerFactory));
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _registerAudioEncoderFactory(long __native_pointer__, nuance.audio.IEncoderFactory encoderFactory, long encoderFactory__p__);
   /**
    * Registers an audio encoder factory.
    * <DL>
    *	<DT><STRONG>encoderFactory</STRONG></DT><DD>The factory to register.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void registerAudioEncoderFactory(IEncoderFactory encoderFactory) throws ResultCode {
      // Registration fails only through a non-OK code, which is thrown.
      int result = _registerAudioEncoderFactory(__native_pointer__,encoderFactory,IEncoderFactory.__toNative(encoderFactory));
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _registerAudioDecoderFactory(long __native_pointer__, nuance.audio.IDecoderFactory decoderFactory, long decoderFactory__p__);
   /**
    * Registers an audio decoder factory.
    * <DL>
    *	<DT><STRONG>decoderFactory</STRONG></DT><DD>The factory to register.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void registerAudioDecoderFactory(IDecoderFactory decoderFactory) throws ResultCode {
      int result = _registerAudioDecoderFactory(__native_pointer__,decoderFactory,IDecoderFactory.__toNative(decoderFactory));
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _registerAudioInputAdapterFactory(long __native_pointer__, nuance.audio.IAudioInputAdapterFactory audioSourceAdapterFactory, long audioSourceAdapterFactory__p__);
   /**
    * Registers an audio input adapter factory.
    * <DL>
    *	<DT><STRONG>audioSourceAdapterFactory</STRONG></DT><DD>The factory to register.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void registerAudioInputAdapterFactory(IAudioInputAdapterFactory audioSourceAdapterFactory) throws ResultCode {
      // Registers the factory behind the input adapters. Null is passed as pointer 0.
      int result = _registerAudioInputAdapterFactory(__native_pointer__,audioSourceAdapterFactory,IAudioInputAdapterFactory.__toNative(audioSourceAdapterFactory));
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _registerAudioOutputAdapterFactory(long __native_pointer__, nuance.audio.IAudioOutputAdapterFactory audioSinkAdapterFactory, long audioSinkAdapterFactory__p__);
   /**
    * Registers an audio output adapter factory.
    * <DL>
    *	<DT><STRONG>audioSinkAdapterFactory</STRONG></DT><DD>The factory to register.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void registerAudioOutputAdapterFactory(IAudioOutputAdapterFactory audioSinkAdapterFactory) throws ResultCode {
      // Registers the factory behind the output adapters, with the same null handling.
      int result = _registerAudioOutputAdapterFactory(__native_pointer__,audioSinkAdapterFactory,IAudioOutputAdapterFactory.__toNative(audioSinkAdapterFactory));
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native int _getVersions(long __native_pointer__, String[] version, String[][] componentNames, String[][] componentVersions);
   /**
    * Gets the version string and the names and versions of the components.
    * The component names and versions are stored in the given arrays even if an error is thrown.
    * <DL>
    *	<DT><STRONG>componentNames</STRONG></DT><DD>OUT: componentNames[0] receives the component names.</DD>
    *	<DT><STRONG>componentVersions</STRONG></DT><DD>OUT: componentVersions[0] receives the component versions.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public String getVersions(String[][] componentNames, String[][] componentVersions) throws ResultCode {
      /* declare native output parameters */
      String[] __r__ = new String[1];
      // Preset to "", so an OK call that writes nothing returns an empty string.
      __r__[0] = "";
      String[][] __r_OUT_PARAM_componentNames = new String[1][];
      // If the native side writes nothing, the caller receives null here rather than an empty
      // array.
      __r_OUT_PARAM_componentNames[0] = null;
      String[][] __r_OUT_PARAM_componentVersions = new String[1][];
      __r_OUT_PARAM_componentVersions[0] = null;
      int result = _getVersions(__native_pointer__,__r__,__r_OUT_PARAM_componentNames,__r_OUT_PARAM_componentVersions);
      // The out values reach the caller before the result is checked, which is why they arrive
      // even when an exception follows. The caller's arrays must be non-null with at least one
      // element. Otherwise the copy fails first and the ResultCode is lost.
      ResultCode resultcode = ResultCode.fromInt(result);
      /* process native output parameters */
      componentNames[0] = __r_OUT_PARAM_componentNames[0];
      componentVersions[0] = __r_OUT_PARAM_componentVersions[0];
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
      // The version string is returned only when the code is OK.
      return __r__[0];
   }

   private native int _registerDiagnosisListener(long __native_pointer__, nuance.audio.IDiagnosisListener listener, long listener__p__);
   /**
    * Registers a listener to receive callbacks for diagnosis events.
    * <DL>
    *	<DT><STRONG>listener</STRONG></DT><DD>Receives callbacks for diagnosis events.</DD>
    *	<DT><STRONG>ResultCode</STRONG></DT><DD>If the native call does not return OK.</DD>
    * </DL>
    */
   public void registerDiagnosisListener(IDiagnosisListener listener) throws ResultCode {
      // A null listener is passed as pointer 0.
      int result = _registerDiagnosisListener(__native_pointer__,listener,IDiagnosisListener.__toNative(listener));
      ResultCode resultcode = ResultCode.fromInt(result);
      if (!ResultCode.OK.equals(resultcode))
         throw resultcode.copy();
   }

   private native void _destroy(long __native_pointer__);
   /**
    * Destroys the native object, if it has not been destroyed yet.
    */
   public void destroy() {
      // The field is read once and zeroed after the native destroy, so repeated calls are no-ops.
      long __p__ = __native_pointer__;
      if (0 != __p__) {
         _destroy(__p__);
         __native_pointer__ = 0;
      }
   }
}
