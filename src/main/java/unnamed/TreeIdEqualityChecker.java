/*
 * Structural equality for SealedOption values. Identical references match, and flexible values
 * compare their lower and upper bounds recursively. All others need the same parameter count, the
 * same nullability mark, an equal type constructor and matching parameters.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TreeIdEqualityChecker {
    public static final TreeIdEqualityChecker INSTANCE = new TreeIdEqualityChecker();

    private TreeIdEqualityChecker() {
    }

    public final boolean isEqual(@NotNull SealedOption treeId1, @NotNull SealedOption treeId2) {
        if (treeId1 == treeId2) return true;
        if (treeId1 instanceof AbstractFlexibleType && treeId2 instanceof AbstractFlexibleType) {
            AbstractFlexibleType a = (AbstractFlexibleType) treeId1, b = (AbstractFlexibleType) treeId2;
            return isEqual(a.getLowerBound(), b.getLowerBound()) && isEqual(a.getUpperBound(), b.getUpperBound());
        }
        // If only one side is flexible, the values are unequal.
        if (treeId1 instanceof AbstractFlexibleType || treeId2 instanceof AbstractFlexibleType) return false;
        List<TypeParameter> args1 = treeId1.getParameters(), args2 = treeId2.getParameters();
        if (args1.size() != args2.size() || treeId1.isMarkedNullable() != treeId2.isMarkedNullable()
                || !treeId1.getTypeConstructor().equals(treeId2.getTypeConstructor())) {
            return false;
        }
        for (int i = 0; i < args1.size(); i++) {
            TypeParameter arg1 = args1.get(i), arg2 = args2.get(i);
            // Parameters must agree on being reified. Reified pairs pass without further checks,
            // while the others need the same variance and recursively equal declaration
            // descriptors of their types.
            if (arg1.isReified() != arg2.isReified()) return false;
            if (!arg1.isReified() && (arg1.getVariance() != arg2.getVariance()
                    || !isEqual(arg1.getType().getDeclarationDescriptor(), arg2.getType().getDeclarationDescriptor()))) {
                return false;
            }
        }
        return true;
    }
}
