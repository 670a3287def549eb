package unnamed;

import java.util.Iterator;

/** An iterator that can show its next element without taking it. */
public interface LookaheadIterator<T> extends Iterator<T> {
    T peek();
}
