/*
 * Feeds computeNext from an int iterator. It copies the source's hasNext and, when an element
 * exists, stores that element in nextValue. When initialized is set, it stores the element
 * combined with the previous nextValue instead.
 */
package unnamed;

public class MappingIntIterator extends ExtendedIterators.IteratorBase {
    private final IntIterators.IntIterator sourceIterator;
    private final IntCombiner mapper;

    public MappingIntIterator(final IntIterators.IntIterator sourceIterator, final IntCombiner mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void computeNext() {
        this.hasNext = this.sourceIterator.hasNext();
        if (this.hasNext) {
            final int element = this.sourceIterator.next();
            this.nextValue = (this.initialized ? this.mapper.combine(this.nextValue, element) : element);
        }
    }
}
