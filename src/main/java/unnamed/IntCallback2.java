/*
 * Builds IntCallback2 instances out of others: combine fans one int out to two callbacks in order,
 * and guard runs a ThrowingConsumer and turns any Throwable it throws into a call to an optional
 * fallback.
 */
package unnamed;

public interface IntCallback2 {
    void accept(int value);

    class IntCallbacks {

        private IntCallbacks() {
        }

        /**
         * Arguments are not checked here, so a null one fails only when accept runs; if first
         * throws, second is skipped.
         */
        public static IntCallback2 combine(IntCallback2 first, IntCallback2 second) {
            return new IntCallback2() {
                @Override
                public void accept(int value) {
                    first.accept(value);
                    second.accept(value);
                }
            };
        }

        public static IntCallback2 guard(ThrowingConsumer<Throwable> first, IntCallback2 fallback) {
            return new IntCallback2() {
                @Override
                public void accept(int value) {
                    // Catches Throwable, errors included; the fallback runs only after a failure,
                    // and an exception thrown by the fallback itself propagates.
                    try {
                        first.accept(value);
                    } catch (Throwable ignored) {
                        IntCallback2 cb = fallback;
                        if (cb != null) {
                            cb.accept(value);
                        }
                    }
                }
            };
        }

        public static IntCallback2 guardIgnoringErrors(ThrowingConsumer<Throwable> first) {
            return guard(first, null);
        }
    }
}
