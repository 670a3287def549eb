package unnamed;

/** Folds one more element into an accumulated value (see {@link ScanIterator}). */
public interface Accumulator<A, T, R> {
    R apply(A accumulated, T element);
}
