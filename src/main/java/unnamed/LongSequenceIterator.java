/*
 * Yields an unbounded sequence of longs: the start value first, then each value the step function
 * makes from the one before.
 */
package unnamed;

import java.util.function.LongUnaryOperator;

public class LongSequenceIterator extends PrimitiveIterator.LongIterator {
    private final LongUnaryOperator stepFunction;
    private long currentValue;

    public LongSequenceIterator(final long initialValue, final LongUnaryOperator stepFunction) {
        this.stepFunction = stepFunction;
        this.currentValue = initialValue;
    }

    @Override
    public long next() {
        long current = currentValue;
        currentValue = stepFunction.applyAsLong(currentValue);
        return current;
    }

    @Override
    public boolean hasNext() {
        // Never false, so the sequence never ends by itself.
        return true;
    }
}
