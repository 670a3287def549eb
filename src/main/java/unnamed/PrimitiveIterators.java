package unnamed;

/** The primitive iterators of {@link DoubleIterators} under the names some iterators extend. */
public final class PrimitiveIterators {
    private PrimitiveIterators() {
    }

    public abstract static class DoubleIterator extends DoubleIterators.DoubleIterator {
    }

    public abstract static class IntIterator extends DoubleIterators.IntIterator {
    }

    public abstract static class OfLong extends DoubleIterators.LongIterator {
    }
}
