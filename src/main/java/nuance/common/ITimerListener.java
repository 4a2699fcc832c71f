/*
 * Abstract timer callback base: a subclass implements onTimeout, and the default constructor
 * creates a native counterpart whose handle ITimer.start passes along with the Java object.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public abstract class ITimerListener
{
	static
	{
		NativeLibrary_dd_common_jni.ensureLoaded();
	}

	protected ITimerListener()
	{
		// The native counterpart is created in the base constructor, before any subclass field
		// initializers run.
		__native_pointer__ = this._create();
	}

	protected ITimerListener(long native_pointer)
	{
		__native_pointer__ = native_pointer;
	}

	public static long __toNative(ITimerListener obj)
	{
		return null == obj ? 0 : obj.__native_pointer__;
	}

	public static long[] __toNative(ITimerListener[] arr)
	{
		long[] long_arr = new long[arr.length];
		for (int i=0, n=long_arr.length; i<n; ++i)
		{
			long_arr[i] = ITimerListener.__toNative(arr[i]);
		}
		return long_arr;
	}

	private native long _create();
	private native void _destroy(long __self__);

	public abstract void onTimeout(ITimer timer)
	;

	public void destroy()
	{
		if (0 != __native_pointer__)
		{
			this._destroy(__native_pointer__);
			__native_pointer__ = 0;
		}
	}

	protected long __native_pointer__;
	/**
	 * Passes the given timer through if non-null; otherwise wraps callbackHandle as a new ITimer,
	 * or passes null when it is 0.
	 */
	void _onTimeout(ITimer timer, long callbackHandle)
	{
		onTimeout(ITimer.__fromNative(timer, callbackHandle));
	}
}
