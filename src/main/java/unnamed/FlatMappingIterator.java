package unnamed;

import java.util.NoSuchElementException;

/**
 * Wraps an Iterator, mapping each input value to a collection and iterating over each value in turn.
 */
public class FlatMappingIterator extends DoubleIterators.IntIterator {
    private final DoubleIterators.IntIterator outerIterator;
    private IntSequence currentResource;
    private DoubleIterators.IntIterator currentIterator;
    private final IntMapper<? extends IntSequence> mapper;

    /**
     *
     * @param outerIterator Base iterator to pass over each source ID.
     * @param mapper        Will be used to map each value from {@code outerIterator} to a Stream.
     */
    public FlatMappingIterator(DoubleIterators.IntIterator outerIterator, IntMapper<? extends IntSequence> mapper) {
        this.outerIterator = outerIterator;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        if (currentIterator != null && currentIterator.hasNext()) {
            return true;
        }
        while (outerIterator.hasNext()) {
            if (currentResource != null) {
                currentResource.close();
                currentResource = null;
            }

            int next = outerIterator.nextInt();
            IntSequence nextResource = mapper.apply(next);
            if (nextResource == null) {
                continue;
            }
            currentResource = nextResource;
            if (nextResource.iterator().hasNext()) {
                currentIterator = nextResource.iterator();
                return true;
            }
        }
        if (currentResource != null) {
            currentResource.close();
            currentResource = null;
        }
        return false;
    }

    @Override
    public int nextInt() {
        if (currentIterator == null) {
            throw new NoSuchElementException();
        }
        return currentIterator.nextInt();
    }
}
