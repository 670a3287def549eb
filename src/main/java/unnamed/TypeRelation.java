/*
 * Declares checks between AbstractSimpleType values, type parameters and SourceElement2 values.
 * The subtype and supertype checks also receive a TypeCheckingProcedure from the Kotlin reflection
 * internals to work with.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedure;

import org.jetbrains.annotations.NotNull;

public interface TypeRelation {

    boolean isSubtype(@NotNull AbstractSimpleType subType, @NotNull AbstractSimpleType SuperType, @NotNull TypeCheckingProcedure typeCheckingProcedure);

    boolean isSameType(@NotNull AbstractSimpleType abstractSimpleType, @NotNull AbstractSimpleType superType);

    boolean matchesParameter(@NotNull AbstractSimpleType abstractSimpleType, @NotNull TypeParameter superType);

    boolean areSourcesEqual(@NotNull SourceElement2 superSub, @NotNull SourceElement2 superSuper);

    boolean isSupertype(@NotNull AbstractSimpleType superSub, @NotNull AbstractSimpleType superSuper, @NotNull TypeCheckingProcedure typeCheckingProcedure);
}
