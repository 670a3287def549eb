package unnamed;

/** A source of entries of type {@code T}. */
public interface Source<T> {
}
