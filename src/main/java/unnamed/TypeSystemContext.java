/*
 * Declares the queries a type system answers about types (AdApi) and classifiers
 * (TypeClassifierRef), such as nullability, primitive kinds, subtyping by qualified name and
 * conversion to type parameters. The nested defaults class adds static helpers built on the
 * context's captured-type operations.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Operations on types and type classifiers.
 */
public interface TypeSystemContext extends TypeSystemRoot {
    @Nullable
    AdApi lowerBoundIfFlexible(@NotNull AdApi type);

    @Nullable
    ClassifierDescriptorRef getClassifier(@NotNull TypeClassifierRef type);

    @Nullable
    PrimitiveType getPrimitiveType(@NotNull TypeClassifierRef type);

    @NotNull
    AdApi getDefaultType(@NotNull ClassifierDescriptorRef type);

    boolean isMarkedNullable(@NotNull AdApi type);

    @Nullable
    PrimitiveType getPrimitiveArrayType(@NotNull TypeClassifierRef type);

    boolean isNothing(@NotNull TypeClassifierRef type);

    boolean isStubType(@NotNull TypeClassifierRef type);

    boolean isSubtypeOf(@NotNull AdApi type, @NotNull FqName superTypeFqName);

    @NotNull
    AdApi makeDefinitelyNotNull(@NotNull AdApi type);

    @Nullable
    TypeParameterRef asTypeParameter(@NotNull TypeClassifierRef type);

    final class TypeSystemContextDefaults {
        public static boolean isCapturedType(TypeSystemContext context, @NotNull AdApi type) {
            // Gives false for any type that is not an AdSourceCallback, without calling
            // isCaptured.
            return (type instanceof AdSourceCallback) && context.isCaptured((AdSourceCallback) type);
        }

        @NotNull
        public static AdApi approximateCapturedTop(TypeSystemContext context, @NotNull AdApi type) {
            // A captured type comes back marked nullable via withNullability, or unchanged if that
            // call gives null; any other type is returned unchanged.
            AdSourceCallback capturedType = context.asCapturedType(type);
            if (capturedType != null) {
                AdSourceCallback adSourceCallback = context.withNullability(capturedType, true);
                return adSourceCallback != null ? adSourceCallback : type;
            }

            return type;
        }
    }
}
