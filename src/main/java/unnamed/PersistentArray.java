package unnamed;

import java.util.Arrays;

/** An array that is never changed: remove and set return a changed copy (or this when nothing changes). */
public final class PersistentArray<V> {
    public static final PersistentArray<Object> EMPTY = new PersistentArray<>(new Object[0]);

    private final Object[] items;

    private PersistentArray(Object[] items) {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    public V get(int index) {
        return (V) items[index];
    }

    public PersistentArray<V> set(int index, V value) {
        if (items[index] == value) {
            return this;
        }
        Object[] copy = Arrays.copyOf(items, items.length);
        copy[index] = value;
        return new PersistentArray<>(copy);
    }

    public PersistentArray<V> remove(int index) {
        Object[] copy = new Object[items.length - 1];
        System.arraycopy(items, 0, copy, 0, index);
        System.arraycopy(items, index + 1, copy, index, items.length - index - 1);
        return new PersistentArray<>(copy);
    }
}
