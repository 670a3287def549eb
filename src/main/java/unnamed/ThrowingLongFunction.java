package unnamed;

/** Maps a long to a value and may throw. */
public interface ThrowingLongFunction<R, E extends Throwable> {
    R apply(long value) throws E;
}
