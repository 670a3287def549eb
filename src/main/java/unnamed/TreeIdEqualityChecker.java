package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TreeIdEqualityChecker {
    public static final TreeIdEqualityChecker INSTANCE = new TreeIdEqualityChecker();

    private TreeIdEqualityChecker() {
    }

    public final boolean isEqual(@NotNull ua1 treeId1, @NotNull ua1 treeId2) {
        return w81.O8〇oO8〇88zycz.〇Ooozycz(nb1.O8〇oO8〇88zycz, treeId1, treeId2);
    }
}
