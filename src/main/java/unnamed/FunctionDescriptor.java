/*
 * Describes a function as a callable member, with modifier flags such as inline, infix, operator,
 * suspend and external, links back to an original declaration, type substitution, and a nested
 * builder for making modified copies. A copy is made by calling newCopyBuilder, chaining setters
 * that each return the same builder type, then calling build, which may return null. Several
 * overrides narrow inherited return types so callers get function-specific values without casting.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptor extends CallableMemberDescriptor {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    /**
     * Nullable, unlike getOriginal, so callers must handle a function with no source.
     */
    @Nullable
    FunctionDescriptor getOriginalSource();

    boolean isHidden();

    /**
     * May return null, so the caller must check the result rather than assume substitution always
     * yields a copy.
     */
    @Nullable
    FunctionDescriptor substitute(
            @NotNull TypeSubstitutor substitutor
    );

    /**
     * Narrows the inherited container type to VisitableNode.
     */
    @NotNull
    @Override
    VisitableNode getContainingDeclaration();

    /**
     * Narrows the element type so overridden members come back as function descriptors.
     */
    @NotNull
    @Override
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    @NotNull
    FunctionDescriptor getOriginal();

    @NotNull
    DescriptorBuilder<? extends FunctionDescriptor> newCopyBuilder();

    boolean isActual();

    /**
     * The type parameter D fixes what build returns, so a builder obtained from a subtype's
     * newCopyBuilder yields that subtype.
     */
    interface DescriptorBuilder<D extends FunctionDescriptor> {
        @NotNull
        DescriptorBuilder<D> setDispatchReceiverParameter(
                @Nullable
                        ReceiverParameter dispatchReceiverParameter
        );

        @NotNull
        DescriptorBuilder<D> setVisibility(
                @NotNull
                        TypeSet visibility
        );

        @NotNull
        DescriptorBuilder<D> setCopy();

        @NotNull
        DescriptorBuilder<D> setName(
                @NotNull
                        Visibility name
        );

        @NotNull
        DescriptorBuilder<D> setTypeParameters(
                @NotNull
                        List<TypeParameter> typeParameters
        );

        @NotNull
        DescriptorBuilder<D> setModality(
                @NotNull
                        Modality modality
        );

        @NotNull
        DescriptorBuilder<D> setOwner(
                @NotNull
                        VisitableNode owner
        );

        /**
         * Nullable result: code that chains setters into build must check for null before using
         * the copy.
         */
        @Nullable
        D build();

        @NotNull
        DescriptorBuilder<D> setDropOriginal();

        @NotNull
        DescriptorBuilder<D> setPreserveSourceElement();

        @NotNull
        DescriptorBuilder<D> setValueParameters(
                @NotNull
                        List<ClassDescriptor> valueParameters
        );

        @NotNull
        DescriptorBuilder<D> setKind(
                @NotNull
                        Kind kind
        );

        @NotNull
        DescriptorBuilder<D> setSubstitution();

        @NotNull
        DescriptorBuilder<D> setAnnotations(
                @NotNull
                        TypeSubstitution annotations
        );

        @NotNull
        DescriptorBuilder<D> setExtensionReceiverParameter(
                @Nullable
                        ReceiverParameter extensionReceiverParameter
        );

        @NotNull
        DescriptorBuilder<D> setReturnType(
                @NotNull
                        AbstractSimpleType returnType
        );

        @NotNull
        DescriptorBuilder<D> setNoOverrides();

        @NotNull
        DescriptorBuilder<D> setSource(
                @NotNull
                        Name source
        );

        /**
         * Accepts any callable member or null, not only a function descriptor.
         */
        @NotNull
        DescriptorBuilder<D> setOriginal(
                @Nullable
                        CallableMemberDescriptor original
        );

        @NotNull
        DescriptorBuilder<D> setSuspend(
                boolean suspend
        );
    }

}
