/*
 * Compares elements of two ElementArray instances by their cached hashes first, asking the wrapped
 * Equivalence about the underlying sequences only when those hashes match.
 */
package unnamed;

/**
 * 元素对比
 *
 */
public final class ElementEqualityComparator<S extends pl1> extends Equivalence<ElementArray<S>> {

    private final Equivalence<? super S> delegate;

    public ElementEqualityComparator(Equivalence<? super S> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isEqual(ElementArray<S> elements, int elementIndex1, ElementArray<S> elements2, int elementIndex2) {
        // Unequal hashes reject at once, so delegate.isEqual runs only when the stored hashes are
        // equal.
        return elements.hashes[elementIndex1] == elements2.hashes[elementIndex2]
               && delegate.isEqual(elements.sequence, elementIndex1,
                       elements2.sequence, elementIndex2);
    }

    @Override
    public int hashAt(ElementArray<S> elements, int elementIndex) {
        // Returns the cached hash as is, so hashing stays consistent with the hash test in
        // isEqual.
        return elements.hashes[elementIndex];
    }
}
