package unnamed;

import java.util.NoSuchElementException;

/** Int iterators that compute one value ahead (see {@link MappingIntIterator}). */
public final class ExtendedIterators {
    private ExtendedIterators() {
    }

    /**
     * {@code computeNext} sets hasNext and nextValue; initialized is true once the first value has
     * been taken.
     */
    public abstract static class IteratorBase extends DoubleIterators.IntIterator {
        public int nextValue;
        public boolean hasNext;
        public boolean initialized;
        private boolean computed;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!computed) {
                computeNext();
                computed = true;
            }
            return hasNext;
        }

        @Override
        public int nextInt() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            int result = nextValue;
            initialized = true;
            computeNext();
            return result;
        }
    }
}
