/*
 * Yields each int from start to end inclusive. nextInt returns next++ until next reaches end, then
 * returns end and clears hasMore, so next never passes end and an end of Integer.MAX_VALUE cannot
 * overflow. Example: (2, 4) yields 2, 3, 4.
 */
package unnamed;

/**
 * Iterates from {@code start} up to and including {@code end}.
 */
public class IntRangeIterator extends DoubleIterators.IntIterator {

    private final int end; // inclusive
    private int next;
    private boolean hasMore;


    public IntRangeIterator(int start, int end) {
        this.end = end;
        this.next = start;
        this.hasMore = (next <= end);
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        if (next >= end) {
            hasMore = false;
            return end;
        } else {
            return next++;
        }
    }

}
