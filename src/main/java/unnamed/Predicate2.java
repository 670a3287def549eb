package unnamed;

/** A predicate (guava's, so the predicate helpers take it). */
public interface Predicate2<T> extends com.google.common.base.Predicate<T> {
}
