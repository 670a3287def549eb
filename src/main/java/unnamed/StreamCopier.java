package unnamed;

import com.google.common.io.CharStreams;

import java.io.IOException;

/** Copies characters from a readable to an appendable. */
public final class StreamCopier {
    private StreamCopier() {
    }

    public static long copy(Readable from, Appendable to) throws IOException {
        return CharStreams.copy(from, to);
    }
}
