package unnamed;

/** Combines two ints into one. */
public interface IntCombiner {
    int combine(int left, int right);
}
