/*
 * Declares socket-style operations keyed by an integer socket id: whole-plugin init and cleanup,
 * connect and close for one socket, and byte-array send, receive, pending-data and receive-buffer
 * calls that return int counts or status codes.
 */
package com.ixnotec.csdk.ext.jni;

/* JNI interface to native TLS plugin
 *
 * @see com.ixnotec.csdk.ext.sockets
 */
public interface IJavaTLS {
    int init();

    int cleanup();

    int connect(int socketId, final String slotName, final String systemId, final int port) throws Exception;

    void close(int socketId) throws Exception;

    int send(int socketId, byte[] writeBuffer, int writeOffset, int writeSize) throws Exception;

    int recv(int socketId, byte[] readBuffer, int readOffset, int readSize) throws Exception;

    int dataPending(int socketId) throws Exception;

    void setRecvBuffer(int remoteSocketId, byte[] buf, int size) throws Exception;
}
