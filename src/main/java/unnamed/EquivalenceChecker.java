package unnamed;

import org.jetbrains.annotations.NotNull;

public interface EquivalenceChecker {
    boolean isEquivalent(@NotNull AdSourceCallback a, @NotNull AdSourceCallback b);

    public static final class Companion {
        public static boolean isEquivalent(EquivalenceChecker equivalenceChecker, @NotNull AdSourceCallback a, @NotNull AdSourceCallback b) {
            return false;

        }

    }
}
