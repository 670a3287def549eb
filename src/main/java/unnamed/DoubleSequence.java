package unnamed;

import java.io.Closeable;

/** A closeable sequence of doubles, read through its one iterator. */
public class DoubleSequence implements Closeable {
    private final DoubleIterators.DoubleIterator iterator;

    public DoubleSequence(DoubleIterators.DoubleIterator iterator) {
        this.iterator = iterator;
    }

    public DoubleIterators.DoubleIterator iterator() {
        return iterator;
    }

    @Override
    public void close() {
    }

    /** The iterator type of a sequence of doubles. */
    public abstract static class DoubleIterator extends DoubleIterators.DoubleIterator {
    }
}
