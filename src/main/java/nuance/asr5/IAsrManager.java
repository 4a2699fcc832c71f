/*
 * Wraps a native ASR manager object behind a raw handle. create passes each collaborator
 * (configuration, cloud manager, audio manager and listener) to native code twice, as the Java
 * object and as its handle from __toNative. It receives the new manager's handle through a
 * one-element array. Each setter and getPaths forwards the stored handle plus its arguments to a
 * native function and decodes the returned integer with ResultCode.fromInt, throwing on anything
 * but OK. destroy frees the native object once and then zeroes the handle.
 */
package nuance.asr5;

import com.ixnotec.generic.NativeLibrary_nds_asr5_jni;

import nuance.audio.IAudioManager;
import nuance.cloudservices.ICloudManager;
import nuance.common.IConfiguration;
import nuance.common.ResultCode;

public class IAsrManager {
	

	static {
		NativeLibrary_nds_asr5_jni.ensureLoaded(); 
	}
	
	
	public static IAsrManager create(String name,IConfiguration configuration,ICloudManager cloudManager,IAudioManager audioManager,IAsrManagerListener asrManagerListener) throws ResultCode {
		long[] output_0 = new long[1];
		// Set explicitly to 0, the same as the array's default, so a slot the native call leaves
		// unwritten maps to null in __fromNative.
		output_0[0] = 0;
		// A null collaborator is passed as null together with handle 0, because each __toNative
		// maps null to 0.
		ResultCode rc= ResultCode.fromInt(_create(name,configuration,IConfiguration.__toNative(configuration),cloudManager,ICloudManager.__toNative(cloudManager),audioManager,IAudioManager.__toNative(audioManager),asrManagerListener,IAsrManagerListener.__toNative(asrManagerListener),output_0));
					
		if(ResultCode.OK.equals(rc)){
			return IAsrManager.__fromNative(output_0[0]);
		}else{
			throw rc.copy();
		}
	}
	
	private static native int _create(String name,IConfiguration configuration,long configuration__native_pointer__,ICloudManager cloudManager,long cloudManager__native_pointer__,IAudioManager audioManager,long audioManager__native_pointer__,IAsrManagerListener asrManagerListener,long asrManagerListener__native_pointer__,long[] output_0);

    
    protected IAsrManager(long pointer) {
    	__native_pointer__=pointer;
    }

    protected long __native_pointer__;

    /**
     * An existing result_object is returned unchanged and pointer is ignored. With a null
     * result_object, pointer 0 gives null and any nonzero pointer gives a fresh wrapper.
     */
    public static IAsrManager __fromNative(IAsrManager result_object, long pointer) {
    	if(result_object == null) {
    		if(0==pointer) {
	    		result_object=null;
	    	} else {
	    		result_object=new IAsrManager(pointer);
	    	}
    	}
    	return result_object;
    }

    public static IAsrManager __fromNative(long pointer) {
    	return __fromNative(null,pointer);
    }

    /**
     * The result array always has the input's length. For example, pointers {0, 42} give {null, a
     * new wrapper holding 42}.
     */
    static IAsrManager[] __fromNative(long[] pointers) {
		IAsrManager[] ret= new IAsrManager[pointers.length];
		for(int xIndex=0;xIndex<ret.length;xIndex++) {
			ret[xIndex]=__fromNative(pointers[xIndex]);
		}
		return ret;
    }

	public static long __toNative(IAsrManager _obj) {
		return null==_obj?0:_obj.__native_pointer__;
	}
	
	/**
	 * Converts the array element by element, and null entries become 0. For example, {m, null}
	 * yields {m's handle, 0}.
	 */
	public static long[] __toNative(IAsrManager[] _args) {
		long[] ret= new long[_args.length];
		for(int x_index= 0; x_index < ret.length; x_index++ ) {
			ret[x_index]= __toNative(_args[x_index]);
		}
		return ret;
	}


	
    private native int _setApplicationsWithDefaultTime(long _this, String[] applications, String recognizerName);
    /**
     * The three setApplications overloads reach different native functions. This one has no time
     * argument, the next adds time, and the last adds both time and endTime. All three handle
     * errors the same way.
     */
    public void setApplications(String[] applications, String recognizerName) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_setApplicationsWithDefaultTime(__native_pointer__, applications, recognizerName));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _setApplications(long _this, String[] applications, String recognizerName, int time);
    public void setApplications(String[] applications, String recognizerName, int time) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_setApplications(__native_pointer__, applications, recognizerName, time));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _setApplicationsWithEndTime(long _this, String[] applications, String recognizerName, int time, int endTime);
    public void setApplications(String[] applications, String recognizerName, int time, int endTime) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_setApplicationsWithEndTime(__native_pointer__, applications, recognizerName, time, endTime));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _setLanguage(long _this, String language);
    public void setLanguage(String language) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_setLanguage(__native_pointer__, language));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _registerPlugin(long _this, String pluginSpec, String upWithin, String downWithin);
    public void registerPlugin(String pluginSpec, String upWithin, String downWithin) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_registerPlugin(__native_pointer__, pluginSpec, upWithin, downWithin));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _getPaths(long _this, String argument, String[][] output_0);
    /**
     * Returns the array the native call stores in output_0[0]. If it stores none, null is returned
     * even though the code was OK.
     */
    public String[] getPaths(String argument) throws ResultCode {
    	String[][] output_0 = new String[1][];
        ResultCode rc = ResultCode.fromInt(_getPaths(__native_pointer__, argument, output_0));
        if(ResultCode.OK.equals(rc)){
            return output_0[0];
        }else{
            throw rc.copy();
        }
    }


	
    private native void _destroy(long _this);
    /**
     * Reads the handle into a local, frees it only when it is nonzero, then zeroes the field.
     * Calling destroy twice therefore frees the native object once, and later calls on this
     * instance pass handle 0 to native code.
     */
    public void destroy() {
        long pointer = __native_pointer__;
        if (0 != pointer) {
            _destroy(pointer);
			__native_pointer__= 0;
        }
    }

}
