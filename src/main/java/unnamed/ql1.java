package unnamed;

/** Compares elements of two sequences by index, and hashes an element, consistently with each other. */
public abstract class ql1<S extends pl1> {
    public abstract boolean regionMatches(S a, int ai, S b, int bi);

    public abstract int hashAt(S sequence, int index);
}
