/*
 * Loads nds_cloudservices once, on first ensureLoaded call, after pal_core, dd_common and
 * nds_audio in order.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_cloudservices
{
  static
  {
    NativeLibrary_pal_core.ensureLoaded();
    NativeLibrary_dd_common.ensureLoaded();
    NativeLibrary_nds_audio.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_cloudservices");
  }
  public static void ensureLoaded () {}
}
