package unnamed;

import java.util.Iterator;

/** An iterator that knows the index of the element its {@code next} returns. */
public class SourceIterator<T> implements Iterator<T> {
    private final Iterator<? extends T> iterator;
    private int index;

    public SourceIterator(Iterator<? extends T> iterator) {
        this.iterator = iterator;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        T result = iterator.next();
        index++;
        return result;
    }
}
