package unnamed;

/** Maps an object to a double. */
public interface ObjectMapper<T> {
    double apply(T value);
}
