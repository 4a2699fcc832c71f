/*
 * Static native calls, backed by a library loaded when the class initializes, through which
 * SslClient polls, reads, writes and exchanges error codes keyed by a tag string.
 */
package com.ixnotec.csdk.ext.sockets;

public class SocketJNI {

    static {
        System.loadLibrary("vocon_curl");
    }

    //SSL JNI C methods
    public static native void setErrorCode(int code, String c);
    public static native int getErrorCode(String c);
    public static native int isAvailable(int server, int port);
    public static native int readFromPeer(int server, int port);
    public static native void writeToPeer(int server, byte[] arr, int size);

}
