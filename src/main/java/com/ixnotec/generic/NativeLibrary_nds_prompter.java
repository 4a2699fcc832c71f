/*
 * Loads nds_prompter once, on the first ensureLoaded call, after six prerequisites: the core,
 * common and audio libraries, the output and from-file audio modules, and cloudservices.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_prompter
{
  static
  {
    NativeLibrary_pal_core.ensureLoaded();
    NativeLibrary_dd_common.ensureLoaded();
    NativeLibrary_nds_audio.ensureLoaded();
    NativeLibrary_nds_audio_module_output.ensureLoaded();
    NativeLibrary_nds_audio_module_from_file.ensureLoaded();
    NativeLibrary_nds_cloudservices.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_prompter");
  }
  public static void ensureLoaded () {}
}
