package unnamed;

/** Supplies a value. */
public interface Supplier2<T> {
    T get();
}
