/*
 * Pack window backed by a byte array that covers the window's whole length, starting at the
 * absolute pack position passed to the base. read and inflate take offsets relative to the array.
 * writeTo, inflateAt and updateCrc take absolute pack positions and subtract start to find the
 * array index.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class ByteArrayPackWindow extends PackWindow {
    private final byte[] data;

    public ByteArrayPackWindow(ObjectStore objectStore, long start, byte[] data) {
        super(objectStore, start, data.length);
        this.data = data;
    }

    @Override
    public int read(int offset, byte[] dst, int dstOffset, int size) {
        // Copies no more than remains after offset. For example, with a 100-byte array, offset 90
        // and size 20, it copies and returns 10.
        int bytesToRead = Math.min(this.data.length - offset, size);
        System.arraycopy(this.data, offset, dst, dstOffset, bytesToRead);
        return bytesToRead;
    }

    @Override
    public void writeTo(OutputSink out, long pos, int cnt) throws IOException {
        int offset = (int) (pos - this.start);
        out.write(this.data, offset, cnt);
    }

    @Override
    public int inflate(int pos, Inflater inf) throws DataFormatException {
        // Hands the inflater everything from pos to the array's end and returns that byte count,
        // so the caller knows how much input was supplied.
        int size = this.data.length - pos;
        inf.setInput(this.data, pos, size);
        return size;
    }

    public void inflateAt(Inflater inf, byte[] dstbuf, long pos, int cnt) throws DataFormatException {
        inf.setInput(this.data, (int) (pos - this.start), cnt);

        int n;
        // Repeats until an inflate call produces no bytes, with each call writing from index 0 of
        // dstbuf.
        do {
            n = inf.inflate(dstbuf, 0, dstbuf.length);
        } while (n > 0);

    }

    public void updateCrc(CRC32 crc32, long pos, int cnt) {
        crc32.update(this.data, (int) (pos - this.start), cnt);
    }
}
