/*
 * Static assertion helpers that throw AssertionError when a condition is false or a ValueMatcher
 * rejects a value. For matcher failures, the message is built from the reason, the matcher's own
 * description and its mismatch text.
 */
package unnamed;

/**
 * 断言工具类
 */
public class AssertUtil {

    public static <T> void assertThat(T actual, ValueMatcher<? super T> matcher) {
        // No reason text is given here, so the message starts directly with the Expected section.
        assertThatWithReason("", actual, matcher);
    }

    public static void assertTrue(String reason, boolean condition) {
        if (!condition) throw new AssertionError(reason);
    }

    /**
     * The message is only built on failure. For a mismatch, the order is the reason, then
     * "Expected:" with the matcher's description, then "but:" with the mismatch that
     * describeMismatch appends to the same logger.
     */
    public static <T> void assertThatWithReason(String reason, T actual, ValueMatcher<? super T> matcher) {
        if (!matcher.matches(actual)) {
            ChainableLogger reasonDescription = new StringDescription();
            reasonDescription
                    .addString(reason)
                    .addString("\nExpected: ")
                    .add(matcher)
                    .addString("\n     but: ");
            matcher.describeMismatch(actual, reasonDescription);
            throw new AssertionError(reasonDescription.toString());
        }
    }

}
