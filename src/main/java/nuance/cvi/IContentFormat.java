/*
 * Read-only wrapper around a native content-format handle, built only through __fromNative, since
 * the constructor is protected and there is no factory; ICOPFileReader.start receives one. getType
 * looks up a type string by name and getNames lists the names. Each returns through a one-element
 * array and throws on non-OK codes.
 */
package nuance.cvi;

import com.ixnotec.generic.NativeLibrary_cop_file_reader_jni;

import nuance.common.ResultCode;

public class IContentFormat
{
	protected long __native_pointer__;
	
	static
	{
		NativeLibrary_cop_file_reader_jni.ensureLoaded();
	}
	
	protected IContentFormat(long promonPointer)
	{
		__native_pointer__ = promonPointer;
	}
	
	/**
	 * Returns value if it is non-null; otherwise handle 0 gives null and any other handle a fresh
	 * wrapper.
	 */
	public static IContentFormat __fromNative(IContentFormat value, long valueIn)
	{
		if (value == null)
		{
			if (0 == valueIn)
			{
				value = null;
			}
			else
			{
				value = new IContentFormat(valueIn);
			}
		}
		return value;
	}
	
	public static IContentFormat __fromNative(long in)
	{
		return __fromNative(null, in);
	}
	
	static IContentFormat[] __fromNative(long[] array)
	{
		int length = array.length;
		IContentFormat[] result = new IContentFormat[length];
		for (int i=0; i<length; i++)
		{
			result[i] = __fromNative(array[i]);
		}
		return result;
	}
	
	public static long __toNative(IContentFormat value)
	{
		return (value == null) ? 0 : value.__native_pointer__;
	}
	
	public static long[] __toNative(IContentFormat[] array)
	{
		int length = array.length;
		long[] result = new long[length];
		for (int i=0; i<length; i++)
		{
			result[i] = __toNative(array[i]);
		}
		return result;
	}
	
	private native int _getType(long pThis, String name, String[] value);
	private native int _getNames(long pThis, String[][] names);

	public String getType(String name)
		throws ResultCode
	{
		final String[] value = new String[1];
		// The "" default is returned if the native call succeeds without writing.
		value[0] = "";
		ResultCode jniReturn = ResultCode.fromInt(_getType(__native_pointer__, name, value));
		if (ResultCode.OK.equals(jniReturn))
		{
			return value[0];
		}
		else
		{
			throw jniReturn.copy();
		}
	}
	public String[] getNames()
		throws ResultCode
	{
		final String[][] names = new String[1][];
		// Stays null, and is returned as null, if the native call succeeds without filling it.
		names[0] = null;
		ResultCode jniReturn = ResultCode.fromInt(_getNames(__native_pointer__, names));
		if (ResultCode.OK.equals(jniReturn))
		{
			return (String[])names[0];
		}
		else
		{
			throw jniReturn.copy();
		}
	}
}
