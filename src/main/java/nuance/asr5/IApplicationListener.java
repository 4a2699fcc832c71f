package nuance.asr5;

import com.ixnotec.generic.NativeLibrary_nds_asr5_jni;

/*
 * A listener class describing the callbacks for application errors,
 * warnings and events.
 * @see nuance.asr5.IApplication#create
 */
public abstract class IApplicationListener {

	/** pointer to the native peer */
	protected long __native_pointer__;

	static {
		NativeLibrary_nds_asr5_jni.ensureLoaded();
	}

	/**
	 * Default constructor creates the native peer.
	 */
	protected IApplicationListener() {
		// Each listener built this way owns a new native peer until destroy() is called.
		__native_pointer__ = _create();
	}

	/**
	 * Wraps an existing peer without creating one.
	 */
	protected IApplicationListener(long pointer) {
		__native_pointer__ = pointer;
	}

	public static long __toNative(IApplicationListener listener) {
		return listener == null ? 0 : listener.__native_pointer__;
	}

	public static long[] __toNative(IApplicationListener listeners[]) {
		long pointers[] = new long[listeners.length];
		for (int i = 0; i < listeners.length; ++i)
			pointers[i] = __toNative(listeners[i]);
		return pointers;
	}

	private native long _create();
	private native void _destroy(long object);

	/**
	 * Called if there was an error.
	 *
	 * @param ec the error code
	 * @param msg a description of the error
	 */
	public abstract void onError(ApplicationError ec, String msg);

	/**
	 * Called if there was a warning.
	 *
	 * @param wc the warning code
	 * @param msg a description of the warning
	 */
	public abstract void onWarning(ApplicationError wc, String msg);

	/**
	 * Called if there was an application event.
	 *
	 * @param ec the event code
	 * @param msg a description of the event
	 */
	public abstract void onEvent(ApplicationEvent ec, String msg);

	/**
	 * Delete the native peer.
	 */
	public void destroy() {
		// Zeroing the pointer makes repeated destroy() calls a no-op.
		if (0 != __native_pointer__) {
			_destroy(__native_pointer__);
			__native_pointer__ = 0;
		}
	}

	/*
	 * Called from native code.
	 */

	void _onError(int ec, String msg) {
		// Native code looks these methods up by name and signature, so those must not change. Each
		// int is converted with ApplicationError.fromInt or ApplicationEvent.fromInt before the
		// abstract callback runs. Warnings share the ApplicationError type with errors.
		onError(ApplicationError.fromInt(ec),msg);
	}

	void _onWarning(int wc, String msg) {
		onWarning(ApplicationError.fromInt(wc),msg);
	}

	void _onEvent(int ec, String msg) {
		onEvent(ApplicationEvent.fromInt(ec),msg);
	}

} // IApplicationListener
