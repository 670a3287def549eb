package unnamed;

/** Matches when every one of its matchers matches, checking them in order until one fails. */
public class AllOfMatcher<T> extends CompositeMatcher<T> {
    public AllOfMatcher(Iterable<ValueMatcher<? super T>> matchers) {
        super(matchers);
    }

    @Override
    public void describeTo(ChainableLogger logger) {
        describeMatchers(logger, "and");
    }

    @Override
    public boolean matches(Object obj) {
        return matchesUntil(obj, false);
    }
}
