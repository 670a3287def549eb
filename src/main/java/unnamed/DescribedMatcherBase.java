/*
 * Base matcher whose toString goes through StringDescription and whose mismatch text is "was"
 * followed by the item.
 */
package unnamed;

public abstract class DescribedMatcherBase<T> implements ValueMatcher<T> {
    @Override
    public String toString() {
        return StringDescription.asString(this);
    }

    @Override
    public void describeMismatch(Object item, ChainableLogger description) {
        description.addString("was ").addObject(item);
    }

    @Override
    @Deprecated
    public final void disallowDirectImplementation() {
    }
}
