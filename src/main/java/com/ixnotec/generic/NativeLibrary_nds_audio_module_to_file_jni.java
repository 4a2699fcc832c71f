/*
 * Loads nds_audio_module_to_file_jni once, after nds_audio_module_to_file and its prerequisite
 * libraries are loaded.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_audio_module_to_file_jni
{
  static
  {
    NativeLibrary_nds_audio_module_to_file.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_audio_module_to_file_jni");
  }
  public static void ensureLoaded () {}
}
