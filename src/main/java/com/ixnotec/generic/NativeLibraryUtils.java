/*
 * Loads a named native library after printing a line to standard output. When the lib.pattern
 * system property is set, the library is loaded from that path template instead of by name through
 * the JVM search path.
 */
package com.ixnotec.generic;

public abstract class NativeLibraryUtils
{
	private static final String libraryPattern = System.getProperty("lib.pattern", null);

	public static void loadLibrary( String libraryName )
	{
		_println("Loading library " + libraryName + " ...");
		if ( libraryPattern != null )
		{
			// Every % in the pattern becomes the name, so /x/lib%.so with dd_common loads
			// /x/libdd_common.so.
			System.load(libraryPattern.replaceAll("%", libraryName));
		}
		else
		{
			System.loadLibrary(libraryName);
		}
	}

	public static void _println( String msg )
	{
		System.out.println(msg);
	}
}
