/*
 * Base for matchers that test only values of one expected type. matches and describeMismatch
 * reject null and values of other types before giving the cast value to matchesSafely. The
 * expected type is either passed in or found by reflection from the subclass's matchesSafely
 * signature.
 */
package unnamed;

import org.hamcrest.internal.ReflectiveTypeFinder;

public abstract class TypedMatcher<T> extends DescribedMatcherBase<T> {
    private final Class<?> expectedType;

    // Resolves the expected type from the first of the two parameters of matchesSafely
    private static final ReflectiveTypeFinder defaultMatcher
            = new ReflectiveTypeFinder("matchesSafely", 2, 0);

    /**
     * A no-op logger is used because only the boolean result is needed here.
     */
    @Override
    public final boolean matches(Object o) {
        return o != null
                && expectedType.isInstance(o)
                && matchesSafely((T)o, new ChainableLogger.NoOpLogger());
    }

    public TypedMatcher(ReflectiveTypeFinder lookup) {
        expectedType = lookup.findExpectedType(this.getClass());
    }

    public TypedMatcher(Class<?> type) {
        expectedType = type;
    }

    public TypedMatcher() {
        this(defaultMatcher);
    }

    /**
     * For a value of the expected type, matchesSafely runs again with the real logger so it can
     * write why the value failed.
     */
    @Override
    public final void describeMismatch(Object o, ChainableLogger logger) {
        if (o == null || !expectedType.isInstance(o)) super.describeMismatch(o, logger);
        else matchesSafely((T)o, logger);
    }

    public abstract boolean matchesSafely(T o, ChainableLogger logger);
}
