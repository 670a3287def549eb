package unnamed;

/** Tells whether elements of two sequences are equal, and hashes an element, consistently. */
public abstract class Equivalence<S> {
    public abstract boolean isEqual(S a, int ai, S b, int bi);

    public abstract int hashAt(S sequence, int index);
}
