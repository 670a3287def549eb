package unnamed;

/** A list whose elements are read on first access. */
public interface LazyList {
}
