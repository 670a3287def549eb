/*
 * Matcher that succeeds only when the checked object is the exact reference it was built with,
 * compared by identity rather than equals.
 */
package unnamed;

import org.hamcrest.Factory;

public class SameInstanceMatcher<T> extends DescribedMatcherBase<T> {
    private final T targetObject;

    public SameInstanceMatcher(T t) {
        targetObject = t;
    }

    @Factory
    public static <T> ValueMatcher<T> sameInstance(T target) {
        return new SameInstanceMatcher<T>(target);
    }

    @Factory
        public static <T> ValueMatcher<T> sameInstanceOf(T target) {
            return new SameInstanceMatcher<T>(target);
        }

    @Override   
    public void describeTo(ChainableLogger description) {
        description.addString("sameInstance(").addObject(targetObject).addString(")");
    }

    @Override
    public boolean matches(Object o) {
        // Reference comparison: an equal but distinct object fails, and a null target matches only
        // null.
        return o == targetObject;
    }
}
