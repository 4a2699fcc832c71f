/*
 * Static helpers that join audio chunks and convert between bytes and 16-bit samples, low byte
 * first; each rejects null input with the SDK exception.
 */
package com.ralronex.vsdk.util;

import com.ralronex.vsdk.Exception;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Conversions of 16-bit little-endian PCM audio.
 */
public class BufferUtils {

    /**
     * Joins the chunks in order into one array.
     */
    public static byte[] getBufferFromByteList(List<byte[]> chunks) throws Exception {
        if (chunks == null)
            throw new Exception("chunks cannot be null");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Chunks are appended in list order, and an empty list gives an empty array.
        for (byte[] chunk : chunks)
            out.write(chunk, 0, chunk.length);
        return out.toByteArray();
    }

    /**
     * A trailing odd byte is dropped.
     */
    public static short[] convertBytesToShorts(byte[] bytes) throws Exception {
        if (bytes == null)
            throw new Exception("bytes cannot be null");
        short[] shorts = new short[bytes.length / 2];
        // The low byte is masked so it stays unsigned, while the high byte keeps its sign: {0x34,
        // 0x12} gives 0x1234 and {0x00, 0xFF} gives -256. Five bytes yield two samples.
        for (int i = 0; i < shorts.length; i++)
            shorts[i] = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
        return shorts;
    }

    public static byte[] convertShortsToBytes(short[] shorts) throws Exception {
        if (shorts == null)
            throw new Exception("shorts cannot be null");
        byte[] bytes = new byte[shorts.length * 2];
        for (int i = 0; i < shorts.length; i++) {
            // The byte casts keep the low 8 bits and the shift supplies the high byte, so -2
            // (0xFFFE) becomes {0xFE, 0xFF}.
            bytes[2 * i] = (byte) shorts[i];
            bytes[2 * i + 1] = (byte) (shorts[i] >> 8);
        }
        return bytes;
    }
}
