/*
 * Discards every byte written to it. The constructor is private, so the single shared INSTANCE is
 * the only one, and each write overload does nothing.
 */
package unnamed;

import java.io.OutputStream;

public class NullOutputStream extends OutputStream {

    public static final NullOutputStream INSTANCE = new NullOutputStream();

    private NullOutputStream() {
    }

    @Override
    public void write(byte[] b, int off, int len) {
    }

    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b) {
    }

}
