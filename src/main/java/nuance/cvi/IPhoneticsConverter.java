/*
 * Base for Java phonetics converters that native code calls back into. A subclass implements
 * convertToLhPlus, and the no-arg constructor gets a native handle from _create.
 * ICOPFileReader.setPhoneticsConverter hands both the object and its handle to native code, which
 * then calls _convertToLhPlus.
 */
package nuance.cvi;

import com.ixnotec.generic.NativeLibrary_cop_file_reader_jni;

import nuance.common.ResultCode;

public abstract class IPhoneticsConverter
{
	protected long __native_pointer__;
	
	static
	{
		NativeLibrary_cop_file_reader_jni.ensureLoaded();
	}
	
	protected IPhoneticsConverter()
	{
		__native_pointer__ = _create();
	}
	
	protected IPhoneticsConverter(long pNative)
	{
		__native_pointer__ = pNative;
	}
	
	public static long __toNative(IPhoneticsConverter value)
	{
		return (value == null) ? 0 : value.__native_pointer__;
	}
	
	public static long[] __toNative(IPhoneticsConverter[] array)
	{
		int length = array.length;
		long[] result = new long[length];
		for (int i=0; i<length; i++)
		{
			result[i] = __toNative(array[i]);
		}
		return result;
	}
	
	private native long _create();
	private native void _destroy(long pThis);
	public abstract String[] convertToLhPlus(String grapheme)
		throws ResultCode;
	
	public void destroy()
	{
		if (0 != __native_pointer__)
		{
			_destroy(__native_pointer__);
			__native_pointer__ = 0;
		}
	}
  
	// Called from native code; stores the result in nbest[0] and returns the result code
	int _convertToLhPlus(String grapheme, String[][] nbest)
	{
		java.lang.Object callback_return;
		// On success the n-best array goes into nbest[0] and OK's code is returned; a thrown
		// ResultCode becomes its integer code, while other exceptions are not caught and propagate
		// out.
		try
		{
			nbest[0] = convertToLhPlus(grapheme);
			callback_return = ResultCode.toInt(ResultCode.OK);
		} 
		catch (ResultCode _Cvi_Exception)
		{
			callback_return = ResultCode.toInt(_Cvi_Exception);
		}
		return ((Integer)callback_return).intValue();
	}
}
