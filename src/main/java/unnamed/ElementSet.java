package unnamed;

import java.util.LinkedHashSet;

/** The instructions that may have produced a value, in the order they were added. */
public final class ElementSet<E> extends LinkedHashSet<E> {
    public ElementSet() {
    }

    public ElementSet(E element) {
        add(element);
    }
}
