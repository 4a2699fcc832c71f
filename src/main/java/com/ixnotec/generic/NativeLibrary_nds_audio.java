/*
 * Loads nds_audio once, on first ensureLoaded call, after pal_core and dd_common.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_audio
{
  static
  {
    NativeLibrary_pal_core.ensureLoaded();
    NativeLibrary_dd_common.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_audio");
  }
  public static void ensureLoaded () {}
}
