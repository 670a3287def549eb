package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Reads values at given positions of a file channel, in the byte order of the buffer it is given. */
public class BufferReader {
    private final FileChannel channel;

    public BufferReader(FileChannel channel) {
        this.channel = channel;
    }

    /** Reads 8 bytes at the position into the buffer and returns them as a long. */
    public long readLong(ByteBuffer buffer, long position) throws IOException {
        buffer.clear();
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new EOFException();
            }
        }
        buffer.flip();
        return buffer.getLong();
    }

    /** Reads the value of the buffer's size at the position. */
    public long readAt(ByteBuffer buffer, long position) throws IOException {
        return readLong(buffer, position);
    }
}
