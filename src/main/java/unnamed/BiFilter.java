package unnamed;

/** A test of an element and its index. */
public interface BiFilter<T> {
    boolean test(int index, T value);
}
