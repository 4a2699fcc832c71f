/*
 * Calling the empty ensureLoaded runs the one-time static block, which loads pal_core and
 * dd_common before cop_file_reader.
 */
package com.ixnotec.generic;

public abstract class NativeLibrary_cop_file_reader
{
  static
  {
    NativeLibrary_pal_core.ensureLoaded();
    NativeLibrary_dd_common.ensureLoaded();
    NativeLibraryUtils.loadLibrary("cop_file_reader");
  }
  public static void ensureLoaded () {}
}
