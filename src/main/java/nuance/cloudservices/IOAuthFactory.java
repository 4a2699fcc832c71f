/*
 * Java peer of a native object: the static block loads the native library before any native call,
 * the no-argument constructor creates a native object, and the other constructor wraps an existing
 * pointer.
 */
package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

/**
 * Java base of the factory that the cloud manager asks for OAuth tokens.
 */
public abstract class IOAuthFactory
{
  static
  {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  protected IOAuthFactory()
  {
    __native_pointer__ = _create();
  }

  protected IOAuthFactory(long p)
  {
    __native_pointer__ = p;
  }

  protected long __native_pointer__ = 0;

  public static long __toNative(IOAuthFactory obj)
  {
    return (null == obj) ? 0 : obj.__native_pointer__;
  }

  private native long _create();

  private native void _destroy(long p);

  public void destroy()
  {
    // Zeroing the pointer makes a second destroy do nothing.
    if (0 != __native_pointer__)
    {
      _destroy(__native_pointer__);
      __native_pointer__ = 0;
    }
  }
}
