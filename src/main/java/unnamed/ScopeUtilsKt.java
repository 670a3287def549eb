/*
 * Static entry points that forward unchanged to ClassScopes.Companion. They return a class
 * descriptor's member scope under the given type substitution, or its static scope, in both cases
 * using the supplied type refiner. The results come entirely from ClassScopes.Companion.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public final class ScopeUtilsKt {
    @NotNull
    public static final MemberScope getMemberScope(@NotNull ClassDescriptor2 classDescriptor2, @NotNull TypeSubstitution typeArguments, @NotNull TypeRefiner kotlinTypeRefiner) {
        return ClassScopes.Companion.getMemberScope(classDescriptor2, typeArguments, kotlinTypeRefiner);
    }

    @NotNull
    public static final MemberScope getStaticScope(@NotNull ClassDescriptor2 classDescriptor2, @NotNull TypeRefiner kotlinTypeRefiner) {
        return ClassScopes.Companion.getStaticScope(classDescriptor2, kotlinTypeRefiner);
    }
}
