package unnamed;

import java.io.Closeable;

/** A closeable sequence of ints, read through its one iterator (see {@link FlatMappingIterator}). */
public class IntSequence implements Closeable {
    private final DoubleIterators.IntIterator iterator;

    public IntSequence(DoubleIterators.IntIterator iterator) {
        this.iterator = iterator;
    }

    public DoubleIterators.IntIterator iterator() {
        return iterator;
    }

    @Override
    public void close() {
    }
}
