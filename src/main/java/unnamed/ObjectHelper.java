/*
 * Null-tolerant static helpers: equal is true for the same reference or two nulls, and otherwise
 * calls a.equals(b); hashAll hashes the arguments in order.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Arrays;

@GwtCompatible
public final class ObjectHelper extends ObjectHelperBase {
    private ObjectHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));

    }

    public static int hashAll(final Object... args) {
        return Arrays.hashCode(args);
    }
}
