package unnamed;

import java.util.Set;

/** The edges at one node of a graph: each edge key with the node at its other end. */
public interface ValueMap<N, E> {
    /** The nodes at the other ends of the edges. */
    Set<N> values();

    Set<N> valueSet();

    Set<N> valueSetView();

    Set<E> keys();

    Set<E> keySetView();

    Set<E> keyCollection();

    N getValue(E key);

    N removeByKey(E key);

    N removeIfAllowed(E key, boolean readOnly);

    void putValue(E key, N value);

    void putIfAllowed(E key, N value, boolean readOnly);
}
