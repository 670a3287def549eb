package unnamed;

import org.jetbrains.annotations.NotNull;

public interface EquivalenceChecker {

    boolean areEquivalent(@NotNull DeclarationDescriptor a, @NotNull DeclarationDescriptor b);

    final class AlwaysEquivalent implements EquivalenceChecker {

        public static final AlwaysEquivalent INSTANCE = new AlwaysEquivalent();

        private AlwaysEquivalent() {
        }


        @Override
        public boolean areEquivalent(@NotNull DeclarationDescriptor a, @NotNull DeclarationDescriptor b) {
            return true;
        }
    }
}
