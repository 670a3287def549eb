/*
 * Wraps a long iterator and passes every value that next returns to a consumer; hasNext is
 * forwarded unchanged.
 */
package unnamed;

import java.util.function.LongConsumer;

public class ObservingLongIterator extends DoubleIterators.LongIterator {
    private final DoubleIterators.LongIterator delegate;
    private final LongConsumer consumer;

    public ObservingLongIterator(DoubleIterators.LongIterator delegate, LongConsumer consumer) {
        this.delegate = delegate;
        this.consumer = consumer;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public long next() {
        final long next = delegate.next();
        // The consumer sees each value before the caller does; if delegate.next throws, nothing is
        // passed on.
        consumer.accept(next);
        return next;
    }
}
