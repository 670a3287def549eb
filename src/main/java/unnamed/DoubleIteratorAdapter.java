/*
 * Wraps a DoubleIterator so that every value it yields is also handed to a consumer, while hasNext
 * just asks the wrapped iterator.
 */
package unnamed;

import java.util.function.DoubleConsumer;

public class DoubleIteratorAdapter extends DoubleIterators.DoubleIterator {
    private final DoubleConsumer consumer;
    private final DoubleIterators.DoubleIterator delegate;

    public DoubleIteratorAdapter(DoubleIterators.DoubleIterator it, DoubleConsumer consumer) {
        this.delegate = it;
        this.consumer = consumer;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public double nextDouble() {
        final double d = delegate.nextDouble();
        // The consumer sees the value before the caller does; if the consumer throws, the delegate
        // has already advanced and the caller never gets that value.
        consumer.accept(d);
        return d;
    }
}
