package unnamed;

import org.hamcrest.internal.ReflectiveTypeFinder;

/**
 * <p>
 * A shortcut base class for matchers that need to inspect objects of a specific type.
 * The {@link #matches} method is shadowed by a type-safe version,
 * which implicitly handles null and objects of incorrect type.
 * </p>
 *
 * @param <T> The matched type
 */

public abstract class TypedMatcher2<T> extends DescribedMatcherBase<T> {

    private static final ReflectiveTypeFinder matchesSafelyLookup = new ReflectiveTypeFinder("matchesSafely", 1, 0);

    /**
     * Contract for main matching method.
     *
     * @param item The object to match.
     * @return {@code true} iff {@code item} matches.
     */
    public abstract boolean matchesSafely(T item);

    /**
     * Shadows the inherited matches() to delegate to the type-safe version.
     *
     * @param item The object to match.
     * @return {@code true} if {@code item} matches.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final boolean matches(Object item) {
        return (null != item) && expectedType.isInstance(item) && matchesSafely((T) item);
    }

    /**
     * Shadows the inherited describeMismatch() to delegate to the type-safe version.
     *
     * @param item        The incoming item to describe
     * @param description The description
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void describeMismatch(Object item, ChainableLogger description) {
        if (null == item) {
            super.describeMismatch(item, description);
        } else if (!expectedType.isInstance(item)) {
            description.addString("was a ").addString(item.getClass().getName()).addString(" (").addObject(item).addString(")");
        } else {
            describeMismatchSafely((T) item, description);
        }
    }

    /**
     * Subclasses may override this. The item will already have
     * been checked for the specific type.
     *
     * @param item        The incoming item to describe
     * @param description The description
     */
    public void describeMismatchSafely(T item, ChainableLogger description) {
        super.describeMismatch(item, description);
    }

    private final Class<?> expectedType;

    /**
     * Create a new instance set up for the subclass's generic type identification
     *
     */
    public TypedMatcher2() {
        this(matchesSafelyLookup);
    }

    /**
     * Create a new instance set up to test for the specified Class.
     *
     * @param expectedType The expected type.
     */
    public TypedMatcher2(Class<?> expectedType) { this.expectedType = expectedType; }

    /**
     * Create a new instance with the specified {@link ReflectiveTypeFinder}
     *
     * @param methodLookup The methodLookup instance for subclass types of this
     */
    public TypedMatcher2(ReflectiveTypeFinder methodLookup) {
        this.expectedType = methodLookup.findExpectedType(getClass());
    }

}
