/*
 * Loads cop_file_reader_jni once, after cop_file_reader and its prerequisites are already loaded.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_cop_file_reader_jni
{
  static
  {
    NativeLibrary_cop_file_reader.ensureLoaded();
    NativeLibraryUtils.loadLibrary("cop_file_reader_jni");
  }
  public static void ensureLoaded () {}
}
