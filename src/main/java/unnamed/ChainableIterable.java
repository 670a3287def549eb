package unnamed;

/** An iterable whose iterator a traversal gives (see {@link NodeTraverser}). */
public abstract class ChainableIterable<T> implements Iterable<T> {
}
