/*
 * A comparison adapter that stores a Double or Float reference value and routes comparisons to
 * AdValueUtils according to the type of the actual value.
 */
package unnamed;

public class NumericCloseTo extends AdAdapterBase {
    /**
     * The boxed type follows the constructor chosen: Double for double, Float for float.
     */
    public Object value;

    public NumericCloseTo(double value) {
        this.value = value;
    }

    public NumericCloseTo(float value) {
        this.value = value;
    }

    @Override
    public void compare(Object actual, Object value) {
        // An actual Double takes the double path; anything else is cast to Float.
        if (actual instanceof Double) AdValueUtils.compareDoubles((Double) actual, (Double) value, (Double) this.value);
        else AdValueUtils.compareFloats((Float) actual, (Float) value, (Float) this.value);
    }
}
