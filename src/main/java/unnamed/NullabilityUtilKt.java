/*
 * Helpers that choose a nullability qualifier and build TypeQualifiers. enhanceNullability keeps
 * FORCE_FLEXIBILITY as it is, otherwise asking selectNullability to pick between NOT_NULL and
 * NULLABLE, with its isCovariant flag passed as isQualifierNullable.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullabilityUtilKt {
    @Nullable
    public static final NullabilityQualifier enhanceNullability(@NotNull Set<? extends NullabilityQualifier> qualifierSet, @Nullable NullabilityQualifier qualifiers, boolean isCovariant) {
        NullabilityQualifier forceFlexibility = NullabilityQualifier.FORCE_FLEXIBILITY;
        return qualifiers != forceFlexibility ? selectNullability(qualifierSet, NullabilityQualifier.NOT_NULL, NullabilityQualifier.NULLABLE, qualifiers, isCovariant) : forceFlexibility;
    }

    /**
     * The third TypeQualifiers argument is true only for a covariant NOT_NULL; isNotNullable
     * always goes fourth.
     */
    @NotNull
    public static final TypeQualifiers createFlexibleType(@Nullable NullabilityQualifier nullability, @Nullable MutabilityQualifier mutability, boolean isNotNullable, boolean isCovariant) {
        return (isCovariant && nullability == NullabilityQualifier.NOT_NULL) ? new TypeQualifiers(nullability, mutability, true, isNotNullable) : new TypeQualifiers(nullability, mutability, false, isNotNullable);
    }

    @Nullable
    public static final <T> T selectNullability(@NotNull Set<? extends T> qualifierSet, @NotNull T notNullable, @NotNull T nullable, @Nullable T qualifiers, boolean isQualifierNullable) {
        // With the flag set, NOT_NULL in the set wins over NULLABLE. A given NULLABLE against a
        // visible NOT_NULL becomes null, a null given takes the visible one, and otherwise the
        // given value stays; for set {NULLABLE} and given null the result is NULLABLE.
        if (isQualifierNullable) {
            Object visibleQualifier;
            if (qualifierSet.contains(notNullable)) {
                visibleQualifier = notNullable;
            } else if (qualifierSet.contains(nullable)) {
                visibleQualifier = nullable;
            } else {
                visibleQualifier = null;
            }
            if (Intrinsics.areEqual(visibleQualifier, notNullable) && Intrinsics.areEqual(qualifiers, nullable)) {
                qualifiers = null;
            } else if (qualifiers == null) {
                qualifiers = (T) visibleQualifier;
            }
            return qualifiers;
        }
        // Without the flag, the given value joins the set and the single element is returned, else
        // null: {NOT_NULL} plus NULLABLE yields null, plus NOT_NULL yields NOT_NULL.
        if (qualifiers != null) {
            Set merged = CollectionsKt.toSet(SetsKt.plus(qualifierSet, qualifiers));
            if (merged != null) {
                qualifierSet = merged;
            }
        }
        return CollectionsKt.singleOrNull(qualifierSet);
    }
}
