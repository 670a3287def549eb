/*
 * A growable list of primitive ints backed by an array, where size counts the used slots. add
 * grows the array when it is full, and set, fill and get check against size rather than capacity.
 */
package unnamed;

public class IntList {
    private int[] elements;
    private int size;

    public IntList() {
        this(10);
    }

    private void grow() {
        int[] oldList = elements;
        // The new length is (old + 16) * 3 / 2, so 10 becomes 39 and a zero capacity becomes 24;
        // only the first size values are copied.
        int[] newList = new int[(oldList.length + 16) * 3 / 2];
        System.arraycopy(oldList, 0, newList, 0, size);
        elements = newList;
    }

    public void add(int value) {
        if (size == elements.length) grow();
        elements[size++] = value;
    }

    public IntList(int capacity) {
        elements = new int[capacity];
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        for (int index = 0; index < size; index++) {
            if (index > 0) builder.append(", ");
            builder.append(elements[index]);
        }
        builder.append(']');
        return builder.toString();
    }

    public boolean contains(int element) {
        for (int count = 0; count < size; count++) {
            if (elements[count] == element) return true;
        }
        return false;
    }

    /**
     * The array is kept, so capacity stays and later adds overwrite the old values.
     */
    public void clear() {
        size = 0;
    }

    public void set(int index, int value) {
        int size = this.size;
        // An index equal to size appends, while a larger one throws; for example, size 3 and index
        // 5 throws.
        if (size < index) throw new ArrayIndexOutOfBoundsException(index);
        if (size == index) add(value);
        else elements[index] = value;
    }

    public int getSize() {
        return size;
    }

    public void fill(int count, int value) {
        while (size < count) {
            add(value);
        }
    }

    public int get(int index) {
        if (size <= index) throw new ArrayIndexOutOfBoundsException(index);
        return elements[index];
    }
}
