/*
 * Abstract listener for a dynamic-content consumer. The default constructor creates a native peer
 * through _create. The package-private _onEvent, _onError and _onWarning decode raw int codes into
 * DynamicContentConsumerEvent or DynamicContentConsumerError values and then call the matching
 * abstract method.
 */
package nuance.asr5;

import com.ixnotec.generic.NativeLibrary_nds_asr5_jni;

public abstract class IDynamicContentConsumerListener {
	
	private native long _create();

	static {
		NativeLibrary_nds_asr5_jni.ensureLoaded(); 
	}
	
	
    protected IDynamicContentConsumerListener() {
        __native_pointer__ = _create();
    }
	
    private native void _destroy(long _this);
	

	public abstract void onEvent(DynamicContentConsumerEvent event, String message);
	
	public abstract void onError(DynamicContentConsumerError error, String message);
	
	/**
	 * Warnings use the same DynamicContentConsumerError type as errors, so only the method called
	 * tells them apart.
	 */
	public abstract void onWarning(DynamicContentConsumerError warning, String message);
	
    /**
     * Adopts the given handle and skips _create, so no extra native peer is made.
     */
    protected IDynamicContentConsumerListener(long pointer) {
    	__native_pointer__=pointer;
    }

    protected long __native_pointer__;

	public static long __toNative(IDynamicContentConsumerListener _obj) {
		return null==_obj?0:_obj.__native_pointer__;
	}
	
	public static long[] __toNative(IDynamicContentConsumerListener[] _args) {
		long[] ret= new long[_args.length];
		for(int x_index= 0; x_index < ret.length; x_index++ ) {
			ret[x_index]= __toNative(_args[x_index]);
		}
		return ret;
	}

	
    /**
     * Frees the native peer once, and the handle is zeroed so a second call skips _destroy.
     */
    public void destroy() {
		long pointer = __native_pointer__;
		if (0 != pointer) {
			_destroy(pointer);
			__native_pointer__= 0;
		}
    }
	
    void _onEvent(int event, String data) {
        onEvent(DynamicContentConsumerEvent.fromInt(event),data);
    }
	
    void _onError(int error, String message) {
        onError(DynamicContentConsumerError.fromInt(error),message);
    }
	
    void _onWarning(int warning, String message) {
        onWarning(DynamicContentConsumerError.fromInt(warning),message);
    }

}
