/*
 * Wraps a double iterator and runs each value through a converter as it is read, so conversion
 * happens lazily, once per nextDouble call, while hasNext simply defers to the wrapped iterator.
 */
package unnamed;

public class ConvertingDoubleIterator extends PrimitiveIterators.DoubleIterator {
    private final PrimitiveIterators.DoubleIterator delegate;
    private final DoubleConverter converter;

    public ConvertingDoubleIterator(PrimitiveIterators.DoubleIterator delegate, DoubleConverter converter) {
        this.delegate = delegate;
        this.converter = converter;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public double nextDouble() {
        return this.converter.convert(this.delegate.nextDouble());
    }
}
