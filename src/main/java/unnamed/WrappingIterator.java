/*
 * Adapts an Iterator of any element type to an Iterator of Describable by wrapping each element in
 * a SelfDescribingValue as it is returned.
 */
package unnamed;

import java.util.Iterator;

public class WrappingIterator<T> implements Iterator<Describable> {
    private Iterator<T> delegate;

    public WrappingIterator(Iterator<T> iterator) {
        delegate = iterator;
    }

    @Override
    public Describable next() {
        // A new wrapper is created on every call, and exhaustion is signalled by the delegate's
        // next.
        return new SelfDescribingValue<>(delegate.next());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public void remove() {
        // Removal acts on the underlying collection through the delegate.
        delegate.remove();
    }
}
