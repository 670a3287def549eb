/*
 * Yields every step-th value of a source iterator.
 */
package unnamed;

public class SkippingDoubleIterator2 extends DoubleIterators.DoubleIterator {
    private final DoubleIterators.DoubleIterator source;
    private final int step;

    public SkippingDoubleIterator2(DoubleIterators.DoubleIterator source, int step) {
        this.source = source;
        this.step = step;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public double next() {
        double next = source.next();
        // Discards up to step minus one values, stopping early at the source's end. With step 3
        // over 1 to 7 it yields 1, 4 and 7; a step of 1 or less skips nothing.
        for (int i = 1; i < step; i++) {
            if (!source.hasNext()) break;
            source.next();
        }
        return next;
    }
}
