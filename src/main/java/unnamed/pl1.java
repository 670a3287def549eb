package unnamed;

/** A sequence of elements that can be compared by index (see {@link ql1}). */
public abstract class pl1 {
    /** Number of elements in the sequence. */
    public abstract int size();
}
