package unnamed;

/**
 * An iterator iterating on the elements of a backing array.
 *
 */
public class IntArrayIterator extends IterationSupport.IntValueIterator {

    /**
     * An array holding the element returned by this iterator.
     */
    private final int array[];
    /**
     * The index of the next element to return.
     */
    private int index;

    /**
     * Creates a new iterator for a given array.
     *
     * @param array the backing array.
     */
    public IntArrayIterator(final int[] array) {
        // The array is not copied, so later changes to it show through the iterator.
        this.array = array;
        index = 0;
    }

    @Override
    public boolean hasNext() {
        // An empty array makes this false from the start.
        return index < array.length;
    }

    @Override
    public int nextInt() {
        // Calling past the end throws ArrayIndexOutOfBoundsException, since no check precedes the
        // access.
        return array[index++];
    }
}
