package unnamed;

/** The int iterator of {@link DoubleIterators} under the name {@link MappingIntIterator} reads. */
public final class IntIterators {
    private IntIterators() {
    }

    public abstract static class IntIterator extends DoubleIterators.IntIterator {
    }
}
