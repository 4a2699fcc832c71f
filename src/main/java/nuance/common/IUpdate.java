/*
 * Wraps a native update handle, as returned by ISystemManager.initUpdate. Each method forwards the
 * stored handle and, except abort, an id string to its own native call. It turns the int result
 * into a ResultCode and throws a copy of it on anything but OK. getVersion alone also returns
 * data, through a one-slot String array the native call fills.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public class IUpdate
{
	static
	{
		NativeLibrary_dd_common_jni.ensureLoaded();
	}

	protected IUpdate(long native_pointer)
	{
		__native_pointer__ = native_pointer;
	}

	/**
	 * Keeps a non-null obj as is; with a null obj, handle 0 becomes null and any other handle a
	 * new IUpdate.
	 */
	public static IUpdate __fromNative(IUpdate obj, long native_pointer)
	{
		if (obj == null)
		{
			if (0 == native_pointer)
			{
				obj = null;
			}
			else
			{
				obj = new IUpdate(native_pointer);
			}
		}
		return obj;
	}

	public static IUpdate __fromNative(long native_pointer)
	{
		return IUpdate.__fromNative(null, native_pointer);
	}

	static IUpdate[] __fromNative(long[] arr)
	{
		IUpdate[] obj_arr = new IUpdate[arr.length];
		for (int i=0,n=obj_arr.length; i<n; ++i)
		{
			obj_arr[i] = IUpdate.__fromNative(arr[i]);
		}
		return obj_arr;
	}

	public static long __toNative(IUpdate obj)
	{
		return null == obj ? 0 : obj.__native_pointer__;
	}

	public static long[] __toNative(IUpdate[] arr)
	{
		long[] long_arr = new long[arr.length];
		for (int i=0, n=long_arr.length; i<n; ++i)
		{
			long_arr[i] = IUpdate.__toNative(arr[i]);
		}
		return long_arr;
	}

	private native int _getVersion(long __self__, String nuanceId, String[] version)
	;
	private native int _accept(long __self__, String nuanceId)
	;
	private native int _reject(long __self__, String nuanceId)
	;
	private native int _confirm(long __self__, String nuanceId)
	;
	private native int _revert(long __self__, String nuanceId)
	;
	private native int _abort(long __self__)
	;

	public String getVersion(String nuanceId)
		throws ResultCode
	{
		// One-slot out-parameter for the version string. It starts as an empty string, which is
		// what comes back if the native call reports OK without writing the slot.
		String[] _output_param0 = new String[1];
		_output_param0[0] = "";

		ResultCode _result = ResultCode.fromInt(this._getVersion(__native_pointer__, 
			nuanceId, _output_param0));

		if (ResultCode.OK.equals(_result))
		{
			return (_output_param0[0]);
		}
		else
		{
			throw _result.copy();
		}
	}

	/**
	 * accept, reject, confirm and revert share one shape: the id goes to its own native call and
	 * only the result code comes back.
	 */
	public void accept(String nuanceId)
		throws ResultCode
	{
		ResultCode _result = ResultCode.fromInt(this._accept(__native_pointer__, 
			nuanceId));

		if (ResultCode.OK.equals(_result))
		{
			return;
		}
		else
		{
			throw _result.copy();
		}
	}

	public void reject(String nuanceId)
		throws ResultCode
	{
		ResultCode _result = ResultCode.fromInt(this._reject(__native_pointer__, 
			nuanceId));

		if (ResultCode.OK.equals(_result))
		{
			return;
		}
		else
		{
			throw _result.copy();
		}
	}

	public void confirm(String nuanceId)
		throws ResultCode
	{
		ResultCode _result = ResultCode.fromInt(this._confirm(__native_pointer__, 
			nuanceId));

		if (ResultCode.OK.equals(_result))
		{
			return;
		}
		else
		{
			throw _result.copy();
		}
	}

	public void revert(String nuanceId)
		throws ResultCode
	{
		ResultCode _result = ResultCode.fromInt(this._revert(__native_pointer__, 
			nuanceId));

		if (ResultCode.OK.equals(_result))
		{
			return;
		}
		else
		{
			throw _result.copy();
		}
	}

	/**
	 * Unlike the other operations, abort passes only the handle and no id.
	 */
	public void abort()
		throws ResultCode
	{
		ResultCode _result = ResultCode.fromInt(this._abort(__native_pointer__));

		if (ResultCode.OK.equals(_result))
		{
			return;
		}
		else
		{
			throw _result.copy();
		}
	}

	/**
	 * Set once by the constructor; no method in this class changes or zeroes it.
	 */
	protected long __native_pointer__;
}
