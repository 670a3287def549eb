/*
 * Declares matching an arbitrary object and writing a mismatch description into a ChainableLogger.
 */
package unnamed;

public interface ValueMatcher<T> extends Describable {
    @Deprecated
    void disallowDirectImplementation();

    boolean matches(Object item);

    void describeMismatch(Object item, ChainableLogger mismatchDescription);
}
