/*
 * Loads nds_audio_module_input_jni once, after nds_audio_module_input and its prerequisite
 * libraries are loaded.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_audio_module_input_jni
{
  static
  {
    NativeLibrary_nds_audio_module_input.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_audio_module_input_jni");
  }
  public static void ensureLoaded () {}
}
