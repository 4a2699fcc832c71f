/*
 * Drives JavaTLS over PeerConnection sockets against local TLS servers: an echo server started
 * before each test, and in the last test a TLS 1.2 server reached through a relay that regroups
 * its records. The tests check connect results, sending with offsets, reading in small pieces
 * alongside dataPending, and refused arguments. They also check that application data arriving
 * together with the end of the handshake is not lost.
 */
package com.ixnotec.csdk.ext.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnotec.csdk.ext.sockets.PeerConnection;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JavaTLS over the socket stand-in, against a TLS echo server on 127.0.0.1 whose certificate for
 * localhost is also the trust store.
 */
public class JavaTLSTest {
    /**
     * Server-side context built from the keystore, which the last test reuses for its own server.
     */
    private SSLContext context;
    private SSLServerSocket server;
    private Thread echo;

    @Before
    public void startEchoServer() throws Exception {
        // The same PKCS12 file is set as the process-wide default trust store, so a client relying
        // on default trust settings accepts the server's certificate; the server's keys also come
        // from it.
        File keystore = new File(getClass().getResource("/tls/localhost.p12").toURI());
        System.setProperty("javax.net.ssl.trustStore", keystore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "changeit".toCharArray());
        context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        server.setSoTimeout(10000);
        echo = new Thread(() -> {
            try (Socket client = server.accept()) {
                client.setSoTimeout(10000);
                InputStream in = client.getInputStream();
                OutputStream out = client.getOutputStream();
                byte[] buffer = new byte[1024];
                // Echoes each read as it arrives until the end of the stream; any exception,
                // including a timeout or a closed server, just ends the thread.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    out.flush();
                }
            } catch (Exception ignored) {
                // the client went away or the test ended
            }
        });
        echo.start();
    }

    @After
    public void stopEchoServer() throws Exception {
        // Closing the server makes a pending accept fail, which ends the echo thread; join then
        // waits up to 10 s for it.
        server.close();
        echo.join(10000);
    }

    @Test
    public void sendsAndReceivesOverTls() throws Exception {
        JavaTLS tls = new JavaTLS();
        assertEquals(1, tls.init());
        int socket = PeerConnection.open("localhost", server.getLocalPort(), tls);
        assertTrue(socket > 0);

        assertEquals(1, tls.connect(socket, "slot", "https://localhost", server.getLocalPort()));
        // A second connect on an already connected socket is expected to return 0.
        assertEquals(0, tls.connect(socket, "slot", "https://localhost", server.getLocalPort()));
        byte[] first = "first message|".getBytes(StandardCharsets.UTF_8);
        byte[] second = "[second message]".getBytes(StandardCharsets.UTF_8);
        assertEquals(first.length, tls.send(socket, first, 0, first.length));
        // Offset 1 and length 14 send "second message" without its brackets, so the echo totals 14
        // + 14 = 28 bytes.
        assertEquals(14, tls.send(socket, second, 1, 14));

        ByteArrayOutputStream received = new ByteArrayOutputStream();
        boolean pending = false;
        long deadline = System.currentTimeMillis() + 10000;
        // The 4-byte buffer forces several recv calls, so dataPending is sampled while echoed
        // bytes are still queued; pending records whether it ever returned 1.
        byte[] buffer = new byte[4];
        while (received.size() < first.length + 14 && System.currentTimeMillis() < deadline) {
            int n = tls.recv(socket, buffer, 0, buffer.length);
            if (n > 0)
                received.write(buffer, 0, n);
            pending |= tls.dataPending(socket) == 1;
        }
        assertEquals("first message|second message", received.toString("UTF-8"));
        assertTrue(pending);

        tls.close(socket);
        PeerConnection.close(socket);
        assertEquals(0, tls.cleanup());
    }

    @Test
    public void refusesAHostlessSystemIdAndSocketZero() throws Exception {
        JavaTLS tls = new JavaTLS();

        assertEquals(0, tls.connect(7, "slot", "localhost", server.getLocalPort()));
        assertEquals(0, tls.connect(0, "slot", "https://localhost", server.getLocalPort()));
    }

    @Test
    public void keepsDataThatArrivesWithTheHandshake() throws Exception {
        // A TLS 1.2 server greets as soon as its handshake ends; the relay between it and the
        // client holds its last handshake records back until the greeting comes, and passes all
        // of them on at once.
        SSLServerSocket greeter = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // Limited to TLS 1.2; after the handshake the server writes "hello" and then blocks on a
        // one-byte read, which keeps the connection open until the client closes.
        greeter.setEnabledProtocols(new String[] {"TLSv1.2"});
        new Thread(() -> {
            try (SSLSocket client = (SSLSocket) greeter.accept()) {
                client.startHandshake();
                client.getOutputStream().write("hello".getBytes(StandardCharsets.UTF_8));
                client.getInputStream().read();
            } catch (Exception ignored) {
                // the client went away or the test ended
            }
        }).start();
        ServerSocket relay = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            try (Socket client = relay.accept(); Socket peer = new Socket("127.0.0.1", greeter.getLocalPort())) {
                new Thread(() -> {
                    try {
                        // Client-to-server bytes pass through unchanged; only the server-to-client
                        // direction is regrouped.
                        client.getInputStream().transferTo(peer.getOutputStream());
                    } catch (Exception ignored) {
                        // either side closed
                    }
                }).start();
                DataInputStream records = new DataInputStream(peer.getInputStream());
                ByteArrayOutputStream held = new ByteArrayOutputStream();
                boolean holding = false;
                for (byte[] header = new byte[5]; ; ) {
                    records.readFully(header);
                    // Each TLS record has a 5-byte header whose last two bytes give the body
                    // length, big-endian, so 0x01, 0x02 means 258 bytes.
                    byte[] body = new byte[(header[3] & 0xff) << 8 | header[4] & 0xff];
                    records.readFully(body);
                    held.write(header);
                    held.write(body);
                    // Holding starts at the first record of type 20, and every record from then on
                    // is kept back until a type-23 record arrives; the whole batch then goes out
                    // in one write, while records before holding pass one by one.
                    holding |= header[0] == 20;
                    if (!holding || header[0] == 23) {
                        client.getOutputStream().write(held.toByteArray());
                        held.reset();
                        holding = false;
                    }
                }
            } catch (Exception ignored) {
                // either side closed
            }
        }).start();

        JavaTLS tls = new JavaTLS();
        int socket = PeerConnection.open("localhost", relay.getLocalPort(), tls);
        assertEquals(1, tls.connect(socket, "slot", "https://localhost", relay.getLocalPort()));
        byte[] buffer = new byte[16];
        int n = 0;
        // Polls recv for up to 3 s while it returns 0; Math.max stops a negative return from
        // breaking the String constructor, so that case fails the comparison instead.
        for (long deadline = System.currentTimeMillis() + 3000; n == 0 && System.currentTimeMillis() < deadline; )
            n = tls.recv(socket, buffer, 0, buffer.length);
        assertEquals("hello", new String(buffer, 0, Math.max(n, 0), StandardCharsets.UTF_8));

        tls.close(socket);
        PeerConnection.close(socket);
        // The relay and greeter sockets belong to this test only, so it closes them itself; @After
        // handles only the echo server.
        relay.close();
        greeter.close();
    }
}
