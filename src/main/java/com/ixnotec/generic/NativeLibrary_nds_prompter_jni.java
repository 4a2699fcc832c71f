/*
 * Loads nds_prompter_jni once, after nds_prompter and all its prerequisites are loaded.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_nds_prompter_jni
{
  static
  {
    NativeLibrary_nds_prompter.ensureLoaded();
    NativeLibraryUtils.loadLibrary("nds_prompter_jni");
  }
  public static void ensureLoaded () {}
}
