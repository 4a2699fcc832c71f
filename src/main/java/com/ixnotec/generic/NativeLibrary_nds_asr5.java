/*
 * Loads nds_asr5 once, on the first ensureLoaded call, after seven prerequisite libraries in the
 * listed order. Each prerequisite class loads its own dependencies, and libraries already loaded
 * are skipped because a class initializes only once.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_asr5
{
  static
  {
    NativeLibrary_pal_core.ensureLoaded();
    NativeLibrary_dd_common.ensureLoaded();
    NativeLibrary_nds_audio.ensureLoaded();
    NativeLibrary_nds_audio_module_output.ensureLoaded();
    NativeLibrary_nds_audio_module_to_file.ensureLoaded();
    NativeLibrary_nds_cloudservices.ensureLoaded();
    NativeLibrary_cop_file_reader.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_asr5");
  }
  public static void ensureLoaded () {}
}
