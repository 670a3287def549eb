package unnamed;

/** Maps a double to an object. */
public interface DoubleToObjectFunction<R> {
    R apply(double value);
}
