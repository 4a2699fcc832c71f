/*
 * Wraps a native diagnosis object that is reached only through a raw handle over JNI.
 * getAsrDiagnosis asks native code for a handle through a one-element long array. It wraps a
 * nonzero handle in an instance and throws a ResultCode for any non-OK integer code. init passes
 * the IAsrManager to native code twice, once as the object and once as its handle. The static
 * __fromNative and __toNative helpers convert between handles and wrappers, mapping handle 0 to
 * null and null back to 0.
 */
package nuance.asr5;

import com.ixnotec.generic.NativeLibrary_nds_asr5_jni;

import nuance.common.ResultCode;

public class IAsrDiagnosis {
	

	static {
		// The static initializer runs before any static method or constructor of this class is
		// used, so ensureLoaded is called before the first native method here.
		NativeLibrary_nds_asr5_jni.ensureLoaded(); 
	}
	
	
	public static IAsrDiagnosis getAsrDiagnosis() throws ResultCode {
		// The native call writes the new handle into slot 0. The slot is set to 0 first, so a call
		// that writes nothing makes __fromNative return null.
		long[] handleOut = new long[1];
		handleOut[0] = 0;
		ResultCode rc= ResultCode.fromInt(_getAsrDiagnosis(handleOut));
					
		if(ResultCode.OK.equals(rc)){
			return IAsrDiagnosis.__fromNative(handleOut[0]);
		}else{
			throw rc.copy();
		}
	}
	
	/**
	 * Passes no handle at all, so the release is not tied to any wrapper instance, and no
	 * wrapper's stored handle is changed by it.
	 */
	public static void releaseAsrDiagnosis() throws ResultCode {
		ResultCode rc= ResultCode.fromInt(_releaseAsrDiagnosis());				
		if(ResultCode.OK.equals(rc)){
			return ;
		}else{
			throw rc.copy();
		}
	}
	
	private static native int _getAsrDiagnosis(long[] handle_out);
	
	private static native int _releaseAsrDiagnosis();

    
    protected IAsrDiagnosis(long pointer) {
    	__native_pointer__=pointer;
    }

    protected long __native_pointer__;

    /**
     * A non-null result_object is returned as it is and pointer is ignored. Only when
     * result_object is null does pointer 0 give null and any other value a new wrapper.
     */
    public static IAsrDiagnosis __fromNative(IAsrDiagnosis result_object, long pointer) {
    	if(result_object == null) {
    		if(0==pointer) {
	    		result_object=null;
	    	} else {
	    		result_object=new IAsrDiagnosis(pointer);
	    	}
    	}
    	return result_object;
    }

    public static IAsrDiagnosis __fromNative(long pointer) {
    	return __fromNative(null,pointer);
    }

    static IAsrDiagnosis[] __fromNative(long[] pointers) {
		IAsrDiagnosis[] ret= new IAsrDiagnosis[pointers.length];
		for(int xIndex=0;xIndex<ret.length;xIndex++) {
			ret[xIndex]=__fromNative(pointers[xIndex]);
		}
		return ret;
    }

	public static long __toNative(IAsrDiagnosis _obj) {
		return null==_obj?0:_obj.__native_pointer__;
	}
	
	public static long[] __toNative(IAsrDiagnosis[] _args) {
		long[] ret= new long[_args.length];
		for(int x_index= 0; x_index < ret.length; x_index++ ) {
			ret[x_index]= __toNative(_args[x_index]);
		}
		return ret;
	}


	
    private native int _init(long _this, IAsrManager asrManager, long asrManager__native_pointer__);
    public void init(IAsrManager asrManager) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_init(__native_pointer__, asrManager, IAsrManager.__toNative(asrManager)));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _getInstalledLanguages(long _this, String data_type, String[][] languages_out);
    /**
     * The native side is expected to store the array in output_0[0]. On success that inner array
     * is returned, and it stays null if native code stored nothing there.
     */
    public String[] getInstalledLanguages(String dataType) throws ResultCode {
    	String[][] output_0 = new String[1][];
        ResultCode rc = ResultCode.fromInt(_getInstalledLanguages(__native_pointer__, dataType, output_0));
        if(ResultCode.OK.equals(rc)){
            return output_0[0];
        }else{
            throw rc.copy();
        }
    }


}
