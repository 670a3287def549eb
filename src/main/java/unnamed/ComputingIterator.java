package unnamed;

import java.util.NoSuchElementException;

/**
 * A read-only iterator whose subclass computes each next element, and calls {@link #endOfData} when
 * there is none left.
 */
public abstract class ComputingIterator<T> extends ReadOnlyIterator<T> {
    private static final int READY = 0;
    private static final int NOT_READY = 1;
    private static final int DONE = 2;
    private static final int FAILED = 3;

    private int state = NOT_READY;
    private T next;

    protected abstract T computeNext();

    protected final T endOfData() {
        state = DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (state == FAILED) {
            throw new IllegalStateException();
        }
        if (state == READY) {
            return true;
        }
        if (state == DONE) {
            return false;
        }
        state = FAILED;
        next = computeNext();
        if (state != DONE) {
            state = READY;
            return true;
        }
        return false;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        T result = next;
        next = null;
        return result;
    }
}
