package unnamed;

/** Maps an object to a long value. */
public interface LongValueMapper<T> {
    long apply(T value);
}
