package unnamed;

import java.io.IOException;

/** Iterates the entries of a reference log, one entry a step. */
public abstract class RefLogCursor implements AutoCloseable {
    /** Moves to the next entry; false when there is none. */
    public abstract boolean next() throws IOException;

    /** The name of the reference the current entry belongs to. */
    public abstract String getRefName();

    /** The update index of the current entry. */
    public abstract long getUpdateIndex();

    /** The current entry. */
    public abstract RefUpdateRecord getEntry();

    @Override
    public abstract void close();
}
