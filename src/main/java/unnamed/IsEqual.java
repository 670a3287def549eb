package unnamed;

import java.lang.reflect.Array;

/** Matches a value equal to the expected one; arrays are compared element by element. */
public class IsEqual<T> extends DescribedMatcherBase<T> {
    private final Object expectedValue;

    public IsEqual(T equalArg) {
        expectedValue = equalArg;
    }

    public static <T> ValueMatcher<T> equalTo(T operand) {
        return new IsEqual<T>(operand);
    }

    @Override
    public boolean matches(Object actualValue) {
        return areEqual(actualValue, expectedValue);
    }

    @Override
    public void describeTo(ChainableLogger description) {
        description.addObject(expectedValue);
    }

    private static boolean areEqual(Object actual, Object expected) {
        if (actual == null) {
            return expected == null;
        }
        if (expected != null && actual.getClass().isArray() && expected.getClass().isArray()) {
            int length = Array.getLength(actual);
            if (length != Array.getLength(expected)) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                if (!areEqual(Array.get(actual, i), Array.get(expected, i))) {
                    return false;
                }
            }
            return true;
        }
        return actual.equals(expected);
    }
}
