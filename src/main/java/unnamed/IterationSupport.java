package unnamed;

/** Base iterators (see {@link IntArrayIterator}). */
public final class IterationSupport {
    private IterationSupport() {
    }

    /** An iterator over int values. */
    public abstract static class IntValueIterator extends DoubleIterators.IntIterator {
    }
}
