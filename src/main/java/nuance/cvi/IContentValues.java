/*
 * Write-side wrapper for a native key/value container handle that ICOPFileReader.get fills. Each
 * put overload forwards key and value to a native setter for one value type (int, 64-bit long,
 * string, string list, list of string lists) and throws the ResultCode for any non-OK result.
 */
package nuance.cvi;

import com.ixnotec.generic.NativeLibrary_cop_file_reader_jni;

import nuance.common.ResultCode;

public class IContentValues
{
	protected long __native_pointer__;
	
	static
	{
		NativeLibrary_cop_file_reader_jni.ensureLoaded();
	}
	
	/**
	 * Protected, so instances come only from __fromNative or from subclasses such as
	 * IContentValuesInternal.
	 */
	protected IContentValues(long promonPointer)
	{
		__native_pointer__ = promonPointer;
	}
	
	/**
	 * Ignores valueIn when value is non-null; otherwise 0 gives null and any other handle a new
	 * wrapper.
	 */
	public static IContentValues __fromNative(IContentValues value, long valueIn)
	{
		if (value == null)
		{
			if (0 == valueIn)
			{
				value = null;
			}
			else
			{
				value = new IContentValues(valueIn);
			}
		}
		return value;
	}
	
	public static IContentValues __fromNative(long in)
	{
		return __fromNative(null, in);
	}
	
	static IContentValues[] __fromNative(long[] array)
	{
		int length = array.length;
		IContentValues[] result = new IContentValues[length];
		for (int i=0; i<length; i++)
		{
			result[i] = __fromNative(array[i]);
		}
		return result;
	}
	
	/**
	 * null becomes handle 0, which ICOPFileReader.get passes to native code as is.
	 */
	public static long __toNative(IContentValues value)
	{
		return (value == null) ? 0 : value.__native_pointer__;
	}
	
	public static long[] __toNative(IContentValues[] array)
	{
		int length = array.length;
		long[] result = new long[length];
		for (int i=0; i<length; i++)
		{
			result[i] = __toNative(array[i]);
		}
		return result;
	}
  
	private native int _putInt(long pThis, String key, int value);
	private native int _putString(long pThis, String key, String value);
	private native int _putStringList(long pThis, String key, String[] value);
	private native int _putStringListList(long pThis, String key, String[][] value);
	private native int _putInt64(long pThis, String key, long value);
	
	/**
	 * The overload is chosen by static type: put("k", 5) reaches _putInt, while put("k", 5L)
	 * reaches _putInt64 below.
	 */
	public void put(String key, int value)
		throws ResultCode
	{
		ResultCode jniReturn = ResultCode.fromInt(_putInt(__native_pointer__, key, value));
		if (ResultCode.OK.equals(jniReturn))
			return ;
		else
			throw jniReturn.copy();
	}
	
	/**
	 * A bare null value is ambiguous among the String, String[] and String[][] overloads and needs
	 * a cast, e.g. put("k", (String) null).
	 */
	public void put(String key, String value)
		throws ResultCode
	{
		ResultCode jniReturn = ResultCode.fromInt(_putString(__native_pointer__, key, value));
		if (ResultCode.OK.equals(jniReturn))
			return ;
		else
			throw jniReturn.copy();
	}
	
	public void put(String key, String[] value)
		throws ResultCode
	{
		ResultCode jniReturn = ResultCode.fromInt(_putStringList(__native_pointer__, key, value));
		if (ResultCode.OK.equals(jniReturn))
			return ;
		else
			throw jniReturn.copy();
	}
	
	public void put(String key, String[][] value)
		throws ResultCode
	{
		ResultCode jniReturn = ResultCode.fromInt(_putStringListList(__native_pointer__, key, value));
		if (ResultCode.OK.equals(jniReturn))
			return ;
		else
			throw jniReturn.copy();
	}
	
	public void put(String key, long value)
		throws ResultCode
	{
		ResultCode jniReturn = ResultCode.fromInt(_putInt64(__native_pointer__, key, value));
		if (ResultCode.OK.equals(jniReturn))
			return ;
		else
			throw jniReturn.copy();
	}
}
