/*
 * Wraps a native dictionary held as a long handle, with typed put and get calls keyed by string,
 * key and type queries, JSON export, a native hash and removal. Each public method passes the
 * handle to a private native routine, turns the returned int into a ResultCode, and either returns
 * or throws the copy made by copy(). Values come back through one-element arrays that the native
 * call fills. The static __fromNative and __toNative helpers map between wrappers and handles,
 * with 0L standing for null, and destroy releases the handle once.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public class IDictionary
{
 /**
  * Native handle. 0L means there is no native object, either because none was made or because
  * destroy has already released it.
  */
 protected long __native_pointer__;

 static { NativeLibrary_dd_common_jni.ensureLoaded(); }
 /**
  * pointer[0] starts at 0L. If _create reports OK but writes no handle, __fromNative turns the 0L
  * into a null return rather than a wrapper.
  */
 public static IDictionary create() throws ResultCode
 {
  final long[] pointer = new long[1];
  pointer[0] = 0L;

  ResultCode __result = ResultCode.fromInt(IDictionary._create(pointer));
  if (ResultCode.OK.equals(__result))
  {
   return IDictionary.__fromNative(pointer[0]);
  }
  throw __result.copy();
 }

 /**
  * The source is handed over both as an object and as a handle, and a null source gives handle 0L.
  * The result is mapped the same way as in create().
  */
 public static IDictionary create(final IDictionary dictionary) throws ResultCode
 {
  final long[] pointer = new long[1];
  pointer[0] = 0L;

  final ResultCode __result = ResultCode.fromInt(IDictionary._createFromDictionary(dictionary, __toNative(dictionary), pointer));
  if (ResultCode.OK.equals(__result))
  {
   return IDictionary.__fromNative(pointer[0]);
  }
  throw __result.copy();
 }

 /**
  * A non-OK code from _createFromJson is thrown as a copy, and no wrapper is built.
  */
 public static IDictionary create(final String json) throws ResultCode
 {
  final long[] pointer = new long[1];
  pointer[0] = 0L;

  ResultCode __result = ResultCode.fromInt(IDictionary._createFromJson(json, pointer));
  if (ResultCode.OK.equals(__result))
  {
   return IDictionary.__fromNative(pointer[0]);
  }
  throw __result.copy();
 }

 /**
  * Only wraps an existing handle and allocates nothing native. Instances come from create or
  * __fromNative.
  */
 protected IDictionary(long pointer)
 {
  this.__native_pointer__ = pointer;
 }

 /**
  * A non-null r is returned unchanged and pointer is ignored. Otherwise 0L gives null and any
  * other value gives a new wrapper. Wrappers are not cached, so two calls with the same handle
  * return two distinct objects, and destroy on one zeroes only that object's field.
  */
 public static IDictionary  __fromNative(IDictionary r, long pointer)
 {
  if (null == r) { if (0L == pointer) { r = null; } else { r = new IDictionary(pointer); } }
  return r;
 }
 public static IDictionary  __fromNative(long pointer)
 {
  return IDictionary.__fromNative(null, pointer);
 }
 /**
  * Maps each element on its own, so a 0L entry becomes a null slot. For example, handles {5, 0}
  * become {wrapper, null}.
  */
 static IDictionary[] __fromNative(final long[] pointers)
 {
  final IDictionary[] javas = new IDictionary[pointers.length];
  for (int i = 0, l = javas.length; i < l; i++) { javas[i] = IDictionary.__fromNative(pointers[i]); }
  return javas;
 }

 /**
  * A null wrapper maps to 0L, and so does a destroyed one, because destroy zeroes the field.
  */
 public static long  __toNative(IDictionary javaClass)
 {
  return (null == javaClass) ? 0L : javaClass.__native_pointer__;
 }
 public static long[] __toNative(final IDictionary[] javas)
 {
  final long[] pointers = new long[javas.length];
  for (int i = 0, l = pointers.length; i < l; i++) { pointers[i] = IDictionary.__toNative(javas[i]); }
  return pointers;
 }

 private static native int _create(long[] pointer);
 private static native int _createFromDictionary(final IDictionary t, long t_ptr, long[] pointer);
 private static native int _createFromJson(final String json, long[] pointer);
 private native int _putDictionary(long _pointer, final String key, final IDictionary value, long value_ptr);
 private native int _putSequence(long _pointer, final String key, final ISequence value, long value_ptr);
 private native int _putInteger(long _pointer, final String key, int value);
 private native int _putInt64(long _pointer, final String key, long value);
 private native int _putString(long _pointer, final String key, final String value);
 private native int _putBytes(long _pointer, final String key, final byte[] value);
 private native int _putBoolean(long _pointer, final String key, boolean value);
 private native int _putDouble(long _pointer, final String key, double value);
 private native int _putNull(long _pointer, final String key);
 private native int _getDictionary(long _pointer, final String key, long[] value);
 private native int _getSequence(long _pointer, final String key, long[] value);
 private native int _getInteger(long _pointer, final String key, int[] value);
 private native int _getInt64(long _pointer, final String key, long[] value);
 private native int _getString(long _pointer, final String key, String[] value);
 private native int _getBytes(long _pointer, final String key, byte[][] value);
 private native int _getBoolean(long _pointer, final String key, boolean[] value);
 private native int _getDouble(long _pointer, final String key, double[] value);
 private native int _getKeys(long _pointer, String[][] keys);
 private native int _getType(long _pointer, final String key, int[] value);
 private native int _toJson(long _pointer, String[] json);
 private native int _getHashCode(long _pointer, int[] hash);
 private native int _remove(long _pointer, final String key);
 private native void _destroy(long _pointer);

 /**
  * The value is passed both as an object and as a handle, and a null value gives handle 0L. An
  * uncast put(key, null) does not compile, because the IDictionary, ISequence, String and byte[]
  * overloads all accept null.
  */
 public void put(final String key, final IDictionary value) throws ResultCode
 {
  final long value_ptr = IDictionary.__toNative(value);
  final ResultCode __result = ResultCode.fromInt(_putDictionary(__native_pointer__, key, value, value_ptr));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 public void put(final String key, final ISequence value) throws ResultCode
 {
  final long value_ptr = ISequence.__toNative(value);
  final ResultCode __result = ResultCode.fromInt(_putSequence(__native_pointer__, key, value, value_ptr));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 public void put(final String key, final int value) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_putInteger(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 /**
  * This needs its own name because put(key, someLong) resolves to put(String, double) by widening
  * long to double. A 64-bit integer reaches _putInt64 only through putInt64.
  */
 public void putInt64(final String key, final long value) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_putInt64(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 public void put(final String key, final String value) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_putString(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 public void put(final String key, final byte[] value) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_putBytes(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 public void put(final String key, final boolean value) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_putBoolean(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 public void put(final String key, final double value) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_putDouble(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 /**
  * The one-argument form stores a null entry under key through _putNull.
  */
 public void put(final String key) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_putNull(__native_pointer__, key));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 /**
  * A 0L handle reported with OK gives null. Any other handle is wrapped in a new IDictionary on
  * every call.
  */
 public IDictionary getDictionary(final String key) throws ResultCode
 {
  final long[] value = new long[1];
  value[0] = 0L;

  final ResultCode __result = ResultCode.fromInt(_getDictionary(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return IDictionary.__fromNative(value[0]);
  }
  throw __result.copy();
 }

 public ISequence getSequence(final String key) throws ResultCode
 {
  final long[] value = new long[1];
  value[0] = 0L;

  final ResultCode __result = ResultCode.fromInt(_getSequence(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return ISequence.__fromNative(value[0]);
  }
  throw __result.copy();
 }

 /**
  * Each getter presets a one-element array to a default. On OK it returns element 0, which is
  * whatever the native side wrote or else the default. On failure the copied code is thrown and
  * the array is discarded.
  */
 public int getInteger(final String key) throws ResultCode
 {
  final int[] value = new int[1];
  value[0] = 0;

  ResultCode __result = ResultCode.fromInt(_getInteger(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return value[0];
  }
  throw __result.copy();
 }

 public long getInt64(final String key) throws ResultCode
 {
  final long[] value = new long[1];
  value[0] = 0L;

  ResultCode __result = ResultCode.fromInt(_getInt64(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return value[0];
  }
  throw __result.copy();
 }

 public String getString(final String key) throws ResultCode
 {
  final String[] value = new String[1];
  value[0] = "";

  ResultCode __result = ResultCode.fromInt(_getString(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return value[0];
  }
  throw __result.copy();
 }

 /**
  * value[0] is preset to null, so a byte array the native side does not write comes back as null.
  */
 public byte[] getBytes(final String key) throws ResultCode
 {
  final byte[][] value = new byte[1][];
  value[0] = null;

  ResultCode __result = ResultCode.fromInt(_getBytes(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return value[0];
  }
  throw __result.copy();
 }

 public boolean getBoolean(final String key) throws ResultCode
 {
  final boolean[] value = new boolean[1];
  value[0] = false;

  ResultCode __result = ResultCode.fromInt(_getBoolean(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return value[0];
  }
  throw __result.copy();
 }

 public double getDouble(final String key) throws ResultCode
 {
  final double[] value = new double[1];
  value[0] = 0.0;

  ResultCode __result = ResultCode.fromInt(_getDouble(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return value[0];
  }
  throw __result.copy();
 }

 /**
  * The returned array is exactly what _getKeys stored in keys[0], or null if nothing was stored.
  */
 public String[] getKeys() throws ResultCode
 {
  final String[][] keys = new String[1][];
  keys[0] = null;

  ResultCode __result = ResultCode.fromInt(_getKeys(__native_pointer__, keys));
  if (ResultCode.OK.equals(__result))
  {
   return keys[0];
  }
  throw __result.copy();
 }

 /**
  * The native int is mapped through DataType.fromInt; value[0] starts at 0.
  */
 public DataType getType(final String key) throws ResultCode
 {
  final int value[] = new int[1];
  value[0] = 0;

  ResultCode __result = ResultCode.fromInt(_getType(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return DataType.fromInt(value[0]);
  }
  throw __result.copy();
 }

 public String toJson() throws ResultCode
 {
  final String[] json = new String[1];
  json[0] = "";

  ResultCode __result = ResultCode.fromInt(_toJson(__native_pointer__, json));
  if (ResultCode.OK.equals(__result))
  {
   return json[0];
  }
  throw __result.copy();
 }

 /**
  * The hash comes from the native side. The class does not override equals or hashCode, so two
  * wrappers of one handle still compare unequal as Java objects.
  */
 public int getHashCode() throws ResultCode
 {
  final int[] hash = new int[1];
  hash[0] = 0;

  ResultCode __result = ResultCode.fromInt(_getHashCode(__native_pointer__, hash));
  if (ResultCode.OK.equals(__result))
  {
   return hash[0];
  }
  throw __result.copy();
 }

 public void remove(final String key) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_remove(__native_pointer__, key));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }


 /**
  * Frees the handle only while it is non-zero and then zeroes it, so a second call does nothing.
  * Other methods called afterwards pass 0L to their native routines.
  */
 public void destroy()
 {
  if (0L != __native_pointer__)
  {
   _destroy(__native_pointer__);
   __native_pointer__ = 0L;
  }
 }

}
