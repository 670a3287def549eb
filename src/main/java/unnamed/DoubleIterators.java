package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterators over primitive values that do not box them: each has {@code hasNext} and a primitive
 * {@code next}, also under its typed name ({@code nextDouble}, {@code nextInt}, {@code nextLong}).
 * A subclass overrides one of the two forms; the other calls it.
 */
public final class DoubleIterators {
    private DoubleIterators() {
    }

    public abstract static class DoubleIterator {
        public abstract boolean hasNext();

        public double nextDouble() {
            return next();
        }

        public double next() {
            return nextDouble();
        }
    }

    public abstract static class IntIterator {
        public abstract boolean hasNext();

        public int nextInt() {
            return next();
        }

        public int next() {
            return nextInt();
        }
    }

    public abstract static class LongIterator {
        public abstract boolean hasNext();

        public long nextLong() {
            return next();
        }

        public long next() {
            return nextLong();
        }
    }

    /** A double iterator that computes one value ahead: {@code computeNext} sets next and nextFound. */
    public abstract static class DoubleIteratorBase extends DoubleIterator {
        public double next;
        public boolean nextFound;
        public boolean computed;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!computed) {
                computeNext();
                computed = true;
            }
            return nextFound;
        }

        @Override
        public double nextDouble() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            double result = next;
            computeNext();
            return result;
        }
    }
}
