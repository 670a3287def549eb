/*
 * Wraps a SafeIntSupplier as an endless int iterator: hasNext is always true and every nextInt
 * pulls a fresh supplier value.
 */
package unnamed;

/**
 * Adapter from {@link SafeIntSupplier} to an {@link DoubleIterators.IntIterator}.
 */
public class IntIteratorAdapter extends DoubleIterators.IntIterator {
    private final SafeIntSupplier source;


    public IntIteratorAdapter(SafeIntSupplier source) {
        this.source = source;
    }

    @Override
    public int nextInt() {
        return source.getAsInt();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
