/*
 * Abstract data source that a subclass fills in by implementing start, next, get and finish. The
 * package-private _start, _next, _get and _finish adapters wrap incoming arguments into Java types
 * and store each result in element 0 of an out-array. They report success, or a caught ResultCode,
 * as an integer instead of throwing. The default constructor creates a native peer whose handle
 * __toNative returns.
 */
package nuance.asr5;

import com.ixnotec.generic.NativeLibrary_nds_asr5_jni;

import nuance.common.ResultCode;
import nuance.cvi.IContentFormat;
import nuance.cvi.ModificationType;

public abstract class IContentValuesIterator {
	
	private native long _create();

	static {
		NativeLibrary_nds_asr5_jni.ensureLoaded(); 
	}
	
	
    /**
     * Creates the native peer whose handle __toNative hands to calls such as
     * IDynamicContentConsumer.startDataPreparation.
     */
    protected IContentValuesIterator() {
        __native_pointer__ = _create();
    }
	
    private native void _destroy(long _this);
	

	public abstract String start(IContentFormat format) throws ResultCode;
	
	public abstract boolean next() throws ResultCode;
	
	public abstract ModificationType get(nuance.cvi.IContentValues values) throws ResultCode;
	
	public abstract void finish() throws ResultCode;
	
    protected IContentValuesIterator(long pointer) {
    	__native_pointer__=pointer;
    }

    protected long __native_pointer__;

	public static long __toNative(IContentValuesIterator _obj) {
		return null==_obj?0:_obj.__native_pointer__;
	}
	
	public static long[] __toNative(IContentValuesIterator[] _args) {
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
	
    int _start(IContentFormat format, long telephone_handle, String[] telephone_handle_out) {
        try {
        	// IContentFormat.__fromNative reuses format when it is non-null and wraps
        	// telephone_handle only when format is null.
        	telephone_handle_out[0]=start(IContentFormat.__fromNative(format, telephone_handle));
            return ResultCode.toInt(ResultCode.OK);
        } catch (ResultCode ex) {
            // Only ResultCode is caught and turned into its integer, so an unchecked exception
            // from the subclass propagates out of this method.
            return ResultCode.toInt(ex);
        }
    }
	
    int _next(boolean[] return_value_out) {
        try {
        	return_value_out[0]=next();
            return ResultCode.toInt(ResultCode.OK);
        } catch (ResultCode ex) {
            return ResultCode.toInt(ex);
        }
    }
	
    int _get(nuance.cvi.IContentValues name, long type, int[] values_name_out_type_name_out) {
        try {
        	// The ModificationType returned by the subclass is stored in slot 0 of the out-array
        	// in its integer form.
        	values_name_out_type_name_out[0]=ModificationType.toInt(get(nuance.cvi.IContentValues.__fromNative(name, type)));
            return ResultCode.toInt(ResultCode.OK);
        } catch (ResultCode ex) {
            return ResultCode.toInt(ex);
        }
    }
	
    int _finish() {
        try {
        	finish();
            return ResultCode.toInt(ResultCode.OK);
        } catch (ResultCode ex) {
            return ResultCode.toInt(ex);
        }
    }

}
