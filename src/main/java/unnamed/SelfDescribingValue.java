/*
 * Holds one value and describes itself by passing that value to ChainableLogger.addObject.
 */
package unnamed;

public class SelfDescribingValue<T> implements Describable {
    private T wrappedValue;

    public SelfDescribingValue(T value) {
        this.wrappedValue = value;
    }

    @Override
    public void describeTo(ChainableLogger description) {
        description.addObject(this.wrappedValue);
    }
}
