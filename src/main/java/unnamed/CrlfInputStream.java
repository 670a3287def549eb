/*
 * Wraps a stream and turns each LF that has no CR before it into CRLF. CRLF pairs pass through
 * unchanged. Input is read in blocks into an internal buffer. If detection is turned on, a NUL
 * byte in the first block marks the whole stream as binary and stops all conversion. lastByte
 * carries the previous output byte across reads, so a CR at the end of one call and an LF at the
 * start of the next are not doubled.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * 将未跟在 CR 之后的 LF 转换为 CRLF 的输入流。
 *
 * <p>如果首块数据被判定为二进制，则其内容不会被更改。</p>
 *
 */
public class CrlfInputStream extends InputStream {

    /**
     * 读取缓冲区的大小。
     */
    public static final int BUFFER_SIZE = 8096;
    /**
     * 被包装的底层输入流。
     */
    private final InputStream stream;
    /**
     * 此流是否被判定为二进制流。
     */
    private boolean binary;
    /**
     * 最后输出的字节。
     */
    private byte lastByte;
    /**
     * 新数据的缓冲区。
     */
    private final byte[] buffer = new byte[BUFFER_SIZE];
    /**
     * {@link #buffer} 的当前长度。
     */
    private int bufferLength;
    /**
     * {@link #buffer} 的当前位置。
     */
    private int bufferPos;
    /**
     * 这是第一块吗？
     */
    private boolean firstBlock;
    /**
     * Scratch array that lets the single-byte read reuse the block read.
     */
    private final byte[] singleByte = new byte[1];

    /**
     * 基于指定的输入流创建过滤流。
     *
     * @param inputStream 输入流。
     * @param firstBlock  是否在读取首块数据时检测二进制内容。
     */
    public CrlfInputStream(final InputStream inputStream, boolean firstBlock) {
        this.stream = inputStream;
        this.firstBlock = firstBlock;
    }

    /**
     * 从输入流读取数据。
     *
     * @return 是否已读取数据。
     * @throws IOException 读取错误。
     */
    private boolean fillBuffer() throws IOException {
        // Keeps reading until the buffer is full or the stream ends, so a short read from the
        // wrapped stream does not end a block early.
        bufferLength = 0;
        while (bufferLength < this.buffer.length) {
            final int amountRead = stream.read(buffer, bufferLength, buffer.length - bufferLength);
            if (amountRead < 0) {
                break;
            }
            bufferLength += amountRead;
        }

        if (bufferLength < 1) {
            // -1 marks the stream as used up, and read checks for it before doing anything else.
            bufferLength = -1;
            return false;
        }

        // Binary detection runs once, on the first block only. Later blocks are never checked.
        if (this.firstBlock) {
            this.binary = ByteText.containsNul(buffer, bufferLength);
            this.firstBlock = false;
        }

        bufferPos = 0;
        return true;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public int read() throws IOException {
        // The mask turns the signed byte into the 0 to 255 range that InputStream requires, so -1
        // can only mean end of stream.
        return read(singleByte, 0, 1) == 1 ? singleByte[0] & 0xff : -1;
    }

    @Override
    public int read(final byte[] buffer, final int offset, final int length) throws IOException {
        if (length == 0) {
            return 0;
        }

        if (this.bufferLength == -1) {
            return -1;
        }

        int newOffset = offset;
        final int resultEnd = offset + length;
        while (newOffset < resultEnd) {
            // Both position and length start at zero, so the first call refills the buffer. The
            // parameter named buffer is the caller's array, and this.buffer is the internal one.
            if (this.bufferPos == this.bufferLength) {
                if (!fillBuffer()) {
                    break;
                }
            }

            final byte curByte = this.buffer[this.bufferPos++];
            if (this.binary || curByte != '\n') {
                this.lastByte = curByte;
                buffer[newOffset++] = curByte;
                continue;
            }

            if (curByte == '\n') {
                if (this.lastByte == '\r') {
                    this.lastByte = curByte;
                    buffer[newOffset++] = curByte;
                } else {
                    // 先输出 CR，并退回位置以便下次输出 LF
                    this.lastByte = '\r';
                    buffer[newOffset++] = '\r';
                    // Stepping back makes the next loop pass read the same LF again. lastByte is
                    // now CR, so the LF is written as is. For example, a LF b becomes a CR LF b.
                    // If the caller's space runs out right after the CR, the LF waits for the next
                    // call.
                    this.bufferPos--;
                }
            } else {
                this.lastByte = curByte;
                buffer[newOffset++] = curByte;
            }
        }

        // Writing nothing means end of stream, so -1 is returned rather than 0.
        final int newLength = newOffset == offset ? -1 : newOffset - offset;

        if (newLength > 0) {
            this.lastByte = buffer[newOffset - 1];
        }
        return newLength;
    }
}
