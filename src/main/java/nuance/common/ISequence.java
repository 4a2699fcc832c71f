package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

/// wrapper for work with variant sequences of data objects.
public class ISequence
{
    /// creates default empty sequence
    /**
        creates empty sequence
        @return a new ISequence or null.
    */
    private static native int _create(long[] _out_);
    /**
     * If native code reports OK but leaves the slot at 0, this returns null. Any other result is
     * thrown.
     */
    public static ISequence create() throws ResultCode
    {
        ResultCode _res_;
        // Java has no out-parameters, so a one-element array carries the new pointer back.
        long[] result = new long[1];
        result[0] = 0;
        _res_ = ResultCode.fromInt(_create(result));
        if(ResultCode.OK.equals(_res_)) return ISequence.__fromNative(result[0]);
        throw _res_.copy();
    }

    /// copy sequence based from another sequence
    /**
        creates sequence that stores all data contained in another sequence.
        @param from specifies sequence that will be copied.
        @return a new ISequence or null.
    */
    private static native int _createFromSequence(ISequence from, long from_ptr, long[] _out_);
    /**
     * A null from is passed as pointer 0, and native code decides the outcome.
     */
    public static ISequence create(ISequence from) throws ResultCode
    {
        ResultCode _res_;
        long[] result = new long[1];
        result[0] = 0;
        _res_ = ResultCode.fromInt(_createFromSequence(from, ISequence.__toNative(from), result));
        if(ResultCode.OK.equals(_res_)) return ISequence.__fromNative(result[0]);
        throw _res_.copy();
    }

    /// appends the specified dictionary at the back of the sequence
    /**
        The specified dictionary will be put at the back of the sequence.
        @param data the dictionary to be put at the back of the sequence.
    */
    private native int _putDictionary(long _self_ptr_, IDictionary data, long data_ptr);
    /**
     * The dictionary goes down both as the Java object and as its raw pointer.
     */
    public void put(IDictionary data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_putDictionary(__native_pointer__, data, IDictionary.__toNative(data)));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// appends the specified sequence at the back of the current sequence
    /**
        The specified sequence will be put at the back of the current sequence.
        @param sequence append sequence at the back of the current sequence
    */
    private native int _putSequence(long _self_ptr_, ISequence sequence, long sequence_ptr);
    public void put(ISequence sequence) throws ResultCode
    {
        ResultCode _res_;
        // A null sequence goes down as pointer 0.
        _res_ = ResultCode.fromInt(_putSequence(__native_pointer__, sequence, ISequence.__toNative(sequence)));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// appends the integer at the back of the sequence
    /**
        appends the integer at the back of the sequence
        @param data integer to put at the back of the sequence
    */
    private native int _putInteger(long _self_ptr_, int data);
    public void put(int data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_putInteger(__native_pointer__, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    private native int _putInt64(long _self_ptr_, long data);
    /**
     * A long passed to put() widens to put(double), not to this method. 64-bit integers must come
     * through here to stay exact.
     */
    public void putInt64(long data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_putInt64(__native_pointer__, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// appends the string at the back of the sequence
    /**
        appends the string at the back of the sequence
        @param data string to put at the back of the sequence
    */
    private native int _putString(long _self_ptr_, String data);
    public void put(String data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_putString(__native_pointer__, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// appends the byte array at the back of the sequence
    /**
        appends the byte array at the back of the sequence
        @param data byte array to put at the back of the sequence
    */
    private native int _putBytes(long _self_ptr_, byte[] data);
    public void put(byte[] data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_putBytes(__native_pointer__, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// appends the boolean at the back of the sequence
    /**
        appends the boolean at the back of the sequence
        @param data boolean to put at the back of the sequence
    */
    private native int _putBoolean(long _self_ptr_, boolean data);
    public void put(boolean data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_putBoolean(__native_pointer__, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// appends the double at the back of the sequence
    /**
        appends the double at the back of the sequence
        @param data double to put at the back of the sequence
    */
    private native int _putDouble(long _self_ptr_, double data);
    public void put(double data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_putDouble(__native_pointer__, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// appends the null at the back of the sequence
    /**
        appends the null at the back of the sequence
    */
    private native int _putNull(long _self_ptr_);
    /**
     * This overload exists because put(null) does not compile: a bare null fits the IDictionary,
     * ISequence, String and byte[] overloads equally.
     */
    public void put() throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_putNull(__native_pointer__));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// gets a dictionary from the sequence from the specified location
    /**
        Get a dictionary at the specified location from the sequence.
        @param location specifies the location
        @return the dictionary.
    */
    private native int _getDictionary(long _self_ptr_, int location, long[] _out_);
    /**
     * The location is not checked here. A bad index is left to native code, and its non-OK result
     * is thrown.
     */
    public IDictionary getDictionary(int location) throws ResultCode
    {
        ResultCode _res_;
        long[] data = new long[1];
        data[0] = 0;
        _res_ = ResultCode.fromInt(_getDictionary(__native_pointer__, location, data));
        if(ResultCode.OK.equals(_res_)) return IDictionary.__fromNative(data[0]);
        throw _res_.copy();
    }

    /// gets a sequence from the sequence from the specified location
    /**
        Get a sequence at the specified location from the sequence.
        @param location specifies the location
        @return the sub-sequence.
    */
    private native int _getSequence(long _self_ptr_, int location, long[] _out_);
    public ISequence getSequence(int location) throws ResultCode
    {
        ResultCode _res_;
        long[] data = new long[1];
        data[0] = 0;
        _res_ = ResultCode.fromInt(_getSequence(__native_pointer__, location, data));
        // Each read builds a new wrapper. Two reads of one slot give distinct objects holding the
        // same pointer, and destroy on one does not clear the other.
        if(ResultCode.OK.equals(_res_)) return ISequence.__fromNative(data[0]);
        throw _res_.copy();
    }

    /// gets an integer from the sequence from the specified location
    /**
        Get a integer at the specified location from the sequence.
        @param location specifies the location
        @return the value at the input position.
    */
    private native int _getInteger(long _self_ptr_, int location, int[] _out_);
    public int getInteger(int location) throws ResultCode
    {
        ResultCode _res_;
        // The preset 0 is returned only if native code reports OK without writing.
        int[] value = new int[1];
        value[0] = 0;
        _res_ = ResultCode.fromInt(_getInteger(__native_pointer__, location, value));
        if(ResultCode.OK.equals(_res_)) return value[0];
        throw _res_.copy();
    }

    private native int _getInt64(long _self_ptr_, int location, long[] _out_);
    public long getInt64(int location) throws ResultCode
    {
        ResultCode _res_;
        long[] value = new long[1];
        value[0] = 0;
        _res_ = ResultCode.fromInt(_getInt64(__native_pointer__, location, value));
        if(ResultCode.OK.equals(_res_)) return value[0];
        throw _res_.copy();
    }

    /// gets a string from the sequence from the specified location
    /**
        Get a string at the specified location from the sequence.
        @param location specifies the location
        @return the value at the input position.
    */
    private native int _getString(long _self_ptr_, int location, String[] _out_);
    public String getString(int location) throws ResultCode
    {
        ResultCode _res_;
        String[] value = new String[1];
        // The slot is preset to the empty string, so an OK result without a write returns that
        // rather than null.
        value[0] = "";
        _res_ = ResultCode.fromInt(_getString(__native_pointer__, location, value));
        if(ResultCode.OK.equals(_res_)) return value[0];
        throw _res_.copy();
    }

    /// gets a byte array from the sequence from the specified location
    /**
        Get a byte array at the specified location from the sequence.
        @param location specifies the location
        @return the value at the input position.
    */
    private native int _getBytes(long _self_ptr_, int location, byte[][] _out_);
    public byte[] getBytes(int location) throws ResultCode
    {
        ResultCode _res_;
        byte[][] value = new byte[1][];
        // The slot is preset to null, so an OK result without a write returns null.
        value[0] = null;
        _res_ = ResultCode.fromInt(_getBytes(__native_pointer__, location, value));
        if(ResultCode.OK.equals(_res_)) return value[0];
        throw _res_.copy();
    }

    /// gets a boolean from the sequence from the specified location
    /**
        Get a boolean at the specified location from the sequence.
        @param location specifies the location
        @return the value at the input position.
    */
    private native int _getBoolean(long _self_ptr_, int location, boolean[] _out_);
    public boolean getBoolean(int location) throws ResultCode
    {
        ResultCode _res_;
        boolean[] value = new boolean[1];
        // The preset false is returned only if native code reports OK without writing.
        value[0] = false;
        _res_ = ResultCode.fromInt(_getBoolean(__native_pointer__, location, value));
        if(ResultCode.OK.equals(_res_)) return value[0];
        throw _res_.copy();
    }

    /// gets a double from the sequence from the specified location
    /**
        Get a double at the specified location from the sequence.
        @param location specifies the location
        @return the value at the input position.
    */
    private native int _getDouble(long _self_ptr_, int location, double[] _out_);
    public double getDouble(int location) throws ResultCode
    {
        ResultCode _res_;
        double[] value = new double[1];
        // The preset 0 is returned only if native code reports OK without writing.
        value[0] = 0;
        _res_ = ResultCode.fromInt(_getDouble(__native_pointer__, location, value));
        if(ResultCode.OK.equals(_res_)) return value[0];
        throw _res_.copy();
    }

    /// get the number of objects stored in the sequence
    /**
        Get the number of objects stored in the sequence.
        @return the number of objects stored within the sequence.
    */
    private native int _getCount(long _self_ptr_, int[] _out_);
    public int getCount() throws ResultCode
    {
        ResultCode _res_;
        // On failure this throws rather than returning 0, so a count of 0 always means OK.
        int[] count = new int[1];
        count[0] = 0;
        _res_ = ResultCode.fromInt(_getCount(__native_pointer__, count));
        if(ResultCode.OK.equals(_res_)) return count[0];
        throw _res_.copy();
    }

    /// query the data type of the object stored at the specified position.
    /**
        Query the data type of the object stored at the specified position.
        @param location specifies the location from which the object shall be queried.
        @return the data type stored at the specified location.
    */
    private native int _getType(long _self_ptr_, int location, int[] _out_);
    public DataType getType(int location) throws ResultCode
    {
        ResultCode _res_;
        int[] type = new int[1];
        type[0] = 0;
        _res_ = ResultCode.fromInt(_getType(__native_pointer__, location, type));
        // The raw int from native code is mapped through DataType.fromInt.
        if(ResultCode.OK.equals(_res_)) return DataType.fromInt(type[0]);
        throw _res_.copy();
    }

    /// retrieve the contents of the sequence as json string.
    /**
        retrieve the contents of the sequence as json string.
        @return the string containing the json representation of the sequence.
    */
    private native int _toJson(long _self_ptr_, String[] _out_);
    public String toJson() throws ResultCode
    {
        ResultCode _res_;
        String[] json = new String[1];
        // The slot is preset to the empty string, so an OK result without a write returns that.
        json[0] = "";
        _res_ = ResultCode.fromInt(_toJson(__native_pointer__, json));
        if(ResultCode.OK.equals(_res_)) return json[0];
        throw _res_.copy();
    }

    /// removes an object from the specified location within the sequence
    /**
        removes an object from the specified location within the sequence
        @param location position in the sequence of the object that will be removed
    */
    private native int _removeAt(long _self_ptr_, int location);
    public void removeAt(int location) throws ResultCode
    {
        ResultCode _res_;
        // The location goes to native code unchecked, and a non-OK result is thrown.
        _res_ = ResultCode.fromInt(_removeAt(__native_pointer__, location));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// replace dictionary at the given location
    /**
        Replaces the dictionary that at the given location
        @param location position in the sequence where the specified dictionary will be placed
        @param data dictionary that will be placed at the specified position.
    */
    private native int _replaceDictionary(long _self_ptr_, int location, IDictionary data, long data_ptr);
    public void replace(int location, IDictionary data) throws ResultCode
    {
        ResultCode _res_;
        // The dictionary goes down both as the Java object and as its raw pointer. A null is not
        // filtered here.
        _res_ = ResultCode.fromInt(_replaceDictionary(__native_pointer__, location, data, IDictionary.__toNative(data)));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// replace sequence at the given location
    /**
        Replaces the sequence that at the given location
        @param location position in the sequence where the specified sequence will be placed
        @param data sequence that will be placed at the specified position.
    */
    private native int _replaceSequence(long _self_ptr_, int location, ISequence data, long data_ptr);
    public void replace(int location, ISequence data) throws ResultCode
    {
        ResultCode _res_;
        // A null sequence is passed as pointer 0.
        _res_ = ResultCode.fromInt(_replaceSequence(__native_pointer__, location, data, ISequence.__toNative(data)));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// replace integer at the given location
    /**
        Replaces the integer that at the given location
        @param location position in the sequence where the specified integer will be placed
        @param data integer that will be placed at the specified position.
    */
    private native int _replaceInteger(long _self_ptr_, int location, int data);
    public void replace(int location, int data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_replaceInteger(__native_pointer__, location, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    private native int _replaceInt64(long _self_ptr_, int location, long data);
    /**
     * replace(i, 5L) selects replace(int, double) by widening, not this method. Use this name for
     * exact 64-bit values.
     */
    public void replaceInt64(int location, long data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_replaceInt64(__native_pointer__, location, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// replace string at the given location
    /**
        Replaces the string that at the given location
        @param location position in the sequence where the specified string will be placed
        @param data string that will be placed at the specified position.
    */
    private native int _replaceString(long _self_ptr_, int location, String data);
    public void replace(int location, String data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_replaceString(__native_pointer__, location, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// replace byte array at the given location
    /**
        Replaces the byte array that at the given location
        @param location position in the sequence where the specified byte array will be placed
        @param data byte array that will be placed at the specified position.
    */
    private native int _replaceBytes(long _self_ptr_, int location, byte[] data);
    public void replace(int location, byte[] data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_replaceBytes(__native_pointer__, location, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// replace boolean at the given location
    /**
        Replaces the boolean that at the given location
        @param location position in the sequence where the specified boolean will be placed
        @param data boolean that will be placed at the specified position.
    */
    private native int _replaceBoolean(long _self_ptr_, int location, boolean data);
    public void replace(int location, boolean data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_replaceBoolean(__native_pointer__, location, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// replace double at the given location
    /**
        Replaces the double that at the given location
        @param location position in the sequence where the specified double will be placed
        @param data double that will be placed at the specified position.
    */
    private native int _replaceDouble(long _self_ptr_, int location, double data);
    public void replace(int location, double data) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_replaceDouble(__native_pointer__, location, data));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    /// replace null at the given location
    /**
        Replaces the null that at the given location
        @param location position in the sequence where the null will be placed
    */
    private native int _replaceNull(long _self_ptr_, int location);
    /**
     * With only a location, this overload writes null. replace(i, null) does not compile, because
     * a bare null fits all four reference overloads.
     */
    public void replace(int location) throws ResultCode
    {
        ResultCode _res_;
        _res_ = ResultCode.fromInt(_replaceNull(__native_pointer__, location));
        if(ResultCode.OK.equals(_res_)) return ;
        throw _res_.copy();
    }

    private native void _destroy(long _self_ptr_);
    /**
     * Only the first call reaches native code. After it, every method passes pointer 0.
     */
    public void destroy()
    {
        if(0L != __native_pointer__)
        {
            _destroy(__native_pointer__);
            __native_pointer__ = 0L;
        }
    }

    protected long __native_pointer__;

    /**
     * The constructor is protected, so outside the package and subclasses instances come only from
     * __fromNative.
     */
    protected ISequence(long __ptr__) { __native_pointer__ = __ptr__; }
    /**
     * A wrapper that is passed in is returned unchanged. Otherwise 0 gives null and any other
     * pointer a new ISequence.
     */
    public static ISequence __fromNative(ISequence _p__, long v) { if(null == _p__) { if(0L != v) _p__ = new ISequence(v); else _p__ = null; } return _p__; }
    public static ISequence __fromNative(long v) { return __fromNative(null, v); }
    static ISequence[] __fromNative(long[] v) { ISequence[] _P__= new ISequence[v.length]; for (int i = 0; i < _P__.length; i++) _P__[i] = __fromNative(v[i]); return _P__; }
    /**
     * null maps to 0, which is also how null arguments reach the native calls above.
     */
    public static long __toNative(ISequence _P__) { return _P__ == null ? 0 : _P__.__native_pointer__; }
    public static long[] __toNative(ISequence[] v) { long[] _ptr__= new long[v.length]; for (int i = 0; i < _ptr__.length; i++) _ptr__[i] = __toNative(v[i]); return _ptr__; }
    static {NativeLibrary_dd_common_jni.ensureLoaded(); }
}
