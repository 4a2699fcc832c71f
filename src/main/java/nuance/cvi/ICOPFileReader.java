/*
 * Wraps a native reader handle opened from a file name. create has native code fill a one-element
 * array with the handle and wraps it; the other methods pass that handle to native calls and throw
 * the ResultCode for any non-OK result. setPhoneticsConverter, start, next, get and finish
 * exchange IPhoneticsConverter, IContentFormat and IContentValues handles, and get decodes each
 * entry's ModificationType. destroy releases the handle and zeroes it, so it must come last.
 */
package nuance.cvi;

import com.ixnotec.generic.NativeLibrary_cop_file_reader_jni;

import nuance.common.ResultCode;

public class ICOPFileReader
{
	protected long __native_pointer__;
	
	static
	{
		NativeLibrary_cop_file_reader_jni.ensureLoaded();
	}

	// Java class factory
	public static ICOPFileReader create(String strFileName)
		throws ResultCode
	{
		// Out-parameter for the native handle, zeroed first so a call that writes nothing leaves
		// 0, which __fromNative turns into null.
		final long[] newObject = new long[1];
		final long[] newObjectIn = newObject;
		newObject[0] = 0;
		ResultCode jniReturn = ResultCode.fromInt(_create(strFileName, newObject));
		if (ResultCode.OK.equals(jniReturn))
		{
			return __fromNative(newObjectIn[0]);
		}
		else
		{
			// Any non-OK code is thrown as the ResultCode from copy(), and no wrapper is created.
			throw jniReturn.copy();
		}
	}
	
	private static native int _create(String strFileName, long[] newObject);
	
	protected ICOPFileReader(long promonPointer)
	{
		__native_pointer__ = promonPointer;
	}
	
	/**
	 * An existing wrapper is returned unchanged and valueIn ignored; otherwise 0 gives null and
	 * any other handle a new wrapper, so repeated calls give distinct wrappers sharing one handle,
	 * and only the one destroyed gets its pointer zeroed.
	 */
	public static ICOPFileReader __fromNative(ICOPFileReader value, long valueIn)
	{
		if (value == null)
		{
			if (0 == valueIn)
			{
				value = null;
			}
			else
			{
				value = new ICOPFileReader(valueIn);
			}
		}
		return value;
	}
	
	public static ICOPFileReader __fromNative(long in)
	{
		return __fromNative(null, in);
	}
	
	static ICOPFileReader[] __fromNative(long[] array)
	{
		int length = array.length;
		ICOPFileReader[] result = new ICOPFileReader[length];
		for (int i=0; i<length; i++)
		{
			result[i] = __fromNative(array[i]);
		}
		return result;
	}
	
	public static long __toNative(ICOPFileReader value)
	{
		return (value == null) ? 0 : value.__native_pointer__;
	}
	
	public static long[] __toNative(ICOPFileReader[] array)
	{
		int length = array.length;
		long[] result = new long[length];
		for (int i=0; i<length; i++)
		{
			result[i] = __toNative(array[i]);
		}
		return result;
	}
  
	/**
	 * Each native takes the handle explicitly; enums and result codes cross as ints, and outputs
	 * come back through one-element arrays.
	 */
	private native String _getEDBTableID(long pThis);
	private native String _getEDBTableUpdateType(long pThis);
	private native String _getEDBTableUpdateMode(long pThis);
	private native String _getEDBTableUpdateID(long pThis);
	private native String _getEDBDatabaseID(long pThis);
	private native String _getEDBPreviousTableUpdateID(long pThis);
	private native int _setPhoneticsConverter(long pThis, IPhoneticsConverter phoneticsConverter, long phoneticsConverter__native_pointer__);
	private native int _start(long pThis, IContentFormat recommendedFormat, long recommendedFormat__native_pointer__, String[] format);
	private native int _next(long pThis, boolean[] nexted);
	private native int _get(long pThis, IContentValues values, long values__native_pointer__, int[] modiType);
	private native int _finish(long pThis);
	private native void _destroy(long pThis);
	
	/**
	 * The string getters pass the native return through unchanged, with no result code or error
	 * check.
	 */
	public String getEDBTableID()
	{
		String jniReturn = _getEDBTableID(__native_pointer__);
		return jniReturn;
	}
	public String getEDBTableUpdateType()
	{
		String jniReturn = _getEDBTableUpdateType(__native_pointer__);
		return jniReturn;
	}
	public String getEDBTableUpdateMode()
	{
		String jniReturn = _getEDBTableUpdateMode(__native_pointer__);
		return jniReturn;
	}
	public String getEDBTableUpdateID()
	{
		String jniReturn = _getEDBTableUpdateID(__native_pointer__);
		return jniReturn;
	}
	public String getEDBDatabaseID()
	{
		String jniReturn = _getEDBDatabaseID(__native_pointer__);
		return jniReturn;
	}
	public String getEDBPreviousTableUpdateID()
	{
		String jniReturn = _getEDBPreviousTableUpdateID(__native_pointer__);
		return jniReturn;
	}
	public void setPhoneticsConverter(IPhoneticsConverter phoneticsConverter)
		throws ResultCode
	{
		// Passes the Java object, so native code can reach its callbacks such as _convertToLhPlus,
		// together with its handle, which is 0 for null.
		ResultCode jniReturn = ResultCode.fromInt(_setPhoneticsConverter(__native_pointer__, phoneticsConverter, ((nuance.cvi.IPhoneticsConverter.__toNative(phoneticsConverter)))));
		if (ResultCode.OK.equals(jniReturn))
		{
			return;
		}
		else
		{
			throw jniReturn.copy();
		}
	}
	public String start(IContentFormat recommendedFormat)
		throws ResultCode
	{
		// Preset to "" so a successful call that writes no format returns the empty string.
		final String[] format = new String[1];
		format[0] = "";
		ResultCode jniReturn = ResultCode.fromInt(_start(__native_pointer__, recommendedFormat, ((nuance.cvi.IContentFormat.__toNative(recommendedFormat))), format));
		if (ResultCode.OK.equals(jniReturn))
		{
			return format[0];
		}
		else
		{
			throw jniReturn.copy();
		}
	}
	public boolean next()
		throws ResultCode
	{
		// Defaults to false if the native call leaves the slot unset.
		final boolean[] nexted = new boolean[1];
		nexted[0] = false;
		ResultCode jniReturn = ResultCode.fromInt(_next(__native_pointer__, nexted));
		if (ResultCode.OK.equals(jniReturn))
		{
			return (boolean)nexted[0];
		}
		else
		{
			throw jniReturn.copy();
		}
	}
	public ModificationType get(IContentValues values)
		throws ResultCode
	{
		// Preset to 0, which decodes as MT_ADD if untouched; a native value outside 0..2 makes
		// ModificationType.fromInt throw ArrayIndexOutOfBoundsException.
		final int[] modiType = new int[1];
		modiType[0] = 0;
		ResultCode jniReturn = ResultCode.fromInt(_get(__native_pointer__, values, ((nuance.cvi.IContentValues.__toNative(values))), modiType));
		if (ResultCode.OK.equals(jniReturn))
		{
			return ModificationType.fromInt(modiType[0]);
		}
		else
		{
			throw jniReturn.copy();
		}
	}
	public void finish()
		throws ResultCode
	{
		ResultCode jniReturn = ResultCode.fromInt(_finish(__native_pointer__));
		if (ResultCode.OK.equals(jniReturn))
		{
			return;
		}
		else
		{
			throw jniReturn.copy();
		}
	}
  
	public void destroy()
	{
		// Zeroing after release makes a second destroy a no-op; later calls pass handle 0 to
		// native code.
		if (0 != __native_pointer__)
		{
			_destroy(__native_pointer__);
			__native_pointer__ = 0;
		}
	}
}
