package unnamed;

/** Supplies a value and may throw. */
public interface ThrowingSupplier<T, E extends Throwable> {
    T get() throws E;
}
