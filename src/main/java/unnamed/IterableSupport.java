package unnamed;

import java.util.Collection;

/** Adds the elements of an iterable to a collection. */
public final class IterableSupport {
    private IterableSupport() {
    }

    public static <T> boolean addAll(Collection<T> target, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }
}
