/*
 * Immutable list facade over a PersistentArray: reads go straight to the array, and each change
 * returns a list around the array's result. One shared empty instance serves every element type
 * through an unchecked cast.
 */
package unnamed;

public final class PersistentList<V> {
    private static final PersistentList<Object> EMPTY = new PersistentList<>(PersistentArray.EMPTY);
    private final PersistentArray<V> delegate;
    private PersistentList(PersistentArray<V> array) {
        this.delegate = array;
    }
    public static <V> PersistentList<V> empty() {
        return (PersistentList<V>) EMPTY;
    }

    private PersistentList<V> wrap(PersistentArray<V> array) {
        // When the array operation hands back the same array, this list is returned instead of
        // allocating a new wrapper.
        if (array == delegate) {
            return this;
        }
        return new PersistentList<>(array);
    }
    public PersistentList<V> remove(int index) {
        return wrap(delegate.remove(index));
    }
    public V get(int index) {
        return delegate.get(index);
    }
    public PersistentList<V> set(int index, V value) {
        return wrap(delegate.set(index, value));
    }
}
