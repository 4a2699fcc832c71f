/*
 * Abstract listener through which subclasses receive recognizer errors. The no-argument
 * constructor gets a native peer handle from _create. The package-private _onError decodes the raw
 * int with RecognizerError.fromInt before calling the subclass's onError. destroy releases the
 * peer once and zeroes the handle.
 */
package nuance.asr5;

import com.ixnotec.generic.NativeLibrary_nds_asr5_jni;

public abstract class IAsrManagerListener {
	
	private native long _create();

	static {
		NativeLibrary_nds_asr5_jni.ensureLoaded(); 
	}
	
	
    protected IAsrManagerListener() {
        __native_pointer__ = _create();
    }
	
    private native void _destroy(long _this);
	

	public abstract void onError(RecognizerError error, String message);
	
    /**
     * Adopts an existing handle instead of calling _create, so no new native peer is made.
     */
    protected IAsrManagerListener(long pointer) {
    	__native_pointer__=pointer;
    }

    protected long __native_pointer__;

	public static long __toNative(IAsrManagerListener _obj) {
		return null==_obj?0:_obj.__native_pointer__;
	}
	
	public static long[] __toNative(IAsrManagerListener[] _args) {
		long[] ret= new long[_args.length];
		for(int x_index= 0; x_index < ret.length; x_index++ ) {
			ret[x_index]= __toNative(_args[x_index]);
		}
		return ret;
	}

	
    public void destroy() {
		long pointer = __native_pointer__;
		if (0 != pointer) {
			_destroy(pointer);
			__native_pointer__= 0;
		}
    }
	
    void _onError(int error, String message) {
        onError(RecognizerError.fromInt(error),message);
    }

}
