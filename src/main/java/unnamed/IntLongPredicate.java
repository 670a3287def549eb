/*
 * A test on an int index and a long value. The nested adapter wraps a LongFilter so that only the
 * value is tested and the index is ignored.
 */
package unnamed;

public interface IntLongPredicate {
    boolean test(int index, long value);

    class LongFilterAdapter {
        private LongFilterAdapter() {
        }

        public static IntLongPredicate of(LongFilter filter) {
            // A null filter is rejected here rather than when the predicate is first used.
            Preconditions2.checkNotNull(filter);
            return new IntLongPredicate() {

                @Override
                public boolean test(int t, long u) {
                    return filter.accept(u);
                }
            };
        }
    }
}
