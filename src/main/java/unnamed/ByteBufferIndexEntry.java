/*
 * Reads one seek point's start and end positions from a table of fixed-size entries.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteBufferIndexEntry extends ExtractorTypes.SeekPoint {

    // Each entry is 16 bytes: two 8-byte values read with the input's byte order.
    public ByteBufferIndexEntry(BufferReader reader, ExtractorTypes.SeekableReader input, long indexOffset, int entry) throws IOException {
        // Big-endian when the input is seekable, little-endian otherwise.
        final ByteBuffer indexBuffer = ByteBuffer.allocate(8).order(
                input.seekable ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN
            );
        // Entry 3 at index offset 100 reads its start at 148 and its end at 156.
        startPosition = reader.readLong(indexBuffer, indexOffset + entry * 16);
        endPosition = reader.readLong(indexBuffer, indexOffset + entry * 16 + 8L);
    }
}
