/*
 * A stateless singleton subtype check. isSubtype reduces a flexible target to its lower bound,
 * then asks TypeSubtypingChecker using a fresh base type checker created with false and a fixed
 * checker state constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;

import org.jetbrains.annotations.NotNull;

public final class SubtypeChecker {
    public static final SubtypeChecker INSTANCE = new SubtypeChecker();

    private SubtypeChecker() {
    }

    public final boolean isSubtype(@NotNull SealedOption target) {
        return TypeSubtypingChecker.INSTANCE.isSubtypeWithState(ClassicTypeSystemContext.INSTANCE.newBaseTypeChecker(false),
                FlexibleTypesKt.lowerIfFlexible(target), AbstractTypeCheckerContext.O8u3007oO8u300788zycz.u3007Ooozycz.O8〇oO8〇88zycz);

    }
}
