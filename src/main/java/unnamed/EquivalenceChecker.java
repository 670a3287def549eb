/*
 * Compares ad-source callbacks and declaration descriptors for equivalence. A static helper always
 * answers false, and a singleton always answers true.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface EquivalenceChecker {
    boolean isEquivalent(@NotNull AdSourceCallback a, @NotNull AdSourceCallback b);

    boolean areEquivalent(@NotNull DeclarationDescriptor a, @NotNull DeclarationDescriptor b);

    public static final class Companion {
        public static boolean isEquivalent(EquivalenceChecker equivalenceChecker, @NotNull AdSourceCallback a, @NotNull AdSourceCallback b) {
            // Ignores the checker and both arguments, and answers false for every input.
            return false;

        }

    }

    /**
     * A stateless singleton that treats every pair as equivalent; use INSTANCE, since the
     * constructor is private.
     */
    final class AlwaysEquivalent implements EquivalenceChecker {

        public static final AlwaysEquivalent INSTANCE = new AlwaysEquivalent();

        private AlwaysEquivalent() {
        }

        @Override
        public boolean isEquivalent(@NotNull AdSourceCallback a, @NotNull AdSourceCallback b) {
            return true;
        }

        @Override
        public boolean areEquivalent(@NotNull DeclarationDescriptor a, @NotNull DeclarationDescriptor b) {
            return true;
        }
    }
}
