package unnamed;

import java.util.NoSuchElementException;

/** Primitive iterators that compute one value ahead (see {@link LongDropWhileIterator}). */
public final class LookaheadIterators {
    private LookaheadIterators() {
    }

    /**
     * {@code nextIteration} sets hasNext and next; initialized is true once the first value has been
     * computed.
     */
    public abstract static class OfLong extends PrimitiveIterators.OfLong {
        public long next;
        public boolean hasNext;
        public boolean initialized;

        public abstract void nextIteration();

        @Override
        public boolean hasNext() {
            if (!initialized) {
                nextIteration();
                initialized = true;
            }
            return hasNext;
        }

        @Override
        public long nextLong() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            long result = next;
            nextIteration();
            return result;
        }
    }
}
