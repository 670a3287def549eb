package unnamed;

/** A value, possibly null, computed when it is asked for. */
public interface LazyValueNullable<T> {
    T invoke();
}
