/*
 * Loads dd_common_jni once, after dd_common and its pal_core prerequisite.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_dd_common_jni
{
  static
  {
    NativeLibrary_dd_common.ensureLoaded();
    NativeLibraryUtils.loadLibrary("dd_common_jni");
  }
  public static void ensureLoaded () {}
}
