/*
 * A single-method int-to-int function, plus a factory whose identity transform returns its
 * argument unchanged.
 */
package unnamed;

public interface IntTransform {
    int apply(int arg0);

    class IdentityFactory {
        private IdentityFactory() {
        }

        public static IntTransform identity() {
            return new IntTransform() {
                @Override
                public int apply(int intApply) {
                    return intApply;
                }
            };
        }
    }
}
