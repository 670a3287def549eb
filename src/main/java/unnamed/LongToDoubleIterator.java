package unnamed;

/**
 * Iterator that converts longs to doubles
 */
public class LongToDoubleIterator extends DoubleIterators.DoubleIterator {
    private final DoubleIterators.LongIterator source;
    private final O8O0o8O0zycz function;

    public LongToDoubleIterator(DoubleIterators.LongIterator source, O8O0o8O0zycz function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public double nextDouble() {
        // Reads exactly one long per call; past the end of source it fails as source.nextLong
        // does.
        return function.O8〇oO8〇88zycz(source.nextLong());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
