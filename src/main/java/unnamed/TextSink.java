package unnamed;

import com.google.common.io.Closer;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.stream.Stream;

/**
 * A destination to which character data can be written. Subclasses supply {@link Writer}
 * instances through {@link #openWriter()}.
 */
@GwtIncompatible
public abstract class TextSink {
    /**
     * Writes each of the given strings to this sink, each followed by the given separator.
     *
     * @throws IOException if an I/O error occurs while writing to this sink
     */
    private void writeAllLines(
            Iterator<? extends CharSequence> iterator, String lineSeparator) throws IOException {
        Preconditions3.checkNotNull(lineSeparator);
        try (Writer writer = openBuffered()) {
            while (iterator.hasNext()) {
                writer.append(iterator.next()).append(lineSeparator);
            }
        }
    }

    /**
     * Opens a {@link Writer} to this sink.
     *
     * @throws IOException if an I/O error occurs in the process of opening the writer
     */
    public abstract Writer openWriter() throws IOException;

    /**
     * Opens a writer to this sink, wrapped in a {@link BufferedWriter} unless
     * {@link #openWriter()} already returned one.
     *
     * @throws IOException if an I/O error occurs in the process of opening the writer
     */
    public Writer openBuffered() throws IOException {
        Writer writer = openWriter();
        return (writer instanceof BufferedWriter) ? (BufferedWriter) writer : new BufferedWriter(writer);
    }

    /**
     * Writes the contents of the given strings to this sink, each followed by the specified separator.
     *
     * @throws IOException if an I/O occurs while writing to this sink
     */
    public void writeLines(Iterable<? extends CharSequence> lines, String lineSeparator)
            throws IOException {
        writeAllLines(lines.iterator(), lineSeparator);
    }

    /**
     * Writes the given character sequence to this sink.
     *
     * @throws IOException if an I/O error occurs while writing to this sink
     */
    public void writeText(CharSequence charSequence) throws IOException {
        Preconditions3.checkNotNull(charSequence);

        Closer closer = Closer.create();
        try {
            Writer writer = closer.register(openWriter());
            writer.append(charSequence);
            writer.flush();
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    /**
     * Reads all characters from a {@link Readable} object and writes them to this sink.
     *
     * @throws IOException if an I/O error occurs while reading from {@code readable} or writing to this
     *                     sink
     */
    @CanIgnoreReturnValue
    public long copyFrom(Readable readable) throws IOException {
        Preconditions3.checkNotNull(readable);

        Closer closer = Closer.create();
        try {
            Writer writer = closer.register(openWriter());
            long result = StreamCopier.copy(readable, writer);
            writer.flush();
            return result;
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    /**
     * Writes the contents of the given strings to this sink, each followed by the
     * {@linkplain System#getProperty system default} line separator.
     *
     * @throws IOException if an I/O error occurs while writing to this sink
     */
    public void writeLinesDefault(Iterable<? extends CharSequence> lines) throws IOException {
        writeLines(lines, System.getProperty("line.separator"));
    }

    /**
     * Writes the contents of the given strings to this sink, each followed by the
     * {@linkplain System#getProperty system default} line separator.
     *
     * @throws IOException if an I/O error occurs while writing to this sink
     */
    @Beta
    public void writeStreamDefault(Stream<? extends CharSequence> lines) throws IOException {
        writeStreamWith(lines, System.getProperty("line.separator"));
    }

    /**
     * Writes the contents of the given strings to this sink, each followed by the provided separator.
     *
     * @throws IOException if an I/O error occurs while writing to this sink
     */
    @Beta
    public void writeStreamWith(Stream<? extends CharSequence> lines, String lineSeparator)
            throws IOException {
        writeAllLines(lines.iterator(), lineSeparator);
    }
}
