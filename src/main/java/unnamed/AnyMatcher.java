package unnamed;

import org.hamcrest.Factory;

public class AnyMatcher<T> extends DescribedMatcherBase<T> {
    private final String description;


    public AnyMatcher() {
        this("ANYTHING");
    }

    /**
     * Creates a matcher that always matches, regardless of the examined object.
     */
    @Factory
    public static ValueMatcher<Object> anything() {
        return new AnyMatcher<Object>();
    }

    /**
     * Creates a matcher that always matches, describing itself with the supplied string
     * when it describes itself.
     *
     * @param description a meaningful string used when the matcher is described.
     */
    @Factory
    public static ValueMatcher<Object> anythingDescribed(String description) {
        return new AnyMatcher<Object>(description);
    }

    public AnyMatcher(String description) {
        this.description = description;
    }

    @Override
    public boolean matches(Object item) {
        return true;
    }

    @Override
    public void describeTo(ChainableLogger description) {
        description.addString(this.description);
    }
}
