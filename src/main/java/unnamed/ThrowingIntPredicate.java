package unnamed;

/**
 * Like an int predicate, but test may throw the checked exception type E.
 */
public interface ThrowingIntPredicate<E extends Throwable> {
    /**
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     */
    boolean test(int value) throws E;
}
