package unnamed;

/** Combines two longs into one. */
public interface LongCombiner {
    long applyAsLong(long left, long right);
}
