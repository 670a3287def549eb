package unnamed;

import java.io.IOException;

/** A source of media bytes that fills a whole range or fails. */
public interface ReadableInput {

    void readFully(byte[] target, int offset, int length) throws IOException;
}
