package unnamed;

/** Maps a value to another. */
public interface Function5<T, R> {
    R apply(T value);
}
