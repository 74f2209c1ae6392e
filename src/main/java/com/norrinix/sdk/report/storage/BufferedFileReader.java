/*
 * Reads a file one byte at a time through a 512-byte buffer and refills the buffer from
 * RandomAccessFile only when it is used up. The reported file pointer counts bytes handed out to
 * the caller, not bytes pulled into the buffer.
 */
package com.norrinix.sdk.report.storage;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class BufferedFileReader extends RandomAccessFile {

    public byte[] buffer;
    public final int bufferSize;

    public long totalBytesRead = 0;
    public int bufferLength = 0;
    public int bufferPos = 0;

    public BufferedFileReader(String fileName, String mode)
            throws IOException {
        this(fileName, mode, (byte) 0);
    }

    public BufferedFileReader(String fileName, String mode, byte ignored)
            throws IOException {
        super(fileName, mode);
        // The byte count starts at the file's position at open time, and getFilePointer builds on
        // this base.
        totalBytesRead = super.getFilePointer();
        this.bufferSize = 1 * 512;
        this.buffer = new byte[this.bufferSize];
    }

    @Override
    public long getFilePointer() throws IOException {
        // With a base of 0, after one full 512-byte fill and three read() calls this gives 512 -
        // 512 + 3 = 3, the offset of the next unread byte.
        long channelPos = totalBytesRead - bufferLength;
        return channelPos + bufferPos;
    }

    @Override
    public int read() throws IOException {
        if (this.bufferPos >= this.bufferLength) {
            int bytesRead = super.read(buffer, 0, this.bufferSize);
            if (bytesRead >= 0) {
                this.totalBytesRead += bytesRead;
                this.bufferLength = bytesRead;
                this.bufferPos = 0;
            }
            // At end of file the buffer fields keep their old values and -1 is returned.
            if (bytesRead < 0)
                return -1;
        }
        // A fill that returned zero bytes leaves nothing to hand out.
        if (this.bufferLength == 0) {
            return -1;
        }
        return buffer[this.bufferPos++] & 0xFF;
    }
}
