/*
 * Drops the delegate's first toSkip values lazily. hasNext consumes them before it reports, while
 * nextLong reads straight from the delegate. Callers must therefore call hasNext before the first
 * nextLong for the skip to take effect.
 */
package unnamed;

/**
 * Skips the first {@code toSkip} values of the delegate.
 */
public class SkippingIterator extends DoubleIterators.LongIterator {
    private final long toSkip;
    private final DoubleIterators.LongIterator delegate;
    private long skipped;

    public SkippingIterator(DoubleIterators.LongIterator delegate, long toSkip) {
        this.delegate = delegate;
        this.toSkip = toSkip;
        this.skipped = 0;
    }

    @Override
    public boolean hasNext() {
        while (delegate.hasNext() && skipped != toSkip) {
            delegate.nextLong();
            skipped++;
        }
        return delegate.hasNext();
    }

    @Override
    public long nextLong() {
        return delegate.nextLong();
    }
}
