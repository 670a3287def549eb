/*
 * Rebuilds a type with new type arguments and annotations, and returns the input itself when
 * nothing would change. replaceTypeArguments unwraps its argument. A flexible type has its lower
 * and upper bounds rewritten separately and then recombined with KotlinTypeFactory.flexibleType; a
 * simple type goes straight to replaceSimpleTypeArguments. The five-argument overloads take a bit
 * mask whose set bits substitute the type's current parameters or annotations before delegating.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmOverloads;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;

import org.jetbrains.annotations.NotNull;

// Helpers that replace the type arguments and annotations of a type
public final class TypeSubstitutionKt {
    @JvmOverloads
    @NotNull
    public static final AbstractSimpleType replaceTypeArguments(
            @NotNull AbstractSimpleType type, @NotNull List<? extends TypeParameter> parameters,
            @NotNull TypeSet annotations) {
        // Both checks compare references, so an equal but distinct list or annotation set takes
        // the rebuilding path. An empty list also counts as unchanged arguments.
        if ((parameters.isEmpty() || parameters == type.getParameters()) && annotations == type.getAnnotations()) {
            return type;
        }

        SealedOption unwrapped = type.getDeclarationDescriptor();
        if (unwrapped instanceof AbstractFlexibleType) {
            return KotlinTypeFactory.flexibleType(
                replaceSimpleTypeArguments(((AbstractFlexibleType) unwrapped).getLowerBound(),
                    parameters, annotations
                ), replaceSimpleTypeArguments(((AbstractFlexibleType) unwrapped).getUpperBound(), parameters,
        annotations
                )
            );
        }

        if (unwrapped instanceof SimpleType) {
            return replaceSimpleTypeArguments((SimpleType) unwrapped, parameters, annotations);
        }

        // Any other unwrapped kind ends here.
        throw new NoWhenBranchMatchedException();
    }

    @NotNull
    public static final SimpleType asSimpleType(@NotNull AbstractSimpleType $this$asSimpleType) {
        // Throws IllegalStateException, with the type in the message, when the unwrapped value is
        // not a SimpleType, for example a flexible type.
        SealedOption unwrapped = $this$asSimpleType.getDeclarationDescriptor();
        SimpleType result = unwrapped instanceof SimpleType ? (SimpleType) unwrapped : null;
        if (result == null) {
            throw new IllegalStateException((("This is should be simple type: " + $this$asSimpleType)).toString());
        } else {
            return result;
        }
    }

    @JvmOverloads
    @NotNull
    public static final SimpleType replaceSimpleTypeArguments(
            @NotNull SimpleType $this$replaceTypeArguments,
            @NotNull List<? extends TypeParameter> parameters, @NotNull TypeSet annotations) {
        // An empty list keeps the current arguments. With the same annotation instance, the type
        // is returned unchanged; with new annotations, only replaceAnnotations runs. A non-empty
        // list builds a new type through KotlinTypeFactory that keeps the type constructor and
        // isMarkedNullable.
        if ((!parameters.isEmpty() || annotations != $this$replaceTypeArguments.getAnnotations())) {
            return parameters.isEmpty() ? $this$replaceTypeArguments.replaceAnnotations(
                annotations) : KotlinTypeFactory.〇〇zycz(annotations,
                $this$replaceTypeArguments.getTypeConstructor(), parameters,
                $this$replaceTypeArguments.isMarkedNullable(), null, 16, null);
        }

        return $this$replaceTypeArguments;
    }

    public static AbstractSimpleType replaceTypeArguments(AbstractSimpleType type, List list, TypeSet annotations,
                                                          int i, Object o) {

        // Bit 1 defaults the argument list and bit 2 defaults the annotations; o is ignored. With
        // i = 3 the call becomes replaceTypeArguments(type, type.getParameters(),
        // type.getAnnotations()).
        if ((i & 1) != 0)
            list = type.getParameters();
        if ((i & 2) != 0)
            annotations = type.getAnnotations();

        return replaceTypeArguments(type, list, annotations);

    }

    public static SimpleType replaceSimpleTypeArguments(SimpleType simpleType, List list, TypeSet annotations,
                                                        int i, Object o) {
        // A defaulted list that is not empty still reaches the rebuilding branch, because
        // replaceSimpleTypeArguments treats only an empty list as unchanged.
        if ((i & 1) != 0)
            list = simpleType.getParameters();
        if ((i & 2) != 0)
            annotations = simpleType.getAnnotations();


        return replaceSimpleTypeArguments(simpleType, list, annotations);
    }

}
