/*
 * Loads nds_audio_module_to_file once, on first ensureLoaded call, after pal_core, dd_common and
 * nds_audio, in that order.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_audio_module_to_file
{
  static
  {
    NativeLibrary_pal_core.ensureLoaded();
    NativeLibrary_dd_common.ensureLoaded();
    NativeLibrary_nds_audio.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_audio_module_to_file");
  }
  public static void ensureLoaded () {}
}
