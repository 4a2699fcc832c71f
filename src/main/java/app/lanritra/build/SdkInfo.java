/*
 * Holds fixed build constants: debug flag off, package name, release build type and version name.
 */
package app.lanritra.build;

public final class SdkInfo
{
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.ralronex.csdk";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "4.5.0";
}
