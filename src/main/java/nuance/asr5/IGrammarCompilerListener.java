/*
 * Abstract listener for the grammar compiler. The package-private _onEvent, _onError and
 * _onWarning decode int codes with GrammarCompilerEvent.fromInt or GrammarCompilerError.fromInt
 * and then call the subclass's matching abstract method. The default constructor makes a native
 * peer via _create, and destroy releases it once.
 */
package nuance.asr5;

import com.ixnotec.generic.NativeLibrary_nds_asr5_jni;

public abstract class IGrammarCompilerListener {
	
	private native long _create();

	static {
		NativeLibrary_nds_asr5_jni.ensureLoaded(); 
	}
	
	
    protected IGrammarCompilerListener() {
        __native_pointer__ = _create();
    }
	
    private native void _destroy(long _this);
	

	public abstract void onEvent(GrammarCompilerEvent event, String message);
	
	public abstract void onError(GrammarCompilerError error, String message);
	
	public abstract void onWarning(GrammarCompilerError warning, String message);
	
    /**
     * Wraps an existing handle and skips _create, so no second native peer is created.
     */
    protected IGrammarCompilerListener(long pointer) {
    	__native_pointer__=pointer;
    }

    protected long __native_pointer__;

	public static long __toNative(IGrammarCompilerListener _obj) {
		return null==_obj?0:_obj.__native_pointer__;
	}
	
	public static long[] __toNative(IGrammarCompilerListener[] _args) {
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
	
    void _onEvent(int event, String message) {
        onEvent(GrammarCompilerEvent.fromInt(event),message);
    }
	
    void _onError(int error, String message) {
        onError(GrammarCompilerError.fromInt(error),message);
    }
	
    /**
     * Warnings are decoded with GrammarCompilerError, the same type as errors.
     */
    void _onWarning(int warning, String message) {
        onWarning(GrammarCompilerError.fromInt(warning),message);
    }

}
