package unnamed;

/**
 * Wraps an {@link DoubleIterators.IntIterator}, yielding elements while they match {@code predicate}
 * and stopping at the first one that does not.
 */
public class FilterIterator2 extends Iterators2.IteratorBase {
    private final DoubleIterators.IntIterator sourceIterator;
    private final IntFilter predicate;

    public FilterIterator2(DoubleIterators.IntIterator sourceIterator, IntFilter predicate) {
        this.sourceIterator = sourceIterator;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        hasNextValue = sourceIterator.hasNext()
                && predicate.test(nextValue = sourceIterator.next());
    }
}
