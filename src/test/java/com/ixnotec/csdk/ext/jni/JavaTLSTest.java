package com.ixnotec.csdk.ext.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnotec.csdk.ext.sockets.PeerConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JavaTLS over the socket stand-in, against a TLS echo server on 127.0.0.1 whose certificate for
 * localhost is also the trust store.
 */
public class JavaTLSTest {
    private SSLServerSocket server;
    private Thread echo;

    @Before
    public void startEchoServer() throws Exception {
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
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        server.setSoTimeout(10000);
        echo = new Thread(() -> {
            try (Socket client = server.accept()) {
                client.setSoTimeout(10000);
                InputStream in = client.getInputStream();
                OutputStream out = client.getOutputStream();
                byte[] buffer = new byte[1024];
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
        assertEquals(0, tls.connect(socket, "slot", "https://localhost", server.getLocalPort()));
        byte[] first = "first message|".getBytes(StandardCharsets.UTF_8);
        byte[] second = "second message".getBytes(StandardCharsets.UTF_8);
        assertEquals(first.length, tls.send(socket, first, 0, first.length));
        assertEquals(second.length, tls.send(socket, second, 0, second.length));

        ByteArrayOutputStream received = new ByteArrayOutputStream();
        boolean pending = false;
        long deadline = System.currentTimeMillis() + 10000;
        byte[] buffer = new byte[4];
        while (received.size() < first.length + second.length && System.currentTimeMillis() < deadline) {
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
}
