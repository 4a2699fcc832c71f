/*
 * Loads nds_asr5_jni once, after nds_asr5 and all its prerequisites are loaded.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_asr5_jni
{
  static
  {
    NativeLibrary_nds_asr5.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_asr5_jni");
  }
  public static void ensureLoaded () {}
}
