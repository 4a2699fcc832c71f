package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

/** IAudioManagerListener contains callback methods used for asynchronous events. */
public abstract class IAudioManagerListener {
   /**
    * Address of the native peer. 0 means there is none or it has been destroyed.
    */
   protected long __native_pointer__ = 0;

   static {
      // Loads the library before _create runs in the constructor.
      NativeLibrary_nds_audio_jni.ensureLoaded();
   }

   /**
    * The no-argument constructor creates a fresh native peer, which only destroy releases.
    */
   protected IAudioManagerListener() {
      __native_pointer__ = _create();
   }

   /**
    * Wraps an existing pointer without calling _create.
    */
   protected IAudioManagerListener(long __p__) { __native_pointer__ = __p__; }

   /**
    * A null or destroyed listener gives 0.
    */
   public static long __toNative(IAudioManagerListener __obj__) {
      return (__obj__ == null) ? 0 : __obj__.__native_pointer__;
   }

   public static long[] __toNative(IAudioManagerListener[] java__array__) {
      long[] __p__array__ = new long[java__array__.length];
      for (int i = 0; i < __p__array__.length; ++i)
         __p__array__[i] = __toNative(java__array__[i]);
      return __p__array__;
   }

   private native long _create();

   private native void _destroy(long __native_pointer__);

   /**
    * Signal statistics notification.
    * <DL>
    *	<DT><STRONG>stage</STRONG></DT><DD>Name of the calling stage.</DD>
    *	<DT><STRONG>statisticParameters</STRONG></DT><DD>The statistic values.</DD>
    * </DL>
    */
   public abstract void onSseSignalStatistic(String stage, int[][] statisticParameters);

   /**
    * Signal analysis notification.
    * <DL>
    *	<DT><STRONG>stage</STRONG></DT><DD>Name of the calling stage.</DD>
    *	<DT><STRONG>statisticParameters</STRONG></DT><DD>The analysis values.</DD>
    * </DL>
    */
   public abstract void onSignalAnalysis(String stage, int[][] statisticParameters);

   /**
    * Segmentation notification.
    * <DL>
    *	<DT><STRONG>stage</STRONG></DT><DD>Name of the calling stage.</DD>
    *	<DT><STRONG>segmentationZoneState</STRONG></DT><DD>The segmentation state.</DD>
    * </DL>
    */
   public abstract void onSegmentation(String stage, SegmentationState segmentationZoneState);

   /**
    * Zone indication.
    * <DL>
    *	<DT><STRONG>stage</STRONG></DT><DD>Name of the calling stage.</DD>
    *	<DT><STRONG>zoneIndication</STRONG></DT><DD>Type of the zone.</DD>
    * </DL>
    */
   public abstract void onZoneIndicator(String stage, int zoneIndication);

   /**
    * Fatal error has occurred in the audio flow.
    * <DL>
    *	<DT><STRONG>stage</STRONG></DT><DD>Name of the calling stage.</DD>
    * </DL>
    */
   public abstract void onFatalAudioError(String stage);

   /**
    * The field is read once and zeroed after the native destroy, so a second call does nothing.
    */
   public void destroy() {
      long __p__ = __native_pointer__;
      if (0 != __p__) {
         _destroy(__p__);
         __native_pointer__ = 0;
      }
   }

   // Called from native code; forward to the abstract callbacks.
   void _onSseSignalStatistic(String stage, int[][] statisticParameters) { onSseSignalStatistic(stage, statisticParameters); }

   /**
    * Native code finds these methods by name and signature, so neither may change.
    */
   void _onSignalAnalysis(String stage, int[][] statisticParameters) { onSignalAnalysis(stage, statisticParameters); }

   /**
    * The segmentation state arrives as an int and is converted before the abstract callback sees
    * it.
    */
   void _onSegmentation(String stage, int segmentationZoneState) { onSegmentation(stage, SegmentationState.fromInt(segmentationZoneState)); }

   /**
    * The zone indication is passed on as a plain int, unconverted.
    */
   void _onZoneIndicator(String stage, int zoneIndication) { onZoneIndicator(stage, zoneIndication); }

   void _onFatalAudioError(String stage) { onFatalAudioError(stage); }
}
