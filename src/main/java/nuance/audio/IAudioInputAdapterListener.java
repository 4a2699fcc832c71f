/*
 * Wraps a native audio input adapter listener behind a long handle, loading the native library
 * before any native method runs. The __fromNative and __toNative helpers turn handles into
 * wrappers and back, with zero matching null both ways. onAudioDataCaptured turns the ResultCode
 * into an int and calls the native side with a one-element int array. It then maps the value the
 * native side leaves there through FlowState.fromInt into the caller's nextState[0].
 */
package nuance.audio;

import com.ixnotec.generic.NativeLibrary_nds_audio_jni;

import nuance.common.ResultCode;

/** Passes audio captured by an input adapter on to the native audio system. */
public class IAudioInputAdapterListener {
   /**
    * Zero means no native object is attached, and __toNative passes it on as is.
    */
   protected long __native_pointer__ = 0;

   static {
      NativeLibrary_nds_audio_jni.ensureLoaded();
   }

   protected IAudioInputAdapterListener(long __p__) { __native_pointer__ = __p__; }

   /**
    * A non-null __obj__ is returned unchanged and __p__ is ignored; otherwise each call builds a
    * new wrapper, so two wrappers of the same handle are distinct objects.
    */
   public static IAudioInputAdapterListener __fromNative(IAudioInputAdapterListener __obj__, long __p__) {
      if (__obj__ == null)
         __obj__ = (0 == __p__) ? null : new IAudioInputAdapterListener(__p__);
      return __obj__;
   }

   public static IAudioInputAdapterListener __fromNative(long __p__) {
      return __fromNative(null, __p__);
   }

   /**
    * Converts element by element, so zero entries become null elements.
    */
   static IAudioInputAdapterListener[] __fromNative(long[] __p__array__) {
      IAudioInputAdapterListener[] java__array__ = new IAudioInputAdapterListener[__p__array__.length];
      for (int i = 0; i < java__array__.length; ++i)
         java__array__[i] = __fromNative(__p__array__[i]);
      return java__array__;
   }

   public static long __toNative(IAudioInputAdapterListener __obj__) {
      return (__obj__ == null) ? 0 : __obj__.__native_pointer__;
   }

   public static long[] __toNative(IAudioInputAdapterListener[] java__array__) {
      long[] __p__array__ = new long[java__array__.length];
      for (int i = 0; i < __p__array__.length; ++i)
         __p__array__[i] = __toNative(java__array__[i]);
      return __p__array__;
   }

   private native void _onAudioDataCaptured(long __native_pointer__, short[] audioString, boolean endOfAudio, int result, int[] nextState);

   /**
    * Delivers audio data captured from adapter.
    * <DL>
    *	<DT><STRONG>audioString</STRONG></DT><DD>Audio samples captured from the adapter.</DD>
    *	<DT><STRONG>endOfAudio</STRONG></DT><DD>If the captured audio has come to an end.</DD>
    *	<DT><STRONG>result</STRONG></DT><DD>The result of the capture.</DD>
    *	<DT><STRONG>nextState[0]</STRONG></DT><DD>Receives the flow state reported back by the native side.</DD>
    * </DL>
    */
   public void onAudioDataCaptured(short[] audioString, boolean endOfAudio, ResultCode result, FlowState[] nextState) {
      // One-element out array; preset to 0 so that, unless the native call writes it, fromInt
      // yields NORMAL.
      int[] nextState__ret = new int[1];
      nextState__ret[0] = 0;
      _onAudioDataCaptured(__native_pointer__, audioString, endOfAudio, ResultCode.toInt(result), nextState__ret);
      // nextState needs at least one element, and a native value outside 0..2 makes fromInt throw
      // ArrayIndexOutOfBoundsException.
      nextState[0] = FlowState.fromInt(nextState__ret[0]);
   }

   /** What type of data passing is allowed. */
   public static final class FlowState {
      private FlowState(String name, int value) {
         name_ = name;
         value_ = value;
      }
      public static int toInt(FlowState obj) { return obj.value(); }
      /**
       * Indexes map2java directly, so fromInt(1) returns WILL_DROP.
       */
      public static FlowState fromInt(int i) { return map2java[i]; }
      public static int[] __toNative(FlowState[] java__array__) {
         int[] __p__array__ = new int[java__array__.length];
         for (int i = 0; i < __p__array__.length; ++i)
            __p__array__[i] = toInt(java__array__[i]);
         return __p__array__;
      }
      public static FlowState[] __fromNative(int[] __p__array__) {
         FlowState[] java__array__ = new FlowState[__p__array__.length];
         for (int i = 0; i < java__array__.length; ++i)
            java__array__[i] = fromInt(__p__array__[i]);
         return java__array__;
      }
      public String name() { return name_; }
      /**
       * Prints, for example, nuance.audio.IAudioInputAdapterListener$FlowState.NORMAL, since
       * getName uses $ for nested classes.
       */
      public String toString() { return getClass().getName() + "." + name_; }
      int value() { return value_; }
      long id() { return id_; }
      private long id_ = 864362746;
      private String name_;
      private int value_;
      /**
       * Data is passed on normally.
       */
      public static final FlowState NORMAL = new FlowState("NORMAL", 0);
      /**
       * Data will be dropped.
       */
      public static final FlowState WILL_DROP = new FlowState("WILL_DROP", 1);
      /**
       * Data is dropped.
       */
      public static final FlowState DROPPED = new FlowState("DROPPED", 2);
      /**
       * Index i must hold the constant whose value is i, or fromInt and toInt disagree.
       */
      static final FlowState[] map2java = new FlowState[] { NORMAL, WILL_DROP, DROPPED };
   }
}
