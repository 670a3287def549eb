/*
 * Declares the operations a resolver of type T offers over class descriptors and simple types.
 * TypedResolverDefaults holds static fallbacks: resolveDefault returns null, isTerminalDefault
 * returns true and simplifyDefault returns null.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypedResolver<T> {

    @Nullable
    T resolve(@NotNull ClassDescriptor2 classInfo);

    void accumulate(@NotNull AbstractSimpleType simpleType, @NotNull ClassDescriptor2 classInfo);

    @NotNull
    AbstractSimpleType merge(@NotNull Collection<AbstractSimpleType> collection);

    @Nullable
    String nameOf(@NotNull ClassDescriptor2 classInfo);

    @Nullable
    String describe(@NotNull ClassDescriptor2 classInfo);

    @Nullable
    AbstractSimpleType simplify(@NotNull AbstractSimpleType simpleType);

    boolean isTerminal();

    /**
     * Each fallback takes the resolver as its first argument but never reads it, so its result
     * does not depend on the resolver.
     */
    final class TypedResolverDefaults {
        @Nullable
        public static <T> String resolveDefault(TypedResolver<? extends T> typedResolver,
                                                @NotNull ClassDescriptor2 classInfo) {
            return null;
        }

        public static <T> boolean isTerminalDefault(TypedResolver<? extends T> typedResolver) {
            return true;
        }

        @Nullable
        public static <T> AbstractSimpleType simplifyDefault(TypedResolver<? extends T> typedResolver,
                                                             @NotNull AbstractSimpleType simpleType) {
            return null;
        }
    }
}
