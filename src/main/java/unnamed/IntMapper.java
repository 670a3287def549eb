/*
 * Defines a function from an int index to a value, plus factories that adapt a throwing function
 * by catching any Throwable and returning a fallback instead.
 */
package unnamed;

public interface IntMapper<R> {
    class IntMappers {
        private IntMappers() {

        }

        public static <R> IntMapper<R> fromThrowing(ThrowingIntFunction<? extends R, Throwable> function) {
            return fromThrowingWithDefault(function, null);

        }

        public static <R> IntMapper<R> fromThrowingWithDefault(ThrowingIntFunction<? extends R, Throwable> function, R defaultValue) {
            return new IntMapper<R>() {
                @Override public R apply(int index) {
                    try {
                        return function.apply(index);
                    } catch (Throwable error) {
                        // Any Throwable, including Errors, yields defaultValue; fromThrowing
                        // passes null here.
                        return defaultValue;
                    }
                }
            };
        }


    }

    R apply(int index);
}
