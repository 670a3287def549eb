package unnamed;

/** A value computed when it is asked for. */
public interface LazyValue<T> {
    T invoke();
}
