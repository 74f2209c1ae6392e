/*
 * Provides stream and file helpers. readBytes drains a stream through copyChannel into memory, and
 * closeQuietly closes the streams without letting close errors escape.
 */
package com.norrinix.ld.sdk.support;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public final class IoUtils {
    public static boolean ensureDirectory(String path) {
        File file = new File(path);
        // True when the path is already a directory, or when nothing exists there and mkdirs
        // creates it; an existing regular file at the path gives false.
        return file.isDirectory() || !file.exists() && file.mkdirs();
    }

    public static byte[] readBytes(InputStream input) throws IOException {
        byte[] result;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            copyChannel(Channels.newChannel(input), Channels.newChannel(output));
            // Closing a ByteArrayOutputStream keeps its bytes, so toByteArray still works; the
            // finally block closes again for the exception path.
            closeQuietly(input, output);
            result = output.toByteArray();
        } finally {
            closeQuietly(output, input);
        }
        return result;
    }

    public static String readString(InputStream in) throws IOException {
        // Decodes with the platform default charset.
        return new String(readBytes(in));
    }

    public static void copyChannel(ReadableByteChannel inputChannel, WritableByteChannel outputChannel) throws IOException {
        ByteBuffer buf = ByteBuffer.allocateDirect(16384);
        while (inputChannel.read(buf) != -1) {
            ((Buffer) buf).flip();
            outputChannel.write(buf);
            // compact keeps any bytes that write left unwritten, so a partial write loses nothing
            // before the next read.
            buf.compact();
        }
        ((Buffer) buf).flip();
        // After end of stream, leftover bytes are drained with repeated writes until the buffer is
        // empty.
        while (buf.hasRemaining()) {
            outputChannel.write(buf);
        }
    }

    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            // Null entries are skipped, so callers may pass streams that were never opened.
            if (closeable == null) continue;
            try {
                closeable.close();
            }
            catch (IOException iOException) {}
        }
    }
}
