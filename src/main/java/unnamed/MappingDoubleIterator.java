/*
 * Wraps an int iterator as a double iterator, mapping each int through the DoubleMapper only when
 * it is pulled.
 */
package unnamed;

public class MappingDoubleIterator extends DoubleIterators.DoubleIterator {
    private final DoubleIterators.IntIterator source;
    private final DoubleMapper function;

    public MappingDoubleIterator(DoubleIterators.IntIterator source, DoubleMapper function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public double nextDouble() {
        // Pulls exactly one int per call, so the output has the same length as the source.
        return function.map(source.nextInt());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
