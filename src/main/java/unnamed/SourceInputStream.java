/*
 * Streams bytes from an object store, starting at a given offset. Reads go through a pack window
 * reader, and the stream advances its own position by each copy's count.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class SourceInputStream extends InputStream {

    private final ObjectStore source;

    private long position;

    private final PackWindowReader reader;


    public SourceInputStream(ObjectStore obj, long pos, PackWindowReader reader) throws IOException {
        this.source = obj;
        this.position = pos;
        this.reader = reader;
        reader.pin(obj, pos);
    }

    @Override
    public void close() {
        reader.close();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = reader.copy(source, position, b, off, len);
        // Only the counted bytes advance the offset, so a short copy resumes where it stopped.
        position += n;
        return n;
    }

    @Override
    public int read() throws IOException {
        byte[] tmp = new byte[1];
        // Masking keeps the byte in 0 to 255, so a 0xFF byte is not mistaken for the end-of-stream
        // value -1. Any count other than one reads as end of stream.
        return read(tmp, 0, 1) == 1 ? (tmp[0] & 0xff) : -1;
    }
}
