/*
 * Forwards bytes to a wrapped stream while recording whether the last byte written was a newline,
 * so ensureNewLine adds a single '\n' only when a line is left open.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class LineTrackingOutputStream extends OutputStream {
    private final OutputStream delegate;
    private boolean atLineStart = true;

    public LineTrackingOutputStream(OutputStream delegate) {
        this.delegate = delegate;
    }

    public void ensureNewLine() throws IOException {
        if (!atLineStart) write('\n');
    }

    @Override
    public void write(int b) throws IOException {
        delegate.write(b);
        atLineStart = (b == '\n');
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // A zero-length write leaves atLineStart unchanged, since there is no last byte to check.
        if (len > 0) {
            delegate.write(b, off, len);
            atLineStart = (b[off + len - 1] == '\n');
        }
    }

    public boolean isAtLineStart() {
        return atLineStart;
    }
}
