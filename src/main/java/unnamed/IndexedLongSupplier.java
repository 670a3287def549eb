package unnamed;

/**
 * Supplies long values by int index; the valid range depends on the implementation.
 */
public interface IndexedLongSupplier {
    /**
     * Returns the value at the specified index.
     *
     * @param index The index of the value.
     * @return the 64 bit long value
     */
    long getLongAt(int index);
}
