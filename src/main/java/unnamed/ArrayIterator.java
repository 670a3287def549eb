/*
 * Walks an array from index 0 upward; hasNext compares the cursor with the length, and computeNext
 * returns the current slot and then advances the cursor.
 */
package unnamed;

public class ArrayIterator<T> extends AbstractSimpleIterator<T> {

    private final T[] items;
    private int        index;

    public ArrayIterator(T[] array) {
        this.items = array;
        index = 0;
    }

    @Override
    public T computeNext() {
        return items[index++];
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }
}
