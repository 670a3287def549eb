package unnamed;

/**
 * An {@link PrimitiveIterators.IntIterator} that clamps the total number of produced elements to some fixed limit.  Can only handle datasets with size up to
 * Long#MAX_VALUE, otherwise it has undefined behavior.
 */
public class CountLimitedIterator extends PrimitiveIterators.IntIterator {

    private final PrimitiveIterators.IntIterator delegate;
    private final long limit;
    private long count;

    public CountLimitedIterator(PrimitiveIterators.IntIterator delegate, long limit) {
        this.delegate = delegate;
        this.limit = limit;
        count = 0;
    }

    @Override
    public boolean hasNext() {
        // Checks the count first, so the delegate is not queried once the limit is reached.
        return count < limit && delegate.hasNext();
    }

    @Override
    public int nextInt() {
        // Counts every call, even without a preceding hasNext().
        count++;
        return delegate.nextInt();
    }
}
