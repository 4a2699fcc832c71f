package com.ixnotec.csdk.ext.sockets;

import com.ixnotec.csdk.ext.jni.IJavaTLS;

/**
 * Stand-in of the engine's native TLS plug-in side (not the engine): opens the TCP connection whose
 * socket id the plug-in then hands to JavaTLS, naming the JavaTLS that serves it, and closes it.
 * Its natives are in the vocon_curl stand-in (stubs/native).
 */
public class PeerConnection {

    static {
        System.loadLibrary("vocon_curl");
    }

    /**
     * Gives the socket id, or -1 when no connection could be made.
     */
    public static native int open(String host, int port, IJavaTLS tls);

    public static native void close(int socketId);
}
