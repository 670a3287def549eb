package unnamed;

/** The long iterator of {@link DoubleIterators} under the name {@link LongSequenceIterator} extends. */
public final class PrimitiveIterator {
    private PrimitiveIterator() {
    }

    public abstract static class LongIterator extends DoubleIterators.LongIterator {
    }
}
