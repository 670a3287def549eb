package unnamed;

import java.util.Arrays;

import org.junit.AssumptionViolatedException;

/**
 * Test assumptions.
 *
 * A set of methods for stating assumptions about the conditions in which a test is meaningful. A failed
 * assumption throws an {@link AssumptionViolatedException}.
 */
public class Assumptions {
    public static void assumeFalse(final String message, final boolean b) {
        assumeTrue(message, !b);
    }

    /**
     * Call to assume that <code>actual</code> satisfies the condition specified by <code>matcher</code>. If not, an
     * {@link AssumptionViolatedException} is thrown.
     */
    public static <T> void assumeThat(final T actual, final ValueMatcher<T> matcher) {
        if (!matcher.matches(actual)) {
            throw new AssumptionViolatedException(actual, matcher);
        }
    }

    public static void assumeNoException(final String message, final Throwable throwable) {
        assumeThat(message, throwable, ValueMatchers.isNull());
    }

    /**
     * Call to assume that <code>condition</code> is false.
     */
    public static void assumeFalse(final boolean b) {
        assumeTrue(!b);
    }

    /**
     * Call to assume that <code>actual</code> satisfies the condition specified by <code>matcher</code>. If not, an
     * {@link AssumptionViolatedException} carrying the message is thrown.
     */
    public static <T> void assumeThat(final String message, final T actual, final ValueMatcher<T> matcher) {
        if (!matcher.matches(actual)) {
            throw new AssumptionViolatedException(message, actual, matcher);
        }
    }

    public static void assumeNoException(final Throwable throwable) {
        assumeThat(throwable, ValueMatchers.isNull());
    }

    /**
     * Call to assume that the supplied values are not <code>null</code>.
     */
    public static void assumeNotNull(final Object... objects) {
        assumeThat(Arrays.asList(objects), ValueMatchers.everyItem(ValueMatchers.notNull()));
    }

    /**
     * Call to assume that <code>condition</code> is true.
     */
    public static void assumeTrue(final boolean b) {
        assumeThat(b, ValueMatchers.equalTo(Boolean.TRUE));
    }

    /**
     * Call to assume that <code>condition</code> is true. If not, an {@link AssumptionViolatedException} carrying
     * <code>message</code> is thrown.
     */
    public static void assumeTrue(final String message, final boolean b) {
        if (!b) {
            throw new AssumptionViolatedException(message);
        }
    }
}
