/*
 * Presents a queue of streams as one InputStream, reading each in turn from the head of the queue.
 * When a stream is exhausted it is closed and removed, so the queue only ever holds streams that
 * are unread or partly read. A sentinel that always reports end of stream stands in for an empty
 * queue, so every read path ends on it instead of testing for null.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Reads the added streams one after another as a single stream, closing each once it is exhausted.
 */
public class SequentialInputStream extends InputStream {

    /**
     * Head is the current stream; streams added later are read after all earlier ones.
     */
    private final LinkedList<InputStream> streams = new LinkedList<>();

    /**
     * Returned by currentStream when the queue is empty; reads loop until they reach it, then
     * report -1.
     */
    private static final InputStream EMPTY_STREAM = new InputStream() {
        @Override
        public int read() throws IOException {
            return -1;
        }
    };

    public SequentialInputStream() {
    }

    private InputStream currentStream() {
        return streams.isEmpty() ? EMPTY_STREAM : streams.getFirst();
    }

    /**
     * Closes the head before removing it, so each exhausted stream is closed exactly once here.
     */
    private void dropCurrentStream() throws IOException {
        if (!streams.isEmpty()) {
            streams.removeFirst().close();
        }
    }

    public SequentialInputStream(final InputStream... streams) {
        for (InputStream stream : streams) {
            addStream(stream);
        }
    }

    public void addStream(final InputStream stream) {
        streams.add(stream);
    }

    @Override
    public int available() throws IOException {
        return this.currentStream().available();
    }

    /**
     * Keeps closing after a failure so every stream is closed and removed; only the last
     * IOException is rethrown.
     */
    @Override
    public void close() throws IOException {
        Iterator<InputStream> it = streams.iterator();
        IOException exception = null;
        while (it.hasNext()) {
            try {
                it.next().close();
            } catch (IOException e) {
                exception = e;
            }
            it.remove();
        }

        if (exception != null) {
            throw exception;
        }
    }

    @Override
    public int read() throws IOException {
        while (true) {
            InputStream current = currentStream();
            int read = current.read();
            if (read >= 0) {
                return read;
            }
            if (current == EMPTY_STREAM) {
                return -1;
            }
            dropCurrentStream();
        }
    }

    /**
     * A zero length returns 0 without touching any stream; otherwise any non-positive count drops
     * the current stream and tries the next.
     */
    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        while (true) {
            InputStream current = currentStream();
            int readBytes = current.read(target, offset, length);
            if (readBytes > 0) {
                return readBytes;
            }
            if (current == EMPTY_STREAM) {
                return -1;
            }
            dropCurrentStream();
        }
    }

    /**
     * When skip makes no progress, a single read tells end of stream from a stream that simply
     * won't skip. For example, n=10 over a 4-byte stream followed by another stream: 4 bytes are
     * skipped, the next skip returns 0, read gives -1, the stream is dropped, and 4 is returned
     * because some progress was made.
     */
    @Override
    public long skip(long n) throws IOException {
        long remaining = n;
        while (0L < remaining) {
            InputStream current = currentStream();
            long skipped = current.skip(remaining);
            if (0L < skipped) {
                remaining -= skipped;
            } else if (current == EMPTY_STREAM) {
                break;
            } else {
                int read = current.read();
                if (read >= 0) {
                    remaining -= 1L;
                } else {
                    dropCurrentStream();
                    if (0L < n - remaining) {
                        break;
                    }
                }
            }
        }

        return n - remaining;
    }

    /**
     * True once every stream has been consumed or closed, and also before any stream is added.
     */
    public boolean isExhausted() {
        return streams.isEmpty();
    }
}
