/*
 * Abstract listener for update events: a subclass implements the nine on* methods, and the
 * package-private _on* bridges forward to them. Seven bridges pass their arguments through
 * unchanged. The two that carry a result code receive it as an int and convert it with
 * UpdateResultCode.fromInt first. The default constructor creates a native counterpart whose
 * handle ISystemManager.initUpdate passes together with the listener.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public abstract class IUpdateListener
{
	static
	{
		NativeLibrary_dd_common_jni.ensureLoaded();
	}

	protected IUpdateListener()
	{
		// Created in the base constructor, before subclass field initializers run, so the native
		// counterpart exists even if a subclass constructor later throws.
		__native_pointer__ = this._create();
	}

	/**
	 * Adopts an existing handle instead of creating one; destroy will then free that handle.
	 */
	protected IUpdateListener(long native_pointer)
	{
		__native_pointer__ = native_pointer;
	}

	public static long __toNative(IUpdateListener obj)
	{
		return null == obj ? 0 : obj.__native_pointer__;
	}

	public static long[] __toNative(IUpdateListener[] arr)
	{
		long[] long_arr = new long[arr.length];
		for (int i=0, n=long_arr.length; i<n; ++i)
		{
			long_arr[i] = IUpdateListener.__toNative(arr[i]);
		}
		return long_arr;
	}

	private native long _create();
	private native void _destroy(long __self__);

	public abstract void onInitialized()
	;
	public abstract void onQueryStarted()
	;
	public abstract void onUpdateAvailable(String nuanceId, String version, String bundleType, long bundleSize, String priority, boolean canDefer)
	;
	public abstract void onQueryFinished(boolean newVersionAvailable, UpdateResultCode updateResultCode)
	;
	public abstract void onDownloadStarted(String updateId)
	;
	public abstract void onDownloadProgress(String updateId, long bytesDownloaded, long bytesRemaining, boolean bundleDownload)
	;
	public abstract void onDownloadFinished(String updateId, UpdateResultCode updateResultCode)
	;
	public abstract void onInstalled(String nuanceId, String version, String bundleType)
	;
	public abstract void onReverted(String nuanceId, String version, String bundleType)
	;

	public void destroy()
	{
		// Frees the native counterpart once; afterwards __toNative returns 0 for this listener.
		if (0 != __native_pointer__)
		{
			this._destroy(__native_pointer__);
			__native_pointer__ = 0;
		}
	}

	protected long __native_pointer__;
	void _onInitialized()
	{
		onInitialized();
	}
	void _onQueryStarted()
	{
		onQueryStarted();
	}
	void _onUpdateAvailable(String nuanceId, String version, String bundleType, long bundleSize, String priority, boolean canDefer)
	{
		onUpdateAvailable(nuanceId, version, bundleType, bundleSize, priority, canDefer);
	}
	/**
	 * The code arrives as a plain int and is mapped to its UpdateResultCode here before reaching
	 * the subclass.
	 */
	void _onQueryFinished(boolean newVersionAvailable, int updateResultCode)
	{
		onQueryFinished(newVersionAvailable, UpdateResultCode.fromInt(updateResultCode));
	}
	void _onDownloadStarted(String updateId)
	{
		onDownloadStarted(updateId);
	}
	/**
	 * Byte counts and the bundle flag are forwarded unchanged, with no range checks.
	 */
	void _onDownloadProgress(String updateId, long bytesDownloaded, long bytesRemaining, boolean bundleDownload)
	{
		onDownloadProgress(updateId, bytesDownloaded, bytesRemaining, bundleDownload);
	}
	void _onDownloadFinished(String updateId, int updateResultCode)
	{
		onDownloadFinished(updateId, UpdateResultCode.fromInt(updateResultCode));
	}
	void _onInstalled(String nuanceId, String version, String bundleType)
	{
		onInstalled(nuanceId, version, bundleType);
	}
	void _onReverted(String nuanceId, String version, String bundleType)
	{
		onReverted(nuanceId, version, bundleType);
	}
}
