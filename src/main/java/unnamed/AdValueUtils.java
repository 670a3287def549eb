package unnamed;

import java.util.Map;

/** Applies ad parameters and compares ad values. */
public final class AdValueUtils {
    private AdValueUtils() {
    }

    /** Puts every parameter of a map into a target map. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyParams(Object target, Object params) {
        if (target instanceof Map && params instanceof Map) {
            ((Map) target).putAll((Map) params);
        }
    }

    /** Fails when actual is farther than delta from value. */
    public static void compareDoubles(Double actual, Double value, Double delta) {
        if (Math.abs(actual - value) > delta) {
            throw new AssertionError("expected " + value + " within " + delta + " but was " + actual);
        }
    }

    /** Fails when actual is farther than delta from value. */
    public static void compareFloats(Float actual, Float value, Float delta) {
        if (Math.abs(actual - value) > delta) {
            throw new AssertionError("expected " + value + " within " + delta + " but was " + actual);
        }
    }
}
