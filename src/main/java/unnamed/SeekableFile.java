/*
 * Abstracts a random-access file: set a position with seek, write bytes, resize, sync to storage
 * and close.
 */
package unnamed;

import java.io.IOException;

public interface SeekableFile {
    void seek(long pos) throws IOException, IllegalAccessException;

    void write(byte[] data, int pos, int len) throws IOException;

    void setLength(long newLength) throws IOException, IllegalAccessException;

    void sync() throws IOException;

    void close() throws IOException;
}
