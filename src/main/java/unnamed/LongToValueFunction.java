/*
 * Wraps a throwing long function into a plain LongToValueFunction that never throws.
 * Functions2.orDefault returns the fallback value when the call fails, and of uses null as the
 * fallback.
 */
package unnamed;

public interface LongToValueFunction<R> {

    R apply(long value);

    class Functions2 {
        private Functions2() {}

        public static <R> LongToValueFunction<R> of(ThrowingLongFunction<? extends R, Throwable> function) {
          //noinspection ConstantConditions
            return orDefault(function, null);
        }

        public static <R> LongToValueFunction<R> orDefault(final ThrowingLongFunction<? extends R, Throwable> function,
                                                           final R defaultValue) {
            return new LongToValueFunction<R>() {
                @Override
                public R apply(long value) {
                    try {
                        return function.apply(value);
                    } catch (Throwable t) {
                        return defaultValue;
                    }
                }
            };
        }
    }
}
