package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.errors.BinaryBlobException;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.diff.Sequence;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.util.IntList;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * A sequence of bytes with indexed access to lines.
 * <p>
 * A <code>ByteText</code> keeps the line structure of the wrapped content
 * next to the raw bytes.
 */
public class ByteText extends Sequence {
    /**
     * Number of leading bytes inspected when detecting binary content or
     * CRLF line endings.
     */
    public static final int MAX_DETECT_SIZE = 8000;

    /** An empty ByteText. */
    public static final ByteText EMPTY = new ByteText(new byte[0]);

    /**
     * Raw content. getBytes returns this same array, so a write through either reference is seen
     * by both.
     */
    public final byte[] data;

    /**
     * Line offsets: entry i + 1 is where line i starts and entry i + 2 is where it ends, so the
     * list holds two entries more than there are lines.
     */
    public final IntList index;

    public static boolean containsNul(byte[] buf, int max) {
        // Only the first MAX_DETECT_SIZE bytes are scanned, so a NUL after byte 8000 is not seen.
        if (max > MAX_DETECT_SIZE) {
            max = MAX_DETECT_SIZE;
        }
        for (int ptr = 0; ptr < max; ptr++)
            if (buf[ptr] == '\0') {
                return true;
            }
        return false;
    }

    /**
     * @param data the raw content
     */
    public ByteText(byte[] data) {
        this(data, RawParseUtils.lineMap(data, 0, data.length));
    }

    public static boolean hasCrLf(byte[] buf, int max) {
        boolean foundCrLf = false;
        // Stops one short of max so buf[ptr + 1] stays in range. Unlike containsNul, max is not
        // capped at MAX_DETECT_SIZE here.
        for (int ptr = 0; ptr < max - 1; ptr++) {
            // A NUL returns false even when a CRLF was already seen before it.
            if (buf[ptr] == '\0') {
                return false; // buf is Binary
            }
            if (buf[ptr] == '\r' && buf[ptr + 1] == '\n') {
                foundCrLf = true;
            }
        }
        return foundCrLf;
    }

    public static boolean hasCrLfAll(byte[] buf) {
        return hasCrLf(buf, buf.length);
    }

    public static ByteText load(ObjectLoader ol, int oldLimit) throws IOException, BinaryBlobException {
        final long sz = ol.getSize();
        // Anything larger than oldLimit is refused. Because oldLimit is an int, this also keeps
        // the later (int) sz cast within int range.
        if (sz > oldLimit) {
            throw new BinaryBlobException();
        }
        if (sz <= MAX_DETECT_SIZE) {
            final byte[] data = ol.getCachedBytes(MAX_DETECT_SIZE);
            if (isBinary(data)) {
                throw new BinaryBlobException();
            }
            return new ByteText(data);
        }

        // Larger content: the first 8000 bytes are checked for NUL before the full array is
        // allocated.
        byte[] buf = new byte[MAX_DETECT_SIZE];
        try (InputStream in = ol.openStream()) {
            int binCk = MAX_DETECT_SIZE;
            int cnt = 0;
            // read may return fewer bytes than asked for, so loop until the whole probe window is
            // filled.
            while (binCk > 0) {
                int n = in.read(buf, cnt, binCk);
                if (n < 0) {
                    throw new EOFException(); // stream shorter than its reported size
                }
                cnt += n;
                binCk -= n;
                // Checks only the n bytes this read added, from buf[cnt - n] to buf[cnt - 1].
                while (n > 0) {
                    if (buf[cnt - n] == '\0') {
                        throw new BinaryBlobException();
                    }
                    n--;
                }
            }

            int binLen = (int) sz;
            byte[] data;
            // An allocation too large for the heap is reported as LargeObjectException instead of
            // escaping as an Error.
            try {
                data = new byte[binLen];
            } catch (OutOfMemoryError noMemory) {
                throw new LargeObjectException.OutOfMemory(noMemory);
            }

            // The probed prefix is reused, so the stream is read once: bytes 0..cnt come from buf
            // and the rest go straight into data.
            System.arraycopy(buf, 0, data, 0, cnt);

            IoUtils.readFullyFromStream(in, data, cnt, (int) (sz - cnt));
            return new ByteText(data, RawParseUtils.lineMap(data, 0, binLen));
        }
    }

    public static boolean hasCrLfStream(InputStream in) throws IOException {
        byte[] buf = new byte[MAX_DETECT_SIZE];
        int cnt = 0;
        // Reads at most 8000 bytes and consumes them from the stream. An earlier end of stream
        // just shortens the scan.
        while (cnt < buf.length) {
            int n = in.read(buf, cnt, buf.length - cnt);
            if (n == -1)
                break;
            cnt += n;
        }

        return hasCrLf(buf, cnt);
    }

    public static boolean isBinary(byte[] raw) {
        return containsNul(raw, raw.length);
    }

    public static boolean isBinaryStream(InputStream in) throws IOException {
        byte[] buf = new byte[MAX_DETECT_SIZE];
        int cnt = 0;
        while (cnt < buf.length) {
            final int n = in.read(buf, cnt, buf.length - cnt);
            if (n == -1)
                break;
            cnt += n;
        }

        return containsNul(buf, cnt);
    }

    @Override
    public int size() {
        // Subtracts the two entries that index holds beyond one per line.
        return index.size() - 2;
    }

    public void writeLine(OutputStream out, int i) throws IOException {
        final int start = lineStart(i), end = lineEnd(i);
        // Drops a trailing '\n' but keeps any '\r' before it.
        out.write(data, start, data[end - 1] == '\n' ? end - 1 - start : end - start);
    }

    /**
     * True if the last line of the file is incomplete.
     * <p>
     * The last line counts as incomplete if the content is empty or does not
     * end with "\n", as in "abcd" or "abcd\nefg". Content such as "abcd\n"
     * is complete.
     *
     * @return true if the last line of the file is incomplete.
     */
    public boolean isIncompleteLastLine() {
        // Last entry of index. Zero means there is no content.
        final int lastLineNr = index.get(index.size() - 1);
        // The file is empty.
        if (lastLineNr == 0)
            return true;
        // The last line has no proper ending \n.
        return data[lastLineNr - 1] != '\n';
    }

    /**
     * Convert a range within the file's backing byte array to a String.
     *
     * @param start first byte of the range
     * @param end end of the range, exclusive
     * @return The decoded String.
     */
    public String decode(int start, int end) {
        return RawParseUtils.decode(data, start, end);
    }

    public String getLine(int i) {
        return getStringRange(i, i + 1, true);
    }

    public String getLineDelimiter() {
        if (size() == 0) {
            return null;
        }
        // Only the first line decides the result. It is null when there are no lines or the first
        // line lacks '\n'.
        final int end = lineEnd(0);
        if (data[end - 1] != '\n') {
            return null;
        }
        if (data.length > 1 && end > 1 && data[end - 2] == '\r') {
            return "\r\n";
        }
        return "\n";
    }

    public byte[] getBytes() {
        return data;
    }

    public String getStringRange(int i, int j, boolean strip) {
        if (i == j) {
            return "";
        }
        final int s = lineStart(i);
        int e = lineEnd(j - 1);
        // Only the final '\n' of line j - 1 is removed. Line endings inside the range are kept.
        if (strip && data[e - 1] == '\n') {
            e--;
        }
        return decode(s, e);
    }

    public ByteText(byte[] data, IntList input) {
        // Both arguments are stored as given, so input must describe the line layout of data.
        this.data = data;
        this.index = input;
    }

    public ByteText(File file) throws IOException {
        this(IoUtils.readFileBytes(file));
    }

    private int lineStart(int i) {
        return index.get(i + 1);
    }

    private int lineEnd(int i) {
        return index.get(i + 2);
    }
}
