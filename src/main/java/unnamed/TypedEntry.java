package unnamed;

/** An entry of a {@link TypedRegistry}; it says itself which of the registry's two tables holds it. */
public interface TypedEntry<T> {
    boolean isSecondary();
}
