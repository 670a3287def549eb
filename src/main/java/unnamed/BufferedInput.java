/*
 * Implements ExoPlayer's ExtractorInput over a DataReader and adds a growable peek buffer, so an
 * extractor can look ahead and then read the same bytes again. position is the stream offset of
 * the next byte to be read; buffer holds bytes already fetched by peeking, with bufferedBytes of
 * them valid from index 0 and bufferPosition marking how far peeking has gone, so the peek
 * position is the sum of the two. Reads and skips drain the buffer first and go to the DataReader
 * only when it is empty. Draining shifts the leftover bytes to the front and resets the peek
 * offset to zero. All source reads go through readFromSource, which handles interruption and end
 * of input.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class BufferedInput implements ExtractorInput {

    /**
     * ensureCapacity never grows the buffer more than this far past what is needed, and trimBuffer
     * shrinks the buffer once it is more than this much larger than the bytes it still holds.
     */
    private static final int CAPACITY_MAX_GROW = 1024 * 512;
    private static final int CAPACITY_INIT_BUFFER = 1024 * 64;
    private static final int SIZE_SCRATCH_BUF = 1024 * 4;

    private final DataReader dataSource;
    private final long streamLength;
    /**
     * Throwaway destination for skipped bytes, so each source read made while skipping asks for at
     * most 4096 bytes.
     */
    private final byte[] scratchBuffer;

    private long position;
    private byte[] buffer;
    private int bufferedBytes;
    private int bufferPosition;

    public BufferedInput(DataReader dataReader, long initialPosition, long length) {
        dataSource = dataReader;
        position = initialPosition;
        streamLength = length;
        buffer = new byte[CAPACITY_INIT_BUFFER];
        scratchBuffer = new byte[SIZE_SCRATCH_BUF];
    }

    /**
     * Returns 0 rather than -1 when nothing is buffered, which tells callers to go to the source;
     * the copied bytes are removed through trimBuffer, which also clears any peek offset.
     */
    private int readFromBuffer(byte[] target, int offset, int length) {
        if (bufferedBytes == 0) return 0;
        int bytesRead = Math.min(bufferedBytes, length);
        System.arraycopy(buffer, 0, target, offset, bytesRead);
        trimBuffer(bytesRead);
        return bytesRead;
    }

    /**
     * bytesRead is the count already placed in target, so the next read lands after it and the
     * return value is the new running total. End of input yields -1 only when nothing has been
     * read yet and allowEOF is set; after a partial read, or with allowEOF false, it throws
     * EOFException instead.
     */
    private int readFromSource(byte[] target, int offset, int length, int bytesRead, boolean allowEOF) throws IOException {
        if (Thread.interrupted()) throw new InterruptedIOException();
        int result = dataSource.read(target, offset + bytesRead, length - bytesRead);
        if (result == -1) {
            if (bytesRead != 0 || !allowEOF) throw new EOFException();
            return -1;
        }
        return bytesRead + result;
    }

    private int consumeBuffered(int requested) {
        int bytes = Math.min(bufferedBytes, requested);
        trimBuffer(bytes);
        return bytes;
    }

    private void advancePosition(int bytesRead) {
        if (bytesRead != -1) position += bytesRead;
    }

    /**
     * Example: buffer 65536, bufferPosition 60000, request 10000 gives required 70000, and
     * doubling (131072) is clamped to between 135536 and 594288, giving 135536.
     */
    private void ensureCapacity(int additionalLength) {
        int requiredCapacity = bufferPosition + additionalLength;
        if (requiredCapacity > buffer.length) {
            int newSize = Util.constrainValue(buffer.length * 2, CAPACITY_INIT_BUFFER + requiredCapacity, requiredCapacity + CAPACITY_MAX_GROW);
            buffer = Arrays.copyOf(buffer, newSize);
        }
    }

    private void trimBuffer(int trimLength) {
        bufferedBytes -= trimLength;
        bufferPosition = 0;
        byte[] newBuffer = buffer;
        // Example: a 1048576-byte buffer keeping 100000 bytes is below 1048576 - 524288, so it is
        // replaced by a 165536-byte array.
        if (bufferedBytes < buffer.length - CAPACITY_MAX_GROW) {
            newBuffer = new byte[CAPACITY_INIT_BUFFER + bufferedBytes];
        }
        System.arraycopy(buffer, trimLength, newBuffer, 0, bufferedBytes);
        buffer = newBuffer;
    }

    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEOF) throws IOException {
        int bytesRead = readFromBuffer(target, offset, length);
        // Stops once length bytes are in target; a -1 can appear only when nothing was copied and
        // allowEOF is set, because every other end of input throws.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromSource(target, offset, length, bytesRead, allowEOF);
        }
        advancePosition(bytesRead);
        return bytesRead != -1;
    }

    @Override
    public void resetPeekPosition() {
        bufferPosition = 0;
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEOF) throws IOException {
        if (!advancePeekPosition(length, allowEOF)) return false;
        // advancePeekPosition has already moved the offset past the peeked bytes, so they start
        // length bytes back.
        System.arraycopy(buffer, bufferPosition - length, target, offset, length);
        return true;
    }

    @Override
    public long getPeekPosition() {
        // Example: position 1000 with 16 bytes peeked gives 1016.
        return position + bufferPosition;
    }

    @Override
    public void advancePeekPosition(int bytes) throws IOException {
        advancePeekPosition(bytes, false);
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length, false);
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        int bytesRead = readFromBuffer(target, offset, length);
        if (bytesRead == 0) {
            bytesRead = readFromSource(target, offset, length, bytesRead, true);
        }
        advancePosition(bytesRead);
        return bytesRead;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws IOException {
        readFully(target, offset, length, false);
    }

    @Override
    public void skipFully(int bytes) throws IOException {
        skipFully(bytes, false);
    }

    @Override
    public boolean advancePeekPosition(int bytes, boolean allowEOF) throws IOException {
        ensureCapacity(bytes);
        // Bytes already buffered beyond the peek offset count toward the request, so peeking again
        // over the same range after resetPeekPosition does not touch the source.
        int bytesToRead = bufferedBytes - bufferPosition;
        while (bytesToRead < bytes) {
            bytesToRead = readFromSource(buffer, bufferPosition, bytes, bytesToRead, allowEOF);
            if (bytesToRead == -1) return false;
            // The source writes into buffer starting at bufferPosition, so the valid length is
            // that offset plus the running total.
            bufferedBytes = bufferPosition + bytesToRead;
        }
        bufferPosition += bytes;
        return true;
    }

    @Override
    public int skip(int maxBytes) throws IOException {
        int bytesRead = consumeBuffered(maxBytes);
        if (bytesRead == 0) {
            // When nothing is buffered, this makes a single source read of at most 4096 bytes, so
            // it may skip fewer than maxBytes.
            bytesRead = readFromSource(scratchBuffer, 0, Math.min(maxBytes, scratchBuffer.length), bytesRead, true);
        }
        advancePosition(bytesRead);
        return bytesRead;
    }

    @Override
    public boolean skipFully(int bytes, boolean allowEOF) throws IOException {
        int bytesRead = consumeBuffered(bytes);
        while (bytesRead < bytes && bytesRead != -1) {
            // The negative offset makes every read land at the start of the scratch buffer.
            int remainingBytes = Math.min(bytes, bytesRead + scratchBuffer.length);
            // Inside readFromSource the length becomes remainingBytes - bytesRead, so skipping
            // 10000 bytes reads 4096, 4096, then 1808.
            bytesRead = readFromSource(scratchBuffer, -bytesRead, remainingBytes, bytesRead, allowEOF);
        }
        advancePosition(bytesRead);
        return bytesRead != -1;
    }

    @Override
    public <E extends Throwable> void setRetryPosition(long newPosition, E exception) throws E {
        // Throws IllegalArgumentException for a negative position; otherwise it stores the
        // position and always throws the supplied exception, so the method never returns normally.
        Assertions.checkArgument(newPosition >= 0);
        position = newPosition;
        throw exception;
    }

    @Override
    public int peek(byte[] target, int offset, int length) throws IOException {
        ensureCapacity(length);
        int availableBytes = bufferedBytes - bufferPosition;
        // With nothing buffered past the offset, a single source read supplies at most length
        // bytes and may return fewer.
        if (availableBytes == 0) {
            availableBytes = readFromSource(buffer, bufferPosition, length, 0, true);
            if (availableBytes == -1) return -1;
            bufferedBytes += availableBytes;
        }
        int bytesToCopy = Math.min(length, availableBytes);
        System.arraycopy(buffer, bufferPosition, target, offset, bytesToCopy);
        bufferPosition += bytesToCopy;
        return bytesToCopy;
    }
}
