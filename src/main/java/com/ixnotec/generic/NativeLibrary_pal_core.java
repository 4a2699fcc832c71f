/*
 * Loads pal_core once, on first ensureLoaded call; it names no prerequisite libraries.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_pal_core
{
  static
  {
    NativeLibraryUtils.loadLibrary("pal_core");
  }
  public static void ensureLoaded () {}
}
