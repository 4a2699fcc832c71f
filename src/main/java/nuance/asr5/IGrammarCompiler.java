/*
 * Wraps a native grammar compiler. create passes the IAsrManager, a compiler spec string and an
 * IGrammarCompilerListener, sending the manager and the listener both as objects and as handles.
 * It receives the compiler's handle through a one-element array. build sends a data spec string to
 * the native compiler and throws a ResultCode on any non-OK result. destroy frees the native
 * object once and zeroes the stored handle.
 */
package nuance.asr5;

import com.ixnotec.generic.NativeLibrary_nds_asr5_jni;

import nuance.common.ResultCode;

public class IGrammarCompiler {
	

	static {
		NativeLibrary_nds_asr5_jni.ensureLoaded(); 
	}
	
	
	public static IGrammarCompiler create(IAsrManager asrManager,String compilerSpec,IGrammarCompilerListener listener) throws ResultCode {
		long[] output_0 = new long[1];
		// Set to 0 first so a slot the native call leaves untouched yields null from __fromNative
		// instead of a wrapper.
		output_0[0] = 0;
		ResultCode rc= ResultCode.fromInt(_create(asrManager,IAsrManager.__toNative(asrManager),compilerSpec,listener,IGrammarCompilerListener.__toNative(listener),output_0));
					
		if(ResultCode.OK.equals(rc)){
			return IGrammarCompiler.__fromNative(output_0[0]);
		}else{
			throw rc.copy();
		}
	}
	
	private static native int _create(IAsrManager asrManager,long asrManager__native_pointer__,String compilerSpec,IGrammarCompilerListener listener,long listener__native_pointer__,long[] output_0);

    
    protected IGrammarCompiler(long pointer) {
    	__native_pointer__=pointer;
    }

    protected long __native_pointer__;

    /**
     * A non-null result_object is returned unchanged. Otherwise pointer 0 gives null and any other
     * pointer gives a new wrapper.
     */
    public static IGrammarCompiler __fromNative(IGrammarCompiler result_object, long pointer) {
    	if(result_object == null) {
    		if(0==pointer) {
	    		result_object=null;
	    	} else {
	    		result_object=new IGrammarCompiler(pointer);
	    	}
    	}
    	return result_object;
    }

    public static IGrammarCompiler __fromNative(long pointer) {
    	return __fromNative(null,pointer);
    }

    static IGrammarCompiler[] __fromNative(long[] pointers) {
		IGrammarCompiler[] ret= new IGrammarCompiler[pointers.length];
		for(int xIndex=0;xIndex<ret.length;xIndex++) {
			ret[xIndex]=__fromNative(pointers[xIndex]);
		}
		return ret;
    }

	public static long __toNative(IGrammarCompiler _obj) {
		return null==_obj?0:_obj.__native_pointer__;
	}
	
	public static long[] __toNative(IGrammarCompiler[] _args) {
		long[] ret= new long[_args.length];
		for(int x_index= 0; x_index < ret.length; x_index++ ) {
			ret[x_index]= __toNative(_args[x_index]);
		}
		return ret;
	}


	
    private native int _build(long _this, String dataSpec);
    /**
     * Failure shows only as the thrown ResultCode, and the method returns nothing on success.
     */
    public void build(String dataSpec) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_build(__native_pointer__, dataSpec));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native void _destroy(long _this);
    /**
     * Reads the handle into a local and skips _destroy when it is 0. It then zeroes the field, so
     * the native compiler is freed at most once per wrapper.
     */
    public void destroy() {
        long pointer = __native_pointer__;
        if (0 != pointer) {
            _destroy(pointer);
			__native_pointer__= 0;
        }
    }

}
