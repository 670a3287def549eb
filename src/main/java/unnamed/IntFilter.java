package unnamed;

/** A test of one int. */
public interface IntFilter {
    boolean test(int value);

    default boolean accepts(int value) {
        return test(value);
    }

    /** Negation of filters. */
    final class NOT {
        private NOT() {
        }

        public static IntFilter negate(IntFilter filter) {
            return value -> !filter.test(value);
        }
    }
}
