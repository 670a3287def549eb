package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** A sequence of zero or more elements (what an optional turns into). */
public final class StreamCompat<T> implements Iterable<T> {
    private final List<T> elements;

    private StreamCompat(List<T> elements) {
        this.elements = elements;
    }

    public static <T> StreamCompat<T> empty() {
        return new StreamCompat<>(Collections.<T>emptyList());
    }

    public static <T> StreamCompat<T> of(T element) {
        return new StreamCompat<>(Collections.singletonList(element));
    }

    @Override
    public Iterator<T> iterator() {
        return elements.iterator();
    }
}
