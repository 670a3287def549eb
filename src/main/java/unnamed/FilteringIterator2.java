package unnamed;

import java.util.function.DoublePredicate;

public class FilteringIterator2 extends DoubleIterators.DoubleIteratorBase {
    private final DoubleSequence.DoubleIterator iterator;
    private final DoublePredicate predicate;

    public FilteringIterator2(DoubleSequence.DoubleIterator iterator, DoublePredicate predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    // Yields elements only while the predicate holds; stops at the first failing one.
    @Override
    public void computeNext() {
        // The element goes into next before the test, so the first failing element is also taken
        // from the source.
        nextFound = iterator.hasNext() && predicate.test(next = iterator.next());
    }
}
