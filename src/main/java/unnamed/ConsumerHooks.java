package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Wraps a throwable matcher so that a mismatch also shows the throwable's stack trace. */
public final class ConsumerHooks {
    private ConsumerHooks() {
    }

    public static <T extends Throwable> ValueMatcher<T> wrap(final ValueMatcher<T> matcher) {
        return new TypedMatcher<T>(Throwable.class) {
            @Override
            public boolean matchesSafely(T item, ChainableLogger logger) {
                if (matcher.matches(item)) {
                    return true;
                }
                matcher.describeMismatch(item, logger);
                StringWriter trace = new StringWriter();
                item.printStackTrace(new PrintWriter(trace));
                logger.addString("\nStacktrace was: ").addString(trace.toString());
                return false;
            }

            @Override
            public void describeTo(ChainableLogger logger) {
                matcher.describeTo(logger);
            }
        };
    }
}
