/*
 * Loads nds_audio_jni once, after nds_audio and its prerequisites are loaded.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_audio_jni
{
  static
  {
    NativeLibrary_nds_audio.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_audio_jni");
  }
  public static void ensureLoaded () {}
}
