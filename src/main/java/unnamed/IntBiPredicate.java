package unnamed;

/**
 * Represents a predicate (boolean-valued function) of two {@code int}-valued arguments.
 *
 */

public interface IntBiPredicate {

    /**
     * Evaluates this predicate on the given arguments.
     *
     * @param first the first input argument
     * @param second the second input argument
     * @return {@code true} if the input arguments match the predicate,
     * otherwise {@code false}
     */
    boolean accepts(int first, int second);

    /**
     * Factory methods for {@link IntBiPredicate} instances.
     */
    class IntBiPredicates {

        private IntBiPredicates() {
        }


        /**
         * Returns a predicate that ignores the first argument and applies the given
         * {@link IntFilter} to the second argument.
         *
         * @param filter the filter for the second argument
         * @return the predicate
         */
        public static IntBiPredicate ofSecond(final IntFilter filter) {
            Checks.checkNotNull(filter);
            return new IntBiPredicate() {
                @Override
                public boolean accepts(int first, int second) {
                    return filter.accepts(second);
                }
            };
        }
    }
}
