/*
 * Wraps an output stream so each write, flush and close first reports progress with the current
 * timeout to a listener, then delegates, and finally signals the end to the listener even when the
 * delegate throws. An interrupted-I/O failure from the delegate is replaced by a new one whose
 * message is formatted with the timeout and whose cause is the original. The timeout is only
 * stored, validated and reported here; nothing in this class applies it to the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.text.MessageFormat;

public class ListeningOutputStream extends OutputStream {

    private final OutputStream out;

    private final ProgressListener3 listener;

    /**
     * Starts at 0 and changes only through setTimeout, which rejects negative values.
     */
    private int timeout;

    public ListeningOutputStream(OutputStream out, ProgressListener3 listener) {
        this.out = out;
        this.listener = listener;
    }

    private void notifyListener() {
        listener.notifyProgress(this.timeout);
    }

    private InterruptedIOException wrapTimeoutException(InterruptedIOException e) {
        InterruptedIOException e1 = new InterruptedIOException(
                MessageFormat.format(
                        ConfigHolder3.getInstance().writeTimedOut,
                        this.timeout));
        // Chaining the original keeps its stack trace reachable behind the formatted message.
        e1.initCause(e);
        return e1;
    }

    private void notifyEnd() {
        this.listener.notifyEnd();
    }

    @Override
    public void close() throws IOException {
        try {
            notifyListener();

            this.out.close();
        } catch (InterruptedIOException e) {
            throw wrapTimeoutException(e);
        } finally {
            // Running in finally pairs every progress notification with an end notification,
            // whether the delegate succeeds or fails.
            notifyEnd();
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            notifyListener();

            this.out.flush();
        } catch (InterruptedIOException e) {
            throw wrapTimeoutException(e);
        } finally {
            notifyEnd();
        }
    }

    @Override
    public void write(final int i) throws IOException {
        try {
            notifyListener();

            this.out.write(i);
        } catch (InterruptedIOException e) {
            throw wrapTimeoutException(e);
        } finally {
            notifyEnd();
        }
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setTimeout(int timeout) {
        // Zero is accepted; only negative values are rejected.
        if (timeout < 0) {
            throw new IllegalArgumentException(
                    MessageFormat.format(
                            ConfigHolder3.getInstance().invalidTimeout,
                            timeout));
        }

        this.timeout = timeout;
    }

    @Override
    public void write(final byte[] b) throws IOException {
        // Routes through the three-argument write so a whole array costs one notification pair
        // instead of one per byte.
        write(b, 0, b.length);
    }

    @Override
    public void write(final byte[] b, int off, int len) throws IOException {
        try {
            notifyListener();

            this.out.write(b, off, len);
        } catch (InterruptedIOException e) {
            throw wrapTimeoutException(e);
        } finally {
            notifyEnd();
        }
    }

}
