/*
 * Wraps a native system-manager handle in a Java object and exposes its operations as methods that
 * throw ResultCode on failure. Each of the four static create overloads, and each instance method
 * that returns an object, passes a one-slot long array to a private native method. It then turns
 * the returned int into a ResultCode and, on OK, wraps the handle left in the slot with the
 * matching type's __fromNative. Instance methods pass the stored __native_pointer__ as the self
 * argument, so they need to run before destroy, which zeroes it. The static initializer loads the
 * native library before any native method can run.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public class ISystemManager
{
	/**
	 * Runs once when the class is initialized, so the native library is loaded before the first
	 * call to any native method of this class.
	 */
	static
	{
		NativeLibrary_dd_common_jni.ensureLoaded();
	}

	public static ISystemManager create(String systemName, IConfiguration configuration)
		throws ResultCode
	{
		// Slot 0 is the out-parameter the native call writes the new handle into. If OK comes back
		// with the slot still 0, __fromNative turns it into null, so create can return null.
		long[] native_handle = new long[1];
		native_handle[0] = 0;

		// Both the Java configuration object and its native handle from IConfiguration.__toNative
		// are passed down.
		ResultCode _result = ResultCode.fromInt(ISystemManager._create(
			systemName, configuration, 
			IConfiguration.__toNative(configuration),
			native_handle));

		// fromInt returns the shared constants, and ResultCode does not override equals, so this
		// is an identity check against OK.
		if (ResultCode.OK.equals(_result))
		{
			return (ISystemManager.__fromNative(native_handle[0]));
		}
		else
		{
			// Throws a fresh copy rather than the shared constant, so each failure is its own
			// exception object with its stack trace taken here, and the constants themselves are
			// never thrown.
			throw _result.copy();
		}
	}

	/**
	 * Builds the manager from in-memory configuration strings plus an event name instead of an
	 * existing IConfiguration; result handling matches the first overload.
	 */
	public static ISystemManager create(String systemName, String[] configStrings, String eventName)
		throws ResultCode
	{
		long[] native_handle = new long[1];
		native_handle[0] = 0;

		ResultCode _result = ResultCode.fromInt(ISystemManager._createFromConfigStrings(
			systemName, configStrings, eventName, native_handle));

		if (ResultCode.OK.equals(_result))
		{
			return (ISystemManager.__fromNative(native_handle[0]));
		}
		else
		{
			throw _result.copy();
		}
	}

	/**
	 * File-based variant that also forwards a passphrase; the three-argument overload below
	 * reaches a separate native entry point without one.
	 */
	public static ISystemManager create(String baseConfigJson, String configName, String[] configFiles, String passphrase)
		throws ResultCode
	{
		long[] native_handle = new long[1];
		native_handle[0] = 0;

		ResultCode _result = ResultCode.fromInt(ISystemManager._createFromConfigFiles(
			baseConfigJson, configName, configFiles, passphrase, native_handle));

		if (ResultCode.OK.equals(_result))
		{
			return (ISystemManager.__fromNative(native_handle[0]));
		}
		else
		{
			throw _result.copy();
		}
	}

	public static ISystemManager create(String baseConfig, String configName, String[] configFiles)
		throws ResultCode
	{
		long[] native_handle = new long[1];
		native_handle[0] = 0;

		ResultCode _result = ResultCode.fromInt(ISystemManager._createFromConfigFiles_Dep(
			baseConfig, configName, configFiles, native_handle));

		if (ResultCode.OK.equals(_result))
		{
			return (ISystemManager.__fromNative(native_handle[0]));
		}
		else
		{
			throw _result.copy();
		}
	}

	protected ISystemManager(long native_pointer)
	{
		__native_pointer__ = native_pointer;
	}

	/**
	 * Wraps a handle only when no object is supplied: a non-null obj is returned unchanged
	 * whatever the pointer. With a null obj, pointer 0 gives null and pointer 42 gives a new
	 * ISystemManager holding 42.
	 */
	public static ISystemManager __fromNative(ISystemManager obj, long native_pointer)
	{
		if (obj == null)
		{
			if (0 == native_pointer)
			{
				obj = null;
			}
			else
			{
				obj = new ISystemManager(native_pointer);
			}
		}
		return obj;
	}

	public static ISystemManager __fromNative(long native_pointer)
	{
		return ISystemManager.__fromNative(null, native_pointer);
	}

	/**
	 * Maps each handle on its own, so zero entries become null elements of the result.
	 */
	static ISystemManager[] __fromNative(long[] arr)
	{
		ISystemManager[] obj_arr = new ISystemManager[arr.length];
		for (int i=0,n=obj_arr.length; i<n; ++i)
		{
			obj_arr[i] = ISystemManager.__fromNative(arr[i]);
		}
		return obj_arr;
	}

	/**
	 * Inverse of __fromNative: null maps to 0, which is also the value a destroyed object holds.
	 */
	public static long __toNative(ISystemManager obj)
	{
		return null == obj ? 0 : obj.__native_pointer__;
	}

	public static long[] __toNative(ISystemManager[] arr)
	{
		long[] long_arr = new long[arr.length];
		for (int i=0, n=long_arr.length; i<n; ++i)
		{
			long_arr[i] = ISystemManager.__toNative(arr[i]);
		}
		return long_arr;
	}

	private static native int _create(String systemName, IConfiguration configObject, long configHandle, long[] systemManager)
	;
	private static native int _createFromConfigStrings(String systemName, String[] configStrings, String eventName, long[] systemManager)
	;
	private static native int _createFromConfigFiles(String baseConfig, String configName, String[] configFiles, String passphrase, long[] systemManager)
	;
	private static native int _createFromConfigFiles_Dep(String baseConfig, String configName, String[] configFiles, long[] systemManager)
	;

	/**
	 * Instance natives take the handle explicitly as __self__ and do not read the field
	 * themselves.
	 */
	private native int _getManager(long __self__, String managerName, long[] managerHandle)
	;
	private native int _createTimer(long __self__, long[] timer)
	;
	private native int _setConfigurationApplicationCallback(long __self__, IApplicationCallback callback, long callbackHandle)
	;
	private native int _createConfigurationFromStrings(long __self__, String[] configStrings, String configName, boolean composeFormLinks, long[] configurationHandle)
	;
	private native int _createConfigurationFromFiles(long __self__, String baseConfigName, String[] configFiles, boolean composeFormLinks, long[] configurationHandle)
	;
	private native int _createConfiguration(long __self__, String baseConfig, boolean composeFormLinks, long[] configurationHandle)
	;
	private native int _initUpdate(long __self__, IUpdateListener listener, long callbackHandle, long[] updateHandle)
	;
	private native int _getMappedFileNames(long __self__, String[] filePatterns, String[][] mappedFileNames)
	;
	private native void _destroy(long __self__);

	public IManager getManager(String managerName)
		throws ResultCode
	{
		long[] native_handle = new long[1];
		native_handle[0] = 0;

		// The result is a new IManager wrapper over the handle the native side wrote, or null if
		// it left 0.
		ResultCode _result = ResultCode.fromInt(this._getManager(__native_pointer__, 
			managerName, native_handle));

		if (ResultCode.OK.equals(_result))
		{
			return (IManager.__fromNative(native_handle[0]));
		}
		else
		{
			throw _result.copy();
		}
	}

	public ITimer createTimer()
		throws ResultCode
	{
		long[] native_handle = new long[1];
		native_handle[0] = 0;

		ResultCode _result = ResultCode.fromInt(this._createTimer(__native_pointer__, 
			native_handle));

		if (ResultCode.OK.equals(_result))
		{
			return (ITimer.__fromNative(native_handle[0]));
		}
		else
		{
			throw _result.copy();
		}
	}

	public void setConfigurationApplicationCallback(IApplicationCallback callback)
		throws ResultCode
	{
		// The callback goes down both as a Java object and as the handle from
		// IApplicationCallback.__toNative.
		ResultCode _result = ResultCode.fromInt(this._setConfigurationApplicationCallback(__native_pointer__, 
			callback, IApplicationCallback.__toNative(callback)));

		if (ResultCode.OK.equals(_result))
		{
			return;
		}
		else
		{
			throw _result.copy();
		}
	}

	public IConfiguration createConfiguration(String[] nmsps, String topEvent, boolean composeFormLinks)
		throws ResultCode
	{
		long[] native_handle = new long[1];
		native_handle[0] = 0;

		// The three createConfiguration overloads differ only in which native builder they reach;
		// this one takes strings plus a configuration name (topEvent) and the composeFormLinks
		// flag.
		ResultCode _result = ResultCode.fromInt(this._createConfigurationFromStrings(__native_pointer__, 
			nmsps, topEvent, composeFormLinks, native_handle));

		if (ResultCode.OK.equals(_result))
		{
			return (IConfiguration.__fromNative(native_handle[0]));
		}
		else
		{
			throw _result.copy();
		}
	}

	public IConfiguration createConfiguration(String baseConfig, String[] filenames, boolean composeFormLinks)
		throws ResultCode
	{
		long[] native_handle = new long[1];
		native_handle[0] = 0;

		ResultCode _result = ResultCode.fromInt(this._createConfigurationFromFiles(__native_pointer__, 
			baseConfig, filenames, composeFormLinks, native_handle));

		if (ResultCode.OK.equals(_result))
		{
			return (IConfiguration.__fromNative(native_handle[0]));
		}
		else
		{
			throw _result.copy();
		}
	}

	public IConfiguration createConfiguration(String filename, boolean composeFormLinks)
		throws ResultCode
	{
		long[] native_handle = new long[1];
		native_handle[0] = 0;

		ResultCode _result = ResultCode.fromInt(this._createConfiguration(__native_pointer__, 
			filename, composeFormLinks, native_handle));

		if (ResultCode.OK.equals(_result))
		{
			return (IConfiguration.__fromNative(native_handle[0]));
		}
		else
		{
			throw _result.copy();
		}
	}

	public IUpdate initUpdate(IUpdateListener listener)
		throws ResultCode
	{
		long[] native_handle = new long[1];
		native_handle[0] = 0;

		// Both the listener object and the handle from IUpdateListener.__toNative are passed down.
		ResultCode _result = ResultCode.fromInt(this._initUpdate(__native_pointer__, 
			listener, IUpdateListener.__toNative(listener), native_handle));

		if (ResultCode.OK.equals(_result))
		{
			return (IUpdate.__fromNative(native_handle[0]));
		}
		else
		{
			throw _result.copy();
		}
	}

	public String[] getMappedFileNames(String[] originalFiles)
		throws ResultCode
	{
		// Two-level out-parameter: slot 0 starts as null and receives the array built by the
		// native call. That array is returned as is, so a success that stores nothing returns
		// null.
		String[][] _output_param0 = new String[][] { null };

		ResultCode _result = ResultCode.fromInt(this._getMappedFileNames(__native_pointer__, 
			originalFiles, _output_param0));

		if (ResultCode.OK.equals(_result))
		{
			return (_output_param0[0]);
		}
		else
		{
			throw _result.copy();
		}
	}

	public void destroy()
	{
		// The zero check plus the reset mean a second destroy call frees nothing; afterwards other
		// methods pass 0 as the self handle.
		if (0 != __native_pointer__)
		{
			this._destroy(__native_pointer__);
			__native_pointer__ = 0;
		}
	}

	/**
	 * Native handle owned by this wrapper; 0 means none or already destroyed.
	 */
	protected long __native_pointer__;
}
