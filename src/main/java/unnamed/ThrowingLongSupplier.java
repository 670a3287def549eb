package unnamed;

/**
 * A supplier which returns a long and may throw {@code E}.
 */
public interface ThrowingLongSupplier<E extends Throwable> {
    /**
     * May throw E, so callers must catch or declare it.
     */
    long getAsLong() throws E;
}
