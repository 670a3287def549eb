package unnamed;

/** The field descriptors that a field set (see {@link SmallSortedMap#newFieldSet}) is keyed by. */
public final class FieldCollection {
    private FieldCollection() {
    }

    /** Describes one field: it orders fields and tells whether the field repeats. */
    public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
        boolean isRepeated();
    }
}
