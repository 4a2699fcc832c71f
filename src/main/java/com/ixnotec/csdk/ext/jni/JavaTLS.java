/*
 * Keeps a map from socket id to SslClient and routes each call to the client stored for that id.
 * connect creates and stores the client, the I/O methods look it up, and close and cleanup shut
 * clients down and remove them. A call for an id with no client does nothing and returns 0.
 */
package com.ixnotec.csdk.ext.jni;

import com.ixnotec.csdk.ext.sockets.SslClient;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/* JNI interface to native TLS plugin
 * 
 * @see com.ixnotec.csdk.ext.sockets
 */
public class JavaTLS implements IJavaTLS {
    /**
     * Guards every read and write of clients. The lock covers only the lookup in send, recv,
     * dataPending and setRecvBuffer, so their I/O runs outside it, while close shuts its client
     * down while still holding the lock.
     */
    final Object lock = new Object();
    final HashMap<Integer, SslClient> clients = new HashMap<Integer, SslClient>();
    protected Logger logger = Logger.getLogger(JavaTLS.class.getName());

    /**
     * Returns true as soon as any argument is null or empty; with no arguments it returns false.
     */
    private static boolean isAnyEmpty(String... strings) {
        for (String s : strings)
            if (s == null || "".equals(s))
                return true;
        return false;
    }

    @Override
    public int init() {
        // Does no setup and always reports 1.
        return 1;
    }

    @Override
    public int cleanup() {
        // The result is 0 when no non-null client was shut down, 1 when at least one was, and -1
        // when a shutdown threw IOException. That exception skips clear, so the map keeps all its
        // entries.
        int status = 0;

        try {
            synchronized (lock) {
                for (SslClient client : clients.values()) {
                    if (client != null) {
                        client.shutdown();
                        status = 1;
                    }
                }
                clients.clear();
            }
        } catch (IOException e) {
            status = -1;
            e.printStackTrace();
        }

        return status;
    }

    @Override
    public int connect(int remoteSocketId, final String slotName, final String systemId, final int port) throws Exception {
        final String host = new URI(systemId).getHost();


        if (isAnyEmpty(host)) {
            this.logger.log(Level.SEVERE, "hostAddress for socket  " + remoteSocketId + " is not set correctly");
            return 0;
        }

        synchronized (lock) {
            // A repeated id returns 0 and leaves the existing client untouched.
            if (!clients.isEmpty() && clients.containsKey(remoteSocketId)) {
                this.logger.log(Level.SEVERE, "Java: connect() Socket " + remoteSocketId + "already connected");
                return 0;
            }
        }

        try {
            SslClient client;
            // Id 0 is rejected with a return value of 0 before any client is built.
            if (remoteSocketId != 0) {
                client = new SslClient("TLS", slotName, host, port, remoteSocketId);
            } else {
                this.logger.log(Level.SEVERE, "Error: Connect socked id should not be equal 0");
                return 0;
            }
            synchronized (lock) {
                // The client is stored before it connects, so after a failed connect the id stays
                // taken and a new connect for it returns 0 until close is called.
                clients.put(remoteSocketId, client);
            }
            // Returns 1 when the connection succeeds and 0 when client.connect returns false.
            return client.connect(slotName, host, port) ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void close(int socketId) throws Exception {
        SslClient client;

        synchronized (lock) {
            try {
                client = clients.get(socketId);
                if (client != null) {
                    client.shutdown();
                }
                // If shutdown throws, this removal is skipped and the entry stays. The exception
                // is printed rather than passed to the caller.
                clients.remove(socketId);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int send(int socketId, byte[] writeBuffer, int writeOffset, int writeSize) throws Exception {
        int bytesWritten = 0;
        SslClient client;
        synchronized (lock) {
            client = clients.get(socketId);
        }
        if (client != null) {
            // Returns the count from client.write, or 0 when no client is stored for the id.
            bytesWritten = client.write(writeBuffer, writeOffset, writeSize);
        }
        return bytesWritten;
    }

    @Override
    public int recv(int socketId, byte[] readBuffer, int readOffset, int readSize) throws Exception {
        int bytesRead = 0;
        SslClient client;
        synchronized (lock) {
            client = clients.get(socketId);
        }
        if (client != null) {
            try {
                bytesRead = client.read(readBuffer, readOffset, readSize);
            } catch (Exception e) {
                throw e;
            }
        }
        return bytesRead;
    }

    @Override
    public int dataPending(int socketId) throws Exception {
        int avail = 0;
        SslClient client;
        synchronized (lock) {
            client = clients.get(socketId);
        }
        if (client != null) {
            // Reports the count from the client, or 0 when the id has no client.
            avail = client.dataPending();
        }
        return avail;
    }

    @Override
    public void setRecvBuffer(int socketId, byte[] buf, int size) throws Exception {
        SslClient client;
        synchronized (lock) {
            client = clients.get(socketId);
        }
        if (client != null) {
            // For an unknown id the buffer is not set and no error is raised.
            client.setRecvBuffer(buf, size);
        }
    }
}
