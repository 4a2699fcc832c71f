/*
 * Java wrapper over a native timer handle, as returned by ISystemManager.createTimer. start passes
 * a timeout and a listener, both as the Java object and as its handle from
 * ITimerListener.__toNative. stop calls the native stop through the same handle. Both throw a
 * ResultCode copy on failure, and destroy frees the native timer once and zeroes the handle.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public class ITimer
{
	static
	{
		NativeLibrary_dd_common_jni.ensureLoaded();
	}

	protected ITimer(long native_pointer)
	{
		__native_pointer__ = native_pointer;
	}

	/**
	 * Returns obj unchanged when non-null, otherwise wraps the pointer or gives null for 0.
	 * ITimerListener uses this to hand onTimeout either the timer it got or a fresh wrapper.
	 */
	public static ITimer __fromNative(ITimer obj, long native_pointer)
	{
		if (obj == null)
		{
			if (0 == native_pointer)
			{
				obj = null;
			}
			else
			{
				obj = new ITimer(native_pointer);
			}
		}
		return obj;
	}

	public static ITimer __fromNative(long native_pointer)
	{
		return ITimer.__fromNative(null, native_pointer);
	}

	static ITimer[] __fromNative(long[] arr)
	{
		ITimer[] obj_arr = new ITimer[arr.length];
		for (int i=0,n=obj_arr.length; i<n; ++i)
		{
			obj_arr[i] = ITimer.__fromNative(arr[i]);
		}
		return obj_arr;
	}

	public static long __toNative(ITimer obj)
	{
		return null == obj ? 0 : obj.__native_pointer__;
	}

	public static long[] __toNative(ITimer[] arr)
	{
		long[] long_arr = new long[arr.length];
		for (int i=0, n=long_arr.length; i<n; ++i)
		{
			long_arr[i] = ITimer.__toNative(arr[i]);
		}
		return long_arr;
	}

	private native int _start(long __self__, int timeout, ITimerListener listener, long callbackHandle)
	;
	private native int _stop(long __self__)
	;
	private native void _destroy(long __self__);

	public void start(int timeout, ITimerListener listener)
		throws ResultCode
	{
		ResultCode _result = ResultCode.fromInt(this._start(__native_pointer__, 
			timeout, listener, ITimerListener.__toNative(listener)));

		if (ResultCode.OK.equals(_result))
		{
			return;
		}
		else
		{
			throw _result.copy();
		}
	}

	public void stop()
		throws ResultCode
	{
		ResultCode _result = ResultCode.fromInt(this._stop(__native_pointer__));

		if (ResultCode.OK.equals(_result))
		{
			return;
		}
		else
		{
			throw _result.copy();
		}
	}

	public void destroy()
	{
		// The zero check plus the reset make repeated destroy calls free the native timer only
		// once.
		if (0 != __native_pointer__)
		{
			this._destroy(__native_pointer__);
			__native_pointer__ = 0;
		}
	}

	protected long __native_pointer__;
}
