package unnamed;

/** A test of one long. */
public interface LongFilter {
    boolean test(long value);

    default boolean accept(long value) {
        return test(value);
    }

    /** Negation of filters. */
    final class Util {
        private Util() {
        }

        public static LongFilter negate(LongFilter filter) {
            return value -> !filter.test(value);
        }
    }
}
