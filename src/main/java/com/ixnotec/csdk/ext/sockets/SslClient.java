/*
 * Runs a TLS client over a socket that lives on the native side. An SSLEngine does the protocol
 * work, while network I/O goes through SocketJNI using an integer socket handle. init builds the
 * engine and four buffers, connect drives the handshake loop in doHandshake, write_ wraps
 * plaintext into records that writeNetData sends, and read_ pulls records through readFromSocket
 * and unwraps them into peerAppData, from which read hands out bytes. The flags netDataPending,
 * peerDataPending and awaitingData carry leftover encrypted or decrypted bytes, and poll state,
 * from one call to the next. Errors reach the native side as ConnectionStatus ordinals under the
 * tags "r" and "w", and closeConnection reuses doHandshake to send the close message.
 */
package com.ixnotec.csdk.ext.sockets;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.IDN;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLEngineResult.HandshakeStatus;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslClient {

    /**
     * Its ordinals are the codes exchanged through SocketJNI.setErrorCode and getErrorCode, so
     * reordering the constants changes those codes; read_ indexes values() with the native code,
     * and any code outside 0 to 2 makes that lookup throw ArrayIndexOutOfBoundsException.
     */
    private enum ConnectionStatus {
        JAVATLS_SOCKET_ERROR,
        JAVATLS_AGAIN,
        JAVATLS_OK;

        /**
         * Maps a constant name back to its constant; valueOf throws IllegalArgumentException for
         * an unknown name.
         */
        public static ConnectionStatus fromName(String name) {
            return Enum.valueOf(ConnectionStatus.class, name);
        }
    }

    protected Logger logger = Logger.getLogger(SslClient.class.getName());

    /**
     * Single worker thread that runs the engine's delegated handshake tasks; shutdown() stops it,
     * and tasks cannot be submitted after that.
     */
    protected ExecutorService executor = Executors.newSingleThreadExecutor();

    private String hostIp = null;
    private String hostAddress = null;
    private Integer port = null;
    /**
     * Native handle passed to every SocketJNI call; it stays 0 when the protocol-only constructor
     * is used.
     */
    private int socket = 0;
    /**
     * Array supplied by setRecvBuffer; readFromSocket copies the whole array into peerNetData, not
     * just the count reported by the native read.
     */
    private byte[] recvBuffer;

    private SSLEngine engine;

    /**
     * Outgoing plaintext staging buffer; write_ fills it at most to its capacity on each pass
     * before wrapping.
     */
    protected ByteBuffer myAppData;
    /**
     * Outgoing TLS records produced by wrap, flipped and sent through writeNetData; on overflow it
     * can be replaced by a larger heap buffer.
     */
    protected ByteBuffer myNetData;
    /**
     * Decrypted peer data; read_ leaves it flipped to read mode for read, which clears it once it
     * has been fully consumed.
     */
    protected ByteBuffer peerAppData;
    /**
     * Encrypted bytes from the socket; between calls it is in write mode and may still hold an
     * incomplete or not yet unwrapped record.
     */
    protected ByteBuffer peerNetData;

    /**
     * True only while closeConnection runs its closing handshake; it makes readFromSocket return 0
     * instead of reading, and it decides whether shutdown silences an error.
     */
    private boolean closing;
    /**
     * Set by read when the caller took fewer bytes than peerAppData held, so the next read serves
     * the rest before touching the socket.
     */
    private boolean peerDataPending;
    /**
     * Marks that peerNetData already holds bytes to unwrap, so readFromSocket reports them as read
     * instead of reading again; it is cleared on underflow so that a partial record leads to a
     * real read.
     */
    private boolean netDataPending;
    private boolean connected;
    /**
     * Set at the start of each read_ so that only its first socket read polls isAvailable.
     */
    private boolean awaitingData;

    private SocketJNI socketJni;
    private String protocol;


    /**
     * Leaves host, port and socket unset, so init creates an engine without a peer; the FINE level
     * applies to the logger shared under this class name.
     */
    public SslClient(String protocol) throws Exception {
        logger.setLevel(Level.FINE);
        this.init(protocol);
    }

    /**
     * Supplies the peer before init, so the engine is created with host name checking from the
     * start and connect() can be called directly.
     */
    public SslClient(String protocol, String hostIp, String hostAddress, int port, int socketHandle) throws Exception {
        this.hostIp = hostIp;
        this.hostAddress = hostAddress;
        this.port = port;
        this.socket = socketHandle;
        this.init(protocol);
    }

    /**
     * Copies all remaining bytes out of netData, advancing it to its limit, and hands them to the
     * native write in one call, so the callers' hasRemaining loops run once per buffer.
     */
    private void writeNetData(ByteBuffer netData) throws IOException {
        byte[] data = new byte[netData.remaining()];
        netData.get(data);
        SocketJNI.writeToPeer(socket, data, data.length);
    }

    /**
     * Fills peerNetData, which is in write mode, and returns a positive count, 0 when nothing is
     * available, or the negative native result, which also clears the buffer. Example: with
     * netDataPending set and 37 leftover bytes in a 1000-byte buffer, it returns 963 without
     * reading, and the caller's flip then exposes those 37 bytes.
     */
    private int readFromSocket(ByteBuffer peerNetData) throws IOException {
        int amountToRead = peerNetData.remaining();

        int pos =  peerNetData.position();
        // During closeConnection's handshake nothing is read from the peer, so a NEED_UNWRAP step
        // there sees no new data.
        if ( this.closing && !this.connected ) {
            return 0;
        }
        if ( netDataPending && pos > 0) {
            return amountToRead;
        }
        if ( awaitingData ) {
            awaitingData = false;
            // Polls first, so that read_ returns 0 without calling readFromPeer when nothing has
            // arrived.
            int available = SocketJNI.isAvailable(socket, 0);// this is for skips past poll requests
            if ( available <= 0 ) {
                return 0;
            }
        }

        netDataPending = false;
        // The returned count becomes the caller's result, while the bytes themselves arrive
        // through recvBuffer.
        int bytesRead = SocketJNI.readFromPeer(socket, amountToRead);
        if(bytesRead >= 0) {
            // put copies recvBuffer's full length; if that exceeds the space left in peerNetData,
            // put throws BufferOverflowException.
            peerNetData.put(this.recvBuffer);

            netDataPending = peerNetData.position() > 0;
        } else {
            peerNetData.clear();
            netDataPending = false;
        }
        return bytesRead;
    }

    /**
     * Debug helper that prints to standard output and decodes the bytes with the platform default
     * charset; amount must lie within the array, or the String constructor throws.
     */
    private static void printBuffer(int amount, byte[] buffer) {
        System.out.println("\nJava:: Buffer sz: " + amount + " bytes");
        System.out.println("Java:: Content: " + new String(buffer, 0, amount));
    }

    /**
     * Same output as printBuffer, for the slice that starts at offset; offset plus len must stay
     * within the array.
     */
    private static void printBufferRange(byte[] buffer, int offset, int len) {
        System.out.println("\nJava:: Buffer sz: " + len + " bytes");
        System.out.println(String.format("Java:: buffer[%d,%d] Content: [[%s]]", offset, len, new String(buffer, offset, len)));
    }

    /**
     * Resets every state flag and rebuilds the context, engine and buffers, so calling it on a
     * live client drops the old engine and anything buffered. The engine gets a peer, along with
     * HTTPS endpoint identification so that the server certificate must match the host name, only
     * when both hostIp and port are set.
     */
    protected final void init(String protocol) throws Exception {
        this.protocol = protocol;
        this.closing = false;
        this.peerDataPending = false;
        this.netDataPending = false;
        this.connected = false;
        this.awaitingData = false;
        this.socketJni = new SocketJNI();

        KeyManager[] keyManagers = this.createKeyManagersDefault();
        TrustManager[] trustManagers = this.createTrustManagersDefault();
        SSLContext context;

        try {
            context = SSLContext.getInstance(protocol);
            context.init(keyManagers, trustManagers, new SecureRandom());
            if( this.hostIp != null && this.port != null) {
                // hostAddress, not hostIp, is the name that gets checked; IDN.toASCII converts an
                // internationalized name into its ASCII form.
                this.engine = context.createSSLEngine(IDN.toASCII(this.hostAddress), this.port);
                SSLParameters sslParameters = this.engine.getSSLParameters();
                sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
                this.engine.setSSLParameters(sslParameters);
            } else {
                this.engine = context.createSSLEngine();
            }

            this.engine.setUseClientMode(true);

        } catch (Exception ex) {
            throw ex;
        }
        SSLSession session = engine.getSession();

        // Direct buffers sized from the session; handleBufferOverflow and handleBufferUnderflow
        // may later swap some of them for larger heap buffers.
        myAppData = ByteBuffer.allocateDirect(session.getApplicationBufferSize());
        myNetData = ByteBuffer.allocateDirect(session.getPacketBufferSize());
        peerAppData = ByteBuffer.allocateDirect(session.getApplicationBufferSize());
        peerNetData = ByteBuffer.allocateDirect(session.getPacketBufferSize());


    }

    /**
     * An engine built in init without a peer is built again for this host, so that its certificate
     * is checked against hostName.
     */
    public boolean connect(String hostIPAddress, String hostName, int port) throws Exception {
        this.hostIp = hostIPAddress;
        this.hostAddress = hostName;
        this.port = port;
        // An engine that already has a peer host is kept, so later calls with a different hostName
        // change only the stored fields and not the name being checked.
        if (!this.connected && this.engine.getPeerHost() == null) this.init(this.protocol);

        return this.connect();
    }

    /**
     * Returns 1 while decrypted bytes are still held for read, and 0 otherwise.
     */
    public int dataPending() throws Exception {
        return this.hasMore() ? 1 : 0;
    }

    /**
     * Keeps a reference, not a copy; a len of 0 or less leaves the earlier array in place, and len
     * is not otherwise checked against the buffer.
     */
    public void setRecvBuffer(byte[] buffer, int len) throws Exception {
        if(len > 0) {
            this.recvBuffer = buffer;
        }
    }

    /**
     * Returns true at once when already connected. Otherwise it starts the handshake and returns
     * doHandshake's result, which is false when wrap or unwrap threw or the peer closed; any
     * throwable is printed along with its suppressed exceptions and then rethrown unchanged.
     */
    public boolean connect() throws Exception {
        if(this.connected) {
            return this.connected;
        }


        try {
            logger.log(Level.FINE, String.format("Connecting to socket= %d hostIp='%s' hostAddress = '%s', port=%d",
                    this.socket, this.hostIp, this.hostAddress, this.port));
            engine.beginHandshake();
            this.connected = doHandshake();



            return this.connected;
        } catch (Throwable ex) {
            ex.printStackTrace();
            Throwable[] exceptions = ex.getSuppressed();
            if(exceptions.length > 0) {
                logger.log(Level.SEVERE, String.format("EXCEPTIONS SUPPRESSED!"));
            } else {
                logger.log(Level.INFO, String.format("No exceptions suppressed"));
            }
            for(int i = 0; i < exceptions.length; i++){
                exceptions[i].printStackTrace();
            }
            throw ex;
        }
    }

    /**
     * Unlike the ranged overload, this skips the connected check and returns buffer.length
     * whatever write_ did.
     */
    public int write(byte[] buffer) throws Exception {
        ByteBuffer src = ByteBuffer.wrap(buffer);
        this.write_(src);
        return buffer.length;
    }

    public int write(byte[] buffer, int offset, int len) throws Exception {

        // -1 signals that no handshake has completed, or that the connection has since been
        // closed.
        if(!this.connected) return -1;

        ByteBuffer src = ByteBuffer.wrap(buffer, offset, len);
        this.write_(src);
        return len;
    }


    /**
     * Splits src into chunks no larger than myAppData's capacity and wraps each chunk until it is
     * consumed; for example, 40000 bytes with a 16384-byte buffer go out as chunks of 16384, 16384
     * and 7232. An SSLException records a socket error under "w" and returns without throwing,
     * leaving the rest of src unsent.
     */
    protected void write_(ByteBuffer src) throws IOException {

        while (src.hasRemaining()) {
            myAppData.clear();
            int amount = myAppData.remaining();
            int bytesToBeWritten = src.remaining();
            if ( amount > bytesToBeWritten ) {
                amount = bytesToBeWritten;
            }
            byte[] data = new byte[amount];
            src.get(data);
            myAppData.put(data);
            myAppData.flip();
            while (myAppData.hasRemaining()) {
                myNetData.clear();
                SSLEngineResult result;
                try {
                    result = engine.wrap(myAppData, myNetData);
                }
                catch (SSLException ex) {
                    SocketJNI.setErrorCode(ConnectionStatus.JAVATLS_SOCKET_ERROR.ordinal(), "w");
                    logger.log(Level.SEVERE, ex.getMessage());
                    ex.printStackTrace();
                    return;
                }

                switch (result.getStatus()) {
                    case OK:
                        // A wrap can succeed yet produce nothing, in which case it pauses 50 ms
                        // instead of sending an empty buffer.
                        myNetData.flip();
                        if ( myNetData.hasRemaining()) {
                            while (myNetData.hasRemaining()) {
                                writeNetData(myNetData);
                            }
                        } else {
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException ignored) {
                            }
                        }
                        break;
                    case BUFFER_OVERFLOW:
                        // myAppData still holds bytes, so the inner loop retries the wrap with the
                        // larger buffer.
                        myNetData = this.handleBufferOverflow(engine, myNetData);
                        break;
                    case BUFFER_UNDERFLOW:
                        throw new SSLException("Buffer underflow occured after a wrap. I don't think we should ever get here.");
                    case CLOSED:
                        // The engine has closed, so the connection is shut down and the rest of
                        // src is dropped.
                        this.closeConnection();
                        return;
                    default:
                        throw new IllegalStateException("Invalid SSL status: " + result.getStatus());
                }
            }
        }

    }

    /**
     * peerAppData.remaining() alone is not enough, because after clear() it equals the capacity;
     * the flag tells whether those bytes are real data.
     */
    public boolean hasMore() {
        return this.peerDataPending && this.peerAppData.remaining() > 0;
    }

    /**
     * Serves bytes left over from an earlier call first; otherwise it calls read_ and returns its
     * 0 or negative result unchanged. Example: read_ yields 100 bytes and len is 40, so 40 are
     * copied and 60 stay pending; a next call with len of 60 or more copies those 60 and clears
     * peerAppData for the next read_.
     */
    public int read(byte[] buffer, int offset, int len) throws Exception {
        int amount = this.peerAppData.remaining();

        if (!this.peerDataPending || amount <= 0) {
            this.peerDataPending = false;

            try {
                amount = read_();
            }catch(Exception ex) {
                throw ex;
            }

            if ( amount <= 0 ) {
                return amount;
            }
        }

        int count = Math.min(amount, len);
        if(count > 0) {
            this.peerAppData.get(buffer, offset, count);
            if (count < amount) {
                this.peerDataPending = peerAppData.remaining() > 0;
            } else {
                this.peerDataPending = false;
                this.peerAppData.clear();
            }
        }
        return count;
    }

    /**
     * Reads and unwraps until a read returns 0, an unwrap reports OK or CLOSED, or an error
     * occurs, and then returns how many decrypted bytes peerAppData holds. A negative read means
     * end of stream and is returned after the close. On the normal path it sets the "r" code to
     * AGAIN when records arrived but produced no application data.
     */
    protected int read_() throws Exception {
        // Bytes still pending from the handshake or an earlier read are kept for the unwrap.
        if (!this.netDataPending) this.peerNetData.clear();
        awaitingData = true;
        int bytesRead = 0;
        boolean loop = true;
        int sleepTime = 50;

        while (loop) {
            bytesRead = readFromSocket(peerNetData);
            // The native read code is checked after every read, so a socket error reported there
            // ends read_ through closeConnection.
            ConnectionStatus socketStatus = ConnectionStatus.values()[SocketJNI.getErrorCode("r")];

            if(socketStatus == ConnectionStatus.JAVATLS_SOCKET_ERROR){
                this.closeConnection();
                return bytesRead;
            }

            if( bytesRead > 0 ) {
                this.peerNetData.flip();
                unwrapLoop:
                while (peerNetData.hasRemaining()) {
                    SSLEngineResult result;
                    // A full peerAppData, for example after several records were unwrapped into
                    // it, is grown before the next unwrap.
                    if (peerAppData.remaining() == 0){
                        peerAppData = this.handleBufferOverflow(engine, peerAppData);
                    }

                    int bytes = peerNetData.remaining();
                    try {
                        result = engine.unwrap(peerNetData, peerAppData);
                    } catch (SSLException ex) {
                        // An EOFException cause with nothing left unread is treated as a normal
                        // unwrap that consumed all the bytes and produced none.
                        if (ex.getCause() instanceof EOFException && peerNetData.remaining() == 0) {
                            result = new SSLEngineResult(SSLEngineResult.Status.OK, SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING, bytes, 0);
                        } else {
                            SocketJNI.setErrorCode(ConnectionStatus.JAVATLS_SOCKET_ERROR.ordinal(), "r");
                            loop = false;
                            logger.log(Level.SEVERE, ex.getMessage());
                            ex.printStackTrace();
                            break;
                        }
                    }

                    switch (result.getStatus()) {
                        case OK:
                            // OK stops further socket reads, but the inner loop still unwraps any
                            // further records already in peerNetData.
                            loop = false;
                            break;
                        case BUFFER_OVERFLOW:
                            peerAppData = this.handleBufferOverflow(engine, peerAppData);
                            if (peerNetData.remaining() != 0) {
                                continue;
                            }
                            // No more data left in peerNetData: unwrap once more
                            engine.unwrap(peerNetData, peerAppData);
                            continue;
                        case BUFFER_UNDERFLOW:
                            // Returns to write mode while keeping the partial record, and clears
                            // netDataPending so the next readFromSocket really reads instead of
                            // returning the leftover.
                            peerNetData.compact();
                            this.netDataPending = false;
                            peerNetData = this.handleBufferUnderflow(engine, peerNetData);
                            // Nothing has been decrypted yet, so more bytes are read and appended
                            // after the partial record; awaitingData is already false, so no poll
                            // happens.
                            if (result.bytesProduced() == 0) {
                                bytesRead = readFromSocket(peerNetData);
                                peerNetData.flip();
                            } else if (peerNetData.remaining() == 0) {
                                engine.unwrap(peerNetData, peerAppData);
                            }
                            continue;
                        case CLOSED:
                            this.closeConnection();
                            loop = false;
                            break unwrapLoop;
                        default:
                            throw new IllegalStateException("Invalid SSL status: " + result.getStatus());
                    }
                }
            }else if (bytesRead < 0) {
                // End of stream: closeInbound and the closing handshake run before the negative
                // count is returned.
                this.handleEndOfStream();
                return bytesRead;
            }else if (bytesRead == 0) {
                loop = false;
            }
        }

        // Keeps any unconsumed encrypted bytes at the front of peerNetData and switches
        // peerAppData to read mode for read.
        peerNetData.compact();
        peerAppData.flip();


        // Before connect has succeeded, any earlier read status is overwritten with OK.
        if(!this.connected) {
            SocketJNI.setErrorCode(ConnectionStatus.JAVATLS_OK.ordinal(), "r");
        }

        if (bytesRead > 0 && peerAppData.remaining() == 0 && ConnectionStatus.values()[SocketJNI.getErrorCode("r")] == ConnectionStatus.JAVATLS_OK) {
            SocketJNI.setErrorCode(ConnectionStatus.JAVATLS_AGAIN.ordinal(), "r");
        }

        // Every read_ that gets this far pauses 50 ms, even when data is being returned.
        Thread.sleep(sleepTime);
        return this.peerAppData.remaining();
    }

    /**
     * closeConnection resets closing before it returns, so closing is still true here only if
     * closeConnection threw partway through; only those exceptions are swallowed, while failures
     * from executor.shutdown are rethrown.
     */
    public void shutdown() throws IOException {
        try {
            this.closeConnection();
            this.executor.shutdown();
            logger.log(Level.FINE, "Goodbye!");
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception in disconnect(): " + ex.getMessage());
            if (!this.closing) throw ex;
            else {
                logger.log(Level.WARNING, "Silencing exception " + ex.getClass().getSimpleName());
            }
        }
    }

    /**
     * Drives the engine's state machine until FINISHED or NOT_HANDSHAKING, for both the opening
     * handshake and, through closeConnection, the close. It returns false when wrap or unwrap
     * threw, or when an end of stream or a CLOSED unwrap finds both directions done. Bytes still
     * in peerNetData at the end, such as records sent right after the handshake, are flagged
     * through netDataPending for read_.
     */
    protected synchronized boolean doHandshake() throws IOException {
        logger.log(Level.FINE, "About to do handshake..." + this.socket);

        SSLEngineResult result = null;
        HandshakeStatus prevStatus = null;
        boolean handshakeFailed = false;

        // Handshake wraps carry no application data, hence the empty source; unwrapped output goes
        // into a local buffer and is never copied to peerAppData.
        ByteBuffer wrapPeerAppData = ByteBuffer.allocateDirect(0);
        ByteBuffer unwrapPeerAppData = ByteBuffer.allocateDirect(engine.getSession().getApplicationBufferSize());

        myNetData.clear();
        peerNetData.clear();

        HandshakeStatus handshakeStatus = engine.getHandshakeStatus();

        while (handshakeStatus != HandshakeStatus.FINISHED && handshakeStatus != HandshakeStatus.NOT_HANDSHAKING) {
            if (prevStatus == null || !prevStatus.equals(handshakeStatus)) logger.log(Level.FINE, "DBG> handshake: " + handshakeStatus);
            prevStatus = handshakeStatus;

            switch (handshakeStatus) {
                case NEED_UNWRAP:
                    // Get the amount to read from Socket and store into peerNetData buffer
                    if (readFromSocket(peerNetData) < 0) {
                        // End of stream: returns false if the engine is already fully closed;
                        // otherwise both directions are closed, and the loop goes on to wrap a
                        // close message.
                        if (engine.isInboundDone() && engine.isOutboundDone()) {
                            return false;
                        }
                        try {
                            this.connected = false;
                            engine.closeInbound();
                        } catch (SSLException ex) {
                            logger.log(Level.FINE, "This engine was forced to close inbound, without having received the proper SSL/TLS close notification message from the peer, due to end of stream.");
                        }
                        engine.closeOutbound();
                        // After closeOutbound the engine will be set to WRAP state, in order to try to send a close message to the peer.
                        handshakeStatus = engine.getHandshakeStatus();
                        break;
                    }
                    // A read of 0 still reaches unwrap; with no complete record the engine reports
                    // BUFFER_UNDERFLOW, and the loop comes back to read.
                    peerNetData.flip();

                    try {
                        result = engine.unwrap(peerNetData, unwrapPeerAppData);

                        logger.log(Level.FINE, "DBG> UNWRAP\n  \tresult: " + result + "  socket =" + socket);

                        // compact keeps any bytes after the consumed record and leaves the buffer
                        // in write mode for the next read.
                        peerNetData.compact();
                        handshakeStatus = result.getHandshakeStatus();
                    } catch (SSLException ex) {
                        handshakeFailed = true;
                        if (!this.closing) logger.log(Level.SEVERE, "A problem was encountered while processing the " +
                                "[UNWRAP] data that caused the SSLEngine to abort. " +
                                "Will try to properly close connection..." + ex.getMessage());
                        engine.closeOutbound();
                        handshakeStatus = engine.getHandshakeStatus();
                        break;
                    }

                    switch (result.getStatus()) {
                        case OK:
                            break;
                        case BUFFER_OVERFLOW:
                            // Will occur when unwrapPeerAppData's capacity is smaller than the data derived from peerNetData's unwrap.
                            unwrapPeerAppData = this.handleBufferOverflow(engine, unwrapPeerAppData);
                            break;
                        case BUFFER_UNDERFLOW:
                            // Will occur either when no data was read from the peer or when the peerNetData buffer was too small to hold all peer's data.
                            netDataPending = false;
                            // netDataPending was just cleared, so the next readFromSocket appends
                            // bytes from the socket instead of handing back the same partial
                            // record.
                            peerNetData = this.handleBufferUnderflow(engine, peerNetData);
                            break;
                        case CLOSED:
                            // Both directions are closed, so the handshake is abandoned with
                            // false.
                            if (engine.isOutboundDone()) {
                                return false;
                            }
                            engine.closeOutbound();
                            handshakeStatus = engine.getHandshakeStatus();
                            break;
                        default:
                            throw new IllegalStateException("Invalid SSL status: " + result.getStatus());
                    }
                    break;
                case NEED_WRAP:
                    // Empty the local network packet buffer.
                    myNetData.clear();

                    // Generate handshaking data
                    try {
                        result = engine.wrap(wrapPeerAppData, myNetData);

                        logger.log(Level.FINE, "DBG> WRAP\n  \tresult: " + result + "  socket =" + socket);

                        handshakeStatus = result.getHandshakeStatus();
                    } catch (SSLException ex) {
                        handshakeFailed = true;
                        logger.log(Level.SEVERE, "A problem was encountered while processing the " +
                                "[WRAP] data that caused the SSLEngine to abort. " +
                                "Will try to properly close connection..." + ex.getMessage());
                        engine.closeOutbound();
                        handshakeStatus = engine.getHandshakeStatus();
                        break;
                    }

                    switch (result.getStatus()) {
                        case OK:
                            myNetData.flip();
                            // Send the handshaking data to peer
                            while (myNetData.hasRemaining()) {
                                writeNetData(myNetData);
                            }
                            break;
                        case BUFFER_OVERFLOW:
                            // Will occur if there is not enough space in myNetData buffer to write all the data that would be generated by the method wrap.
                            myNetData = this.handleBufferOverflow(engine, myNetData);
                            break;
                        case BUFFER_UNDERFLOW:
                            netDataPending = false;
                            throw new SSLException("Buffer underflow occured after a wrap. I don't think we should ever get here.");
                        case CLOSED:
                            try {
                                // A CLOSED wrap can still carry the close message, so it is sent,
                                // and peerNetData is emptied.
                                myNetData.flip();
                                while (myNetData.hasRemaining()) {
                                    writeNetData(myNetData);
                                }

                                peerNetData.clear();
                            } catch (Exception e) {
                                logger.log(Level.SEVERE, "Failed to send server's CLOSE message due to socket channel's failure.");
                                handshakeStatus = engine.getHandshakeStatus();
                            }
                            break;
                        default:
                            throw new IllegalStateException("Invalid SSL status: " + result.getStatus() + "  socket =" + socket);
                    }
                    break;
                case NEED_TASK:
                    Runnable task;
                    // Tasks are queued on the executor, not run here; while they are still running
                    // the engine can keep reporting NEED_TASK, so the loop returns here until they
                    // finish.
                    while ((task = engine.getDelegatedTask()) != null) {
                        executor.execute(task);
                    }
                    handshakeStatus = engine.getHandshakeStatus();
                    break;
                case FINISHED:
                    break;
                case NOT_HANDSHAKING:
                    break;
                default:
                    throw new IllegalStateException("Invalid SSL status: " + handshakeStatus + "  socket =" + socket);
            }
        }
        wrapPeerAppData.clear();
        unwrapPeerAppData.clear();
        myNetData.clear();
        // Leftover encrypted bytes mark netDataPending, so the first read_ unwraps them before
        // reading the socket.
        netDataPending = peerNetData.position() > 0;
        return !handshakeFailed;
    }

    /**
     * Expects the buffer in write mode holding a partial record. It grows the buffer to the
     * session packet size only when it is smaller, copying the held bytes; otherwise it returns
     * the buffer unchanged. The replacement is a heap buffer left in write mode.
     */
    protected ByteBuffer handleBufferUnderflow(SSLEngine engine, ByteBuffer buffer) {
        if (engine.getSession().getPacketBufferSize() > buffer.capacity()) {
            ByteBuffer replaceBuffer = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
            buffer.flip();
            replaceBuffer.put(buffer);
            return replaceBuffer;
        } else {
            return buffer;
        }
    }

    /**
     * Always allocates a heap buffer sized to the application buffer size plus the bytes already
     * held, and copies those bytes in. For example, an application size of 16384 and a position of
     * 100 give a capacity of 16484 with position 100. The old buffer is left flipped, and callers
     * replace their reference with the result.
     */
    protected ByteBuffer handleBufferOverflow(SSLEngine engine, ByteBuffer buffer) {
        ByteBuffer replaceBuffer = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize() + buffer.position());
        buffer.flip();
        replaceBuffer.put(buffer);
        return replaceBuffer;
    }

    /**
     * closing is set before the handshake so that readFromSocket returns 0 instead of reading from
     * the peer; an IOException during the closing handshake is only logged.
     */
    protected void closeConnection() throws IOException {
        this.connected = false;
        this.closing = true;
        engine.closeOutbound();
        try {
            this.doHandshake();
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Exception in closeConnection: " + e.getMessage());
        }
        this.closing = false;
    }

    /**
     * closeInbound throws when no close notification was received; that is logged, and the close
     * still goes ahead.
     */
    protected void handleEndOfStream() throws IOException {
        this.connected = false;
        try {
            engine.closeInbound();
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "This engine was forced to close inbound, without having received the proper SSL/TLS close notification message from the peer, due to end of stream.");
        }
        this.closeConnection();
    }

    /**
     * A keystore that fails to load is only logged, and the factory is then initialized with that
     * keystore as it stands; the stream is closed in every case.
     */
    protected KeyManager[] createKeyManagers(String filepath, String keystorePassword, String keyPassword) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("JKS");
        InputStream keyStoreIS = new FileInputStream(filepath);
        try {
            keyStore.load(keyStoreIS, keystorePassword.toCharArray());
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception loading key manager: " + ex.getMessage());
        } finally {
            keyStoreIS.close();
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, keyPassword.toCharArray());
        return kmf.getKeyManagers();
    }

    /**
     * Default-algorithm key managers initialized without a keystore or password, so no key
     * material is read from a file.
     */
    protected KeyManager[] createKeyManagersDefault() throws Exception {
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(null, null);
        return keyManagerFactory.getKeyManagers();
    }

    /**
     * Follows the same load-and-log pattern as createKeyManagers, for a trust store.
     */
    protected TrustManager[] createTrustManagers(String filepath, String keystorePassword) throws Exception {
        KeyStore trustStore = KeyStore.getInstance("JKS");
        InputStream trustStoreIS = new FileInputStream(filepath);
        try {
            trustStore.load(trustStoreIS, keystorePassword.toCharArray());
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception loading trust manager: " + ex.getMessage());
        } finally {
            trustStoreIS.close();
        }
        TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustFactory.init(trustStore);
        return trustFactory.getTrustManagers();
    }

    /**
     * A null keystore makes the factory use the JVM's default trust store; the cast selects the
     * KeyStore overload of init.
     */
    protected TrustManager[] createTrustManagersDefault() throws Exception {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        return trustManagerFactory.getTrustManagers();
    }

}
