/*
 * Loads nds_cloudservices_jni once, after nds_cloudservices and its prerequisites are already
 * loaded.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_cloudservices_jni
{
  static
  {
    NativeLibrary_nds_cloudservices.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_cloudservices_jni");
  }
  public static void ensureLoaded () {}
}
