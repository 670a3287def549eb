/*
 * Wraps a possibly throwing int supplier so that reading it never propagates a failure and yields
 * a default instead; of fixes that default at 0.
 */
package unnamed;

public interface SafeIntSupplier {
    int getAsInt();

    class SafeIntSuppliers {
        private SafeIntSuppliers() {
        }

        public static SafeIntSupplier of(ThrowingIntSupplier<Throwable> supplier) {
            return withDefault(supplier, 0);
        }

        // Falls back to defaultValue when the supplier throws
        public static SafeIntSupplier withDefault(ThrowingIntSupplier<Throwable> supplier, int defaultValue) {
            return new SafeIntSupplier() {
                @Override
                public int getAsInt() {
                    try {
                        return supplier.getAsInt();
                    } catch (Throwable t) {
                        // Catching Throwable also covers Errors and the NullPointerException from
                        // a null supplier, so withDefault(s, -1) yields -1 on any failure.
                        return defaultValue;
                    }
                }
            };
        }
    }
}
