package nuance.asr5;

import com.ixnotec.generic.NativeLibrary_nds_asr5_jni;

import nuance.common.ResultCode;

/**
 * Top-level application, created from an IAsrManager and an IApplicationListener.
 * Holds configuration data that can be added and removed.
 */
public class IApplication {

	static {
		// Loads the native library when the class is initialized, before any native method below
		// can be called.
		NativeLibrary_nds_asr5_jni.ensureLoaded();
	}

	/**
	 * Create the application.
	 *
	 * @param manager the ASR manager
	 * @param cfgID configuration id of this application
	 * @param listener listener receiving errors, warnings and events
	 * @exception nuance.common.ResultCode if the native call does not return OK
	 */
	public static IApplication create(IAsrManager manager, String cfgID,
		IApplicationListener listener) throws ResultCode
	{
		// One-element array used as an out-parameter for the new peer's pointer. It starts at 0,
		// so if it is still 0 after an OK result, create returns null.
		long[] handle = new long[1];
		handle[0] = 0;
		ResultCode ec;
		if (ResultCode.OK.equals(ec = ResultCode.fromInt(_create(manager,
				IAsrManager.__toNative(manager),
				cfgID,listener,
				IApplicationListener.__toNative(listener),
				handle)))) {
			return IApplication.__fromNative(handle[0]);
		}
		// Any result other than OK is thrown; nothing is returned on failure.
		throw ec.copy();
	}

	/** pointer to the native peer */
	protected long __native_pointer__;

	protected IApplication(long pointer) {
		__native_pointer__ = pointer;
	}

	/**
	 * An existing wrapper is returned unchanged and pointer is ignored. Without one, pointer 0
	 * maps to null and any other pointer gets a new wrapper. Two calls with the same pointer
	 * therefore give distinct objects sharing one peer, and destroying through one does not clear
	 * the other's pointer.
	 */
	public static IApplication __fromNative(IApplication old, long pointer) {
		if (old == null) {
			if (0 == pointer)
				old = null;
			else
				old = new IApplication(pointer);
		}
		return (old);
	}

	public static IApplication __fromNative(long pointer) {
		return __fromNative(null,pointer);
	}

	static IApplication[] __fromNative(long pointers[]) {
		IApplication applications[] = new IApplication[pointers.length];
		for (int i = 0; i < pointers.length; ++i)
			applications[i] = __fromNative(pointers[i]);
		return applications;
	}

	/**
	 * null maps to pointer 0, the inverse of __fromNative.
	 */
	public static long __toNative(IApplication application) {
		return application == null ? 0 : application.__native_pointer__;
	}

	public static long[] __toNative(IApplication applications[]) {
		long pointers[] = new long[applications.length];
		for (int i = 0; i < applications.length; ++i)
			pointers[i] = __toNative(applications[i]);
		return pointers;
	}

	static private native int _create(IAsrManager manager, long managerPointer,
			                    String cfgID,IApplicationListener listener,long listenerPointer,
			                    long[] result);

	private native int _add(long object,
				String cfgID,
				String keys[],
				String values[]);

	private native int _addWithPath(long object,
				String cfgID,
				String keys[],
				String values[],
				String nuancePath[]);

	private native int _addFilesWithPath(long object,
				String cfgID,
				String paths[],
				boolean mapToNames,
				String nuancePath[]);

	private native int _remove(long object,
				String cfgID,
				String keys[]);

	private native void _destroy(long object);

	/**
	 * Add configuration data as key/value pairs of strings.
	 *
	 * @param cfgID configuration id
	 * @param keys names of the parameters
	 * @param values values of the parameters
	 * @exception nuance.common.ResultCode if the native call does not return OK
	 */
	public void add(String cfgID, String keys[], String values[]) throws ResultCode
	{
		ResultCode ec;
		// Passes the current peer pointer, which is 0 after destroy().
		if (!ResultCode.OK.equals(ec = ResultCode.fromInt(_add(__native_pointer__,
							cfgID, keys, values))))
			throw ec.copy();
	}

	/**
	 * Similar to {@link #add}, but accepts additionally the parameter nuancePath[].
	 *
	 * @param cfgID configuration id
	 * @param keys names of the parameters
	 * @param values values of the parameters
	 * @param nuancePath the nuance paths
	 * @exception nuance.common.ResultCode if the native call does not return OK
	 */
	public void addWithPath(String cfgID, String keys[],
			String values[], String nuancePath[]) throws ResultCode
	{
		ResultCode ec;
		if (!ResultCode.OK.equals(ec = ResultCode.fromInt(_addWithPath(__native_pointer__,
							cfgID, keys, values, nuancePath))))
			throw ec.copy();
	}

	/**
	 * Add configuration data from files.
	 *
	 * @param resourceID id of the resource
	 * @param keys the paths
	 * @param mapToFile passed on to the native call
	 * @param filePaths the nuance paths
	 * @exception nuance.common.ResultCode if the native call does not return OK
	 */
	public void addFilesWithPath(String resourceID,
			String keys[], boolean mapToFile, String filePaths[]) throws ResultCode
	{
		ResultCode ec;
		if (!ResultCode.OK.equals(ec = ResultCode.fromInt(_addFilesWithPath(__native_pointer__,
								resourceID, keys, mapToFile, filePaths))))
			throw ec.copy();
	}

	/**
	 * Remove the selected configurations.
	 *
	 * @param cfgID configuration id
	 * @param keys keys to remove
	 * @exception nuance.common.ResultCode if the native call does not return OK
	 */
	public void remove(String cfgID, String keys[]) throws ResultCode
	{
		ResultCode ec;
		if (!ResultCode.OK.equals(ec = ResultCode.fromInt(_remove(__native_pointer__,
							cfgID, keys))))
			throw ec.copy();
	}

	/**
	 * Delete the native peer.
	 */
	public void destroy() {
		// Clearing the pointer makes a second destroy() a no-op.
		if (0 != __native_pointer__) {
			_destroy(__native_pointer__);
			__native_pointer__ = 0;
		}
	}

} // IApplication
