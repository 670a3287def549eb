/*
 * Adapts a long iterator into a double iterator by applying the function to each long only when it
 * is pulled.
 */
package unnamed;

import java.util.function.LongToDoubleFunction;

/**
 * Iterator that converts longs to doubles
 */
public class LongToDoubleIterator extends DoubleIterators.DoubleIterator {
    private final DoubleIterators.LongIterator source;
    private final LongToDoubleFunction function;

    public LongToDoubleIterator(DoubleIterators.LongIterator source, LongToDoubleFunction function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public double nextDouble() {
        // Each call consumes exactly one source element, and hasNext just forwards. The two
        // therefore stay in step, and exhaustion follows the source.
        return function.applyAsDouble(source.nextLong());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
