package unnamed;

/** Joins matchers into one. */
public final class Consumers {
    private Consumers() {
    }

    /** A matcher that matches what every one of the given matchers matches. */
    public static <T> ValueMatcher<T> combine(Iterable<ValueMatcher<? super T>> matchers) {
        return new AllOfMatcher<T>(matchers);
    }
}
