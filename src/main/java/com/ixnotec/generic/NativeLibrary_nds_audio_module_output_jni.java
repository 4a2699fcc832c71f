/*
 * Loads nds_audio_module_output_jni once, after nds_audio_module_output and its prerequisite
 * libraries are loaded.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_audio_module_output_jni
{
  static
  {
    NativeLibrary_nds_audio_module_output.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_audio_module_output_jni");
  }
  public static void ensureLoaded () {}
}
