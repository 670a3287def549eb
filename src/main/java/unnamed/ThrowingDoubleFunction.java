package unnamed;

/**
 * A function which takes a double and may throw {@code E}.
 */
public interface ThrowingDoubleFunction<R, E extends Throwable> {
    /**
     * May throw E, so callers must catch or declare it.
     */
    R apply(double lhs) throws E;
}
