package unnamed;

// Endless sequence: each value is derived from the previous one by the stepper.
public class SequenceIterator extends PrimitiveIterators.IntIterator {
    private final IntTransform stepper;
    private int current;

    public SequenceIterator(final int initial, final IntTransform stepperIn) {
        stepper = stepperIn;
        current = initial;
    }

    @Override
    public int nextInt() {
        // Returns the value before stepping: start 1 with a doubling stepper yields 1, 2, 4, and
        // so on.
        final int res = current;
        current = stepper.apply(current);
        return res;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
