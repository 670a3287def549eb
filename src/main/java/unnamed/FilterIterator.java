/*
 * Pulls values from an int iterator into fields inherited from Iterators2.IteratorBase, gated by a
 * predicate.
 */
package unnamed;

public class FilterIterator extends Iterators2.IteratorBase {
    private final DoubleIterators.IntIterator sourceIterator;
    private final IntFilter predicate;

    public FilterIterator(DoubleIterators.IntIterator sourceIterator, IntFilter predicate) {
        this.sourceIterator = sourceIterator;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // Continues while the source has more and either no value is computed yet or the current
        // value fails the predicate.
        this.hasNextValue = this.sourceIterator.hasNext() && (!this.computed || !this.predicate.test(this.nextValue));
        if (this.hasNextValue) {
            this.nextValue = this.sourceIterator.next();
        }
    }

}
