/*
 * Extends the write-side container with native readers over the same inherited handle: has*
 * methods check a key overall or per value type, getValueAs* methods read a typed value,
 * getAll*Keys methods list the keys of one type, and removeValue deletes a key. Unlike put, none
 * of these return or check a result code, so native failures never become a ResultCode. An
 * instance can be passed to ICOPFileReader.get, since it is an IContentValues, and then read back
 * here.
 */
package nuance.cvi;

import com.ixnotec.generic.NativeLibrary_cop_file_reader_jni;

public class IContentValuesInternal extends IContentValues
{
	static
	{
		NativeLibrary_cop_file_reader_jni.ensureLoaded();
	}
	
	/**
	 * Reuses the base field, so the natives of both classes see one handle.
	 */
	protected IContentValuesInternal(long promonPointer)
	{
		super(promonPointer);
	}
	
	/**
	 * Hides the base __fromNative; callers must use this class's version to get an
	 * IContentValuesInternal, because the base one builds a plain IContentValues.
	 */
	public static IContentValuesInternal __fromNative(IContentValuesInternal value, long valueIn)
	{
		if (value == null)
		{
			if (0 == valueIn)
			{
				value = null;
			}
			else
			{
				value = new IContentValuesInternal(valueIn);
			}
		}
		return value;
	}
	
	public static IContentValuesInternal __fromNative(long in)
	{
		return __fromNative(null, in);
	}
	
	static IContentValuesInternal[] __fromNative(long[] array)
	{
		int length = array.length;
		IContentValuesInternal[] result = new IContentValuesInternal[length];
		for (int i=0; i<length; i++)
		{
			result[i] = __fromNative(array[i]);
		}
		return result;
	}
	
	/**
	 * More specific than the base overload for static type IContentValuesInternal; both read the
	 * same field and give 0 for null.
	 */
	public static long __toNative(IContentValuesInternal value)
	{
		return (value == null) ? 0 : value.__native_pointer__;
	}
	
	public static long[] __toNative(IContentValuesInternal[] array)
	{
		int length = array.length;
		long[] result = new long[length];
		for (int i=0; i<length; i++)
		{
			result[i] = __toNative(array[i]);
		}
		return result;
	}
	
	private native boolean _hasValue(long pThis, String key);
	private native void _removeValue(long pThis, String key);
	private native boolean _hasStringValue(long pThis, String key);
	private native String _getValueAsString(long pThis, String key);
	private native boolean _hasIntValue(long pThis, String key);
	private native int _getValueAsInt(long pThis, String key);
	private native boolean _hasStringListValue(long pThis, String key);
	private native String[] _getValueAsStringList(long pThis, String key);
	private native String[] _getAllStringValueKeys(long pThis);
	private native String[] _getAllIntValueKeys(long pThis);
	private native String[] _getAllStringListValueKeys(long pThis);
	private native boolean _hasStringListListValue(long pThis, String key);
	private native String[] _getAllStringListListValueKeys(long pThis);
	private native String[][] _getValueAsStringListList(long pThis, String key);
	private native boolean _hasInt64Value(long pThis, String key);
	private native long _getValueAsInt64(long pThis, String key);
	private native String[] _getAllInt64ValueKeys(long pThis);

	/**
	 * Checks for a value of any type, whereas each has*Value method below checks one type.
	 */
	public boolean hasValue(String key)
	{
		boolean jniReturn = _hasValue(__native_pointer__, key);
		return jniReturn;
	}
	public void removeValue(String key)
	{
		_removeValue(__native_pointer__, key);
	}
	public boolean hasStringValue(String key)
	{
		boolean jniReturn = _hasStringValue(__native_pointer__, key);
		return jniReturn;
	}
	public String getValueAsString(String key)
	{
		String jniReturn = _getValueAsString(__native_pointer__, key);
		return jniReturn;
	}
	public boolean hasIntValue(String key)
	{
		boolean jniReturn = _hasIntValue(__native_pointer__, key);
		return jniReturn;
	}
	/**
	 * Returns a primitive, so the Java side cannot signal a missing key; hasIntValue is the way to
	 * test for one.
	 */
	public int getValueAsInt(String key)
	{
		int jniReturn = _getValueAsInt(__native_pointer__, key);
		return jniReturn;
	}
	public boolean hasStringListValue(String key)
	{
		boolean jniReturn = _hasStringListValue(__native_pointer__, key);
		return jniReturn;
	}
	public String[] getValueAsStringList(String key)
	{
		String[] jniReturn = _getValueAsStringList(__native_pointer__, key);
		return jniReturn;
	}
	public String[] getAllStringValueKeys()
	{
		String[] jniReturn = _getAllStringValueKeys(__native_pointer__);
		return jniReturn;
	}
	public String[] getAllIntValueKeys()
	{
		String[] jniReturn = _getAllIntValueKeys(__native_pointer__);
		return jniReturn;
	}
	public String[] getAllStringListValueKeys()
	{
		String[] jniReturn = _getAllStringListValueKeys(__native_pointer__);
		return jniReturn;
	}
	public boolean hasStringListListValue(String key)
	{
		boolean jniReturn = _hasStringListListValue(__native_pointer__, key);
		return jniReturn;
	}
	public String[] getAllStringListListValueKeys()
	{
		String[] jniReturn = _getAllStringListListValueKeys(__native_pointer__);
		return jniReturn;
	}
	public String[][] getValueAsStringListList(String key)
	{
		String[][] jniReturn = _getValueAsStringListList(__native_pointer__, key);
		return jniReturn;
	}
	public boolean hasInt64Value(String key)
	{
		boolean jniReturn = _hasInt64Value(__native_pointer__, key);
		return jniReturn;
	}
	/**
	 * As with int: hasInt64Value tells presence, which getValueAsInt64 alone cannot.
	 */
	public long getValueAsInt64(String key)
	{
		long jniReturn = _getValueAsInt64(__native_pointer__, key);
		return jniReturn;
	}
	public String[] getAllInt64ValueKeys()
	{
		String[] jniReturn = _getAllInt64ValueKeys(__native_pointer__);
		return jniReturn;
	}
}
