/*
 * Wraps a native dynamic-content consumer. It extends IBackgroundOperation and keeps its handle in
 * the inherited __native_pointer__. The two create overloads differ only in whether a languagePack
 * string is passed, which selects _create or _createFromSource. Both send the IAsrManager and the
 * listener as objects and as handles. Data preparation can start from a Java
 * IContentValuesIterator, from a language string via startDataPreparationFromCopFile, or from a
 * language pack, and deleteAll works on the same handle. Each of these throws the ResultCode for
 * any non-OK result. destroy is overridden so that this class's own native _destroy is used.
 */
package nuance.asr5;

import com.ixnotec.generic.NativeLibrary_nds_asr5_jni;

import nuance.common.IBackgroundOperation;
import nuance.common.ResultCode;

public class IDynamicContentConsumer  
extends IBackgroundOperation
{
	
	private native void _destroy(long _this);

	static {
		NativeLibrary_nds_asr5_jni.ensureLoaded(); 
	}
	
	
	/**
	 * The handle arrives in output_0[0]. A zero handle together with an OK code makes this method
	 * return null rather than throw.
	 */
	public static IDynamicContentConsumer create(IAsrManager asrManager,String dynamicContentConsumerSpec,IDynamicContentConsumerListener listener) throws ResultCode {
		long[] output_0 = new long[1];
		output_0[0] = 0;
		ResultCode rc= ResultCode.fromInt(_create(asrManager,IAsrManager.__toNative(asrManager),dynamicContentConsumerSpec,listener,IDynamicContentConsumerListener.__toNative(listener),output_0));
					
		if(ResultCode.OK.equals(rc)){
			return IDynamicContentConsumer.__fromNative(output_0[0]);
		}else{
			throw rc.copy();
		}
	}
	
	public static IDynamicContentConsumer create(IAsrManager asrManager,String dynamicContentConsumerSpec,String languagePack,IDynamicContentConsumerListener listener) throws ResultCode {
		long[] output_0 = new long[1];
		output_0[0] = 0;
		// Same steps as the three-argument create, except that languagePack is forwarded and
		// _createFromSource is called.
		ResultCode rc= ResultCode.fromInt(_createFromSource(asrManager,IAsrManager.__toNative(asrManager),dynamicContentConsumerSpec,languagePack,listener,IDynamicContentConsumerListener.__toNative(listener),output_0));
					
		if(ResultCode.OK.equals(rc)){
			return IDynamicContentConsumer.__fromNative(output_0[0]);
		}else{
			throw rc.copy();
		}
	}
	
	private static native int _create(IAsrManager asrManager,long asrManager__native_pointer__,String dynamicContentConsumerSpec,IDynamicContentConsumerListener listener,long listener__native_pointer__,long[] output_0);
	
	private static native int _createFromSource(IAsrManager asrManager,long asrManager__native_pointer__,String dynamicContentConsumerSpec,String languagePack,IDynamicContentConsumerListener listener,long listener__native_pointer__,long[] output_0);

    
    /**
     * Handle storage is delegated to IBackgroundOperation's constructor. The __native_pointer__
     * used in this class is that inherited field.
     */
    protected IDynamicContentConsumer(long pointer) {
    	super(pointer);
    }

    public static IDynamicContentConsumer __fromNative(IDynamicContentConsumer result_object, long pointer) {
    	if(result_object == null) {
    		if(0==pointer) {
	    		result_object=null;
	    	} else {
	    		result_object=new IDynamicContentConsumer(pointer);
	    	}
    	}
    	return result_object;
    }

    public static IDynamicContentConsumer __fromNative(long pointer) {
    	return __fromNative(null,pointer);
    }

    /**
     * The output has the input's length, with 0 entries mapped to null. For example, {0, 9} gives
     * {null, wrapper of 9}.
     */
    static IDynamicContentConsumer[] __fromNative(long[] pointers) {
		IDynamicContentConsumer[] ret= new IDynamicContentConsumer[pointers.length];
		for(int xIndex=0;xIndex<ret.length;xIndex++) {
			ret[xIndex]=__fromNative(pointers[xIndex]);
		}
		return ret;
    }

	public static long __toNative(IDynamicContentConsumer _obj) {
		return null==_obj?0:_obj.__native_pointer__;
	}
	
	public static long[] __toNative(IDynamicContentConsumer[] _args) {
		long[] ret= new long[_args.length];
		for(int x_index= 0; x_index < ret.length; x_index++ ) {
			ret[x_index]= __toNative(_args[x_index]);
		}
		return ret;
	}


	
    private native int _startDataPreparation(long _this, IContentValuesIterator iterator, long iterator__native_pointer__);
    /**
     * The iterator goes to native code both as the object and as its native peer handle. A null
     * iterator is sent as null with handle 0.
     */
    public void startDataPreparation(IContentValuesIterator iterator) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_startDataPreparation(__native_pointer__, iterator, IContentValuesIterator.__toNative(iterator)));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _startDataPreparationFromCopFile(long _this, String language);
    public void startDataPreparationFromCopFile(String language) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_startDataPreparationFromCopFile(__native_pointer__, language));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _startDataPreparationFromPlugin(long _this, String languagePack);
    public void startDataPreparationFromPlugin(String languagePack) throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_startDataPreparationFromPlugin(__native_pointer__, languagePack));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    private native int _deleteAll(long _this);
    /**
     * Works on the stored handle only and takes no arguments. A non-OK result is thrown, so a
     * caller must not assume anything was removed unless the call returns normally.
     */
    public void deleteAll() throws ResultCode {
        ResultCode rc = ResultCode.fromInt(_deleteAll(__native_pointer__));
        if(ResultCode.OK.equals(rc)){
            return;
        }else{
            throw rc.copy();
        }
    }


	
    @Override
    public void destroy() {
		long pointer = __native_pointer__;
		if (0 != pointer) {
            _destroy(pointer);
			__native_pointer__= 0;
		}
    }

}
