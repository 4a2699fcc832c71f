/*
 * Wraps a native name-value container that is reached only through a handle. There is no create
 * method, so apart from subclasses, instances are made by __fromNative from a handle obtained
 * elsewhere. Each put overload picks a native setter by the Java type of the value (int, String,
 * String[], String[][] or long). It passes the stored handle, the name and the value unchanged. A
 * non-OK native result is thrown as a ResultCode, so each failed put surfaces on its own.
 */
package nuance.asr5;

import com.ixnotec.generic.NativeLibrary_nds_asr5_jni;

import nuance.common.ResultCode;

public class IContentValues {
	

	static {
		NativeLibrary_nds_asr5_jni.ensureLoaded(); 
	}
	
	
	
    protected IContentValues(long pointer) {
    	__native_pointer__=pointer;
    }

    protected long __native_pointer__;

    /**
     * A non-null result_object wins and pointer is ignored. With a null result_object, pointer 0
     * gives null and any nonzero pointer gives a fresh wrapper.
     */
    public static IContentValues __fromNative(IContentValues result_object, long pointer) {
    	if(result_object == null) {
    		if(0==pointer) {
	    		result_object=null;
	    	} else {
	    		result_object=new IContentValues(pointer);
	    	}
    	}
    	return result_object;
    }

    public static IContentValues __fromNative(long pointer) {
    	return __fromNative(null,pointer);
    }

    /**
     * The output keeps the input length, and each 0 entry becomes null. For example, {7, 0} gives
     * {wrapper of 7, null}.
     */
    static IContentValues[] __fromNative(long[] pointers) {
		IContentValues[] ret= new IContentValues[pointers.length];
		for(int xIndex=0;xIndex<ret.length;xIndex++) {
			ret[xIndex]=__fromNative(pointers[xIndex]);
		}
		return ret;
    }

	public static long __toNative(IContentValues _obj) {
		return null==_obj?0:_obj.__native_pointer__;
	}
	
	public static long[] __toNative(IContentValues[] _args) {
		long[] ret= new long[_args.length];
		for(int x_index= 0; x_index < ret.length; x_index++ ) {
			ret[x_index]= __toNative(_args[x_index]);
		}
		return ret;
	}


	
    private native int _putInt(long _this, String name1, int name2);
    /**
     * The overload is chosen by the static type of value. put(name, 5) reaches _putInt, while
     * put(name, 5L) reaches _putInt64.
     */
    public void put(String name, int value) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_putInt(__native_pointer__, name, value));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _putString(long _this, String name1, String name2);
    public void put(String name, String value) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_putString(__native_pointer__, name, value));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _putStringList(long _this, String name1, String[] name2);
    public void put(String name, String[] value) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_putStringList(__native_pointer__, name, value));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _putStringListList(long _this, String name1, String[][] name2);
    /**
     * Java makes no shape or null checks here, and the nested array goes to the native setter
     * exactly as given.
     */
    public void put(String name, String[][] value) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_putStringListList(__native_pointer__, name, value));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _putInt64(long _this, String name1, long name2);
    public void put(String name, long value) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_putInt64(__native_pointer__, name, value));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


}
