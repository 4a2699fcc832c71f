/*
 * A native key-value pool that is also an IApplicationCallback, keeping its handle in the
 * inherited __native_pointer__ field. create builds a pool from a write callback and two
 * listeners, optionally with a configuration and a name. Instance methods read, set and remove
 * values, register or release per-key notifications, reset the pool and run execute. Each call
 * passes the handle to a native routine and throws the copy made by copy() for any non-OK
 * ResultCode.
 */
package nuance.common;

import com.ixnotec.generic.NativeLibrary_dd_common_jni;

public class IKeyValuePool extends IApplicationCallback
{
 static { NativeLibrary_dd_common_jni.ensureLoaded(); }
 /**
  * Each argument is passed both as an object and as a handle, and any null argument gives handle
  * 0L. pool[0] starts at 0L, so an OK result with no handle written returns null.
  */
 public static IKeyValuePool create(final IApplicationCallback writeCallback, final IKeyValuePoolListener sessionListener, final IKeyValuePoolListener connectionListener) throws ResultCode
 {
  final long[] pool = new long[1];
  pool[0] = 0L;

  final long writeCallback_ptr = IApplicationCallback.__toNative(writeCallback);
  final long sessionListener_ptr = IKeyValuePoolListener.__toNative(sessionListener);
  final long connectionListener_ptr = IKeyValuePoolListener.__toNative(connectionListener);
  final ResultCode __result = ResultCode.fromInt(IKeyValuePool._create(writeCallback, writeCallback_ptr, sessionListener, sessionListener_ptr, connectionListener, connectionListener_ptr, pool));
  if (ResultCode.OK.equals(__result))
  {
   return IKeyValuePool.__fromNative(pool[0]);
  }
  throw __result.copy();
 }

 /**
  * Same as the three-argument form, except the config object and its handle, plus configName, also
  * go to _createWithConfig.
  */
 public static IKeyValuePool create(final IApplicationCallback writeCallback, final IConfiguration config, final IKeyValuePoolListener sessionListener, final IKeyValuePoolListener connectionListener, final String configName) throws ResultCode
 {
  final long[] pool = new long[1];
  pool[0] = 0L;

  final long writeCallback_ptr = IApplicationCallback.__toNative(writeCallback);
  final long config_ptr = IConfiguration.__toNative(config);
  final long sessionListener_ptr = IKeyValuePoolListener.__toNative(sessionListener);
  final long connectionListener_ptr = IKeyValuePoolListener.__toNative(connectionListener);
  final ResultCode __result = ResultCode.fromInt(_createWithConfig(writeCallback, writeCallback_ptr, config, config_ptr, sessionListener, sessionListener_ptr, connectionListener, connectionListener_ptr, configName, pool));
  if (ResultCode.OK.equals(__result))
  {
   return IKeyValuePool.__fromNative(pool[0]);
  }
  throw __result.copy();
 }

 /**
  * super(pointer) stores the handle in the inherited field, and nothing native is allocated here.
  */
 protected IKeyValuePool(long pointer)
 {
  super(pointer);
 }

 /**
  * A non-null r is returned unchanged. Otherwise 0L gives null and any other handle gives a new
  * wrapper; nothing is cached.
  */
 public static IKeyValuePool  __fromNative(IKeyValuePool r, long pointer)
 {
  if (null == r) { if (0L == pointer) { r = null; } else { r = new IKeyValuePool(pointer); } }
  return r;
 }
 public static IKeyValuePool  __fromNative(long pointer)
 {
  return IKeyValuePool.__fromNative(null, pointer);
 }
 static IKeyValuePool[] __fromNative(final long[] pointers)
 {
  final IKeyValuePool[] javas = new IKeyValuePool[pointers.length];
  for (int i = 0, l = javas.length; i < l; i++) { javas[i] = IKeyValuePool.__fromNative(pointers[i]); }
  return javas;
 }

 public static long  __toNative(IKeyValuePool javaClass)
 {
  return (null == javaClass) ? 0L : javaClass.__native_pointer__;
 }
 public static long[] __toNative(final IKeyValuePool[] javas)
 {
  final long[] pointers = new long[javas.length];
  for (int i = 0, l = pointers.length; i < l; i++) { pointers[i] = IKeyValuePool.__toNative(javas[i]); }
  return pointers;
 }

 private native int _execute(long _pointer, int writeType, final String value, String[] response);
 private static native int _create(final IApplicationCallback writeCallback, long writeCallback_ptr, final IKeyValuePoolListener sessionListener, long sessionListener_ptr, final IKeyValuePoolListener connectionListener, long connectionListener_ptr, long[] pool);
 private static native int _createWithConfig(final IApplicationCallback writeCallback, long writeCallback_ptr, final IConfiguration config, long config_ptr, final IKeyValuePoolListener sessionListener, long sessionListener_ptr, final IKeyValuePoolListener connectionListener, long connectionListener_ptr, final String configName, long[] pool);
 private native int _getKeyValue(long _pointer, final String key, String[] value);
 private native int _setKeyValue(long _pointer, final String key, final String value);
 private native int _registerNotification(long _pointer, final String key);
 private native int _releaseNotification(long _pointer, final String key);
 private native int _removeKeyValue(long _pointer, final String key);
 private native int _reset(long _pointer);
 private native void _destroy(long _pointer);

 /**
  * Overrides the base execute. writeType goes through FunctionName.toInt, and the reply is read
  * from response[0], which is preset before the call.
  */
 @Override
 public String execute(final FunctionName writeType, final String value) throws ResultCode
 {
  final String[] response = new String[1];
  response[0] = "";

  ResultCode __result = ResultCode.fromInt(_execute(__native_pointer__, FunctionName.toInt(writeType), value, response));
  if (ResultCode.OK.equals(__result))
  {
   return response[0];
  }
  throw __result.copy();
 }

 /**
  * On OK, returns value[0] as the native side left it. On any other code, the copied code is
  * thrown.
  */
 public String getKeyValue(final String key) throws ResultCode
 {
  final String[] value = new String[1];
  value[0] = "";

  ResultCode __result = ResultCode.fromInt(_getKeyValue(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return value[0];
  }
  throw __result.copy();
 }

 /**
  * Passes key and value straight to _setKeyValue, and only the result code is checked.
  */
 public void setKeyValue(final String key, final String value) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_setKeyValue(__native_pointer__, key, value));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 /**
  * registerNotification and the releaseNotification below pass only the key and the handle.
  * Success returns nothing, and failure throws the copied code.
  */
 public void registerNotification(final String key) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_registerNotification(__native_pointer__, key));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 public void releaseNotification(final String key) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_releaseNotification(__native_pointer__, key));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 /**
  * Passes only the key to _removeKeyValue and throws the copied code on failure.
  */
 public void removeKeyValue(final String key) throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_removeKeyValue(__native_pointer__, key));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }

 /**
  * Takes no argument besides the handle.
  */
 public void reset() throws ResultCode
 {
  final ResultCode __result = ResultCode.fromInt(_reset(__native_pointer__));
  if (ResultCode.OK.equals(__result))
  {
   return;
  }
  throw __result.copy();
 }


 /**
  * Overrides the base destroy and calls this class's own _destroy. Zeroing the inherited field
  * makes a second call a no-op.
  */
 @Override
 public void destroy()
 {
  if (0L != __native_pointer__)
  {
   _destroy(__native_pointer__);
   __native_pointer__ = 0L;
  }
 }

}
