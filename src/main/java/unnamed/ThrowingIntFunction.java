package unnamed;

/** Maps an int to a value and may throw. */
public interface ThrowingIntFunction<R, E extends Throwable> {
    R apply(int value) throws E;
}
