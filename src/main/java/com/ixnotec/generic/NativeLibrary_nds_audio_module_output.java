/*
 * Loads nds_audio_module_output once, on first ensureLoaded call, after pal_core, dd_common and
 * nds_audio, in that order.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_audio_module_output
{
  static
  {
    NativeLibrary_pal_core.ensureLoaded();
    NativeLibrary_dd_common.ensureLoaded();
    NativeLibrary_nds_audio.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_audio_module_output");
  }
  public static void ensureLoaded () {}
}
