package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;

/**
 * 	Stream helper methods for reading and writing {@code ObjectId} values.
 *
 * 	This class provides utilities for reading and writing {@code ObjectId} values
 * 	to and from input/output streams, with support for representing {@code null}
 * 	values using a predefined flag byte.
 *
 * */
public class ObjectIdStreams {
    /**
     * Flag byte for a null ObjectId; no id bytes follow it.
     */
    private static final byte NULL_FLAG = 0;
    /** Flag byte indicating that a valid ObjectId follows in the stream. */
    private static final byte PRESENT_FLAG = 1;
    /**
     * Holds static helpers only, so it is never instantiated.
     */
    private ObjectIdStreams() {}

    @Nullable
    public static ObjectId readNullable(InputStream input)
            throws IOException {
        // First of all, read the flag byte.
        byte flag = (byte) input.read();

        // At end of stream read() returns -1, which casts to a byte matching neither flag, so it
        // ends in the IOException.
        switch (flag) {
            case NULL_FLAG:
                // The value is null.
                return null;
            case PRESENT_FLAG:
                // The value is present and can be read from the input stream.
                return readObjectId(input);
            default:
                // Invalid flag, throw an exception.
                throw new IOException("Invalid flag before ObjectId: " + flag);
        }
    }

    /**
     * Written form: one flag byte, then the 20 raw id bytes only when the id is present.
     */
    public static void writeNullable(OutputStream output, @Nullable AnyObjectId id)
            throws IOException {
        // Write a flag determining whether the ObjectId is null.
        if (id != null) {
            output.write(PRESENT_FLAG);
            writeObjectId(output, id);
        } else {
            output.write(NULL_FLAG);
        }
    }

    @NonNull
    public static ObjectId readObjectId(InputStream input)
            throws IOException {
        // An id is read as exactly 20 raw bytes with no flag.
        byte[] buf = new byte[20];
        IoUtils.readFullyFromStream(input, buf, 0, buf.length);
        return ObjectId.fromRaw(buf);
    }

    public static void writeObjectId(OutputStream output, @NonNull AnyObjectId id)
            throws IOException {
        id.copyRawTo(output);
    }
}
