package unnamed;

/** Maps an object to a long. */
public interface LongMapper<T> {
    long applyAsLong(T value);
}
