/*
 * Loads dd_common once, on first ensureLoaded call, after pal_core.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_dd_common
{
  static
  {
    NativeLibrary_pal_core.ensureLoaded();
    NativeLibraryUtils.loadLibrary("dd_common");
  }
  public static void ensureLoaded () {}
}
