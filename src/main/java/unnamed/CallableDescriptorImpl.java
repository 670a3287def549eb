/*
 * Builds a declaration-kind callable descriptor. Its modality, visibility and source come from a
 * member element, and its name comes from a property.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * callable descriptor implements.
 */
public final class CallableDescriptorImpl extends CallableDescriptorBase {

    public CallableDescriptorImpl(
            @NotNull final ClassDescriptor2 dispatchReceiverParameter,
            @NotNull final MemberElement original,
            @Nullable final MemberElement extensionReceiverParameter,
            @NotNull final PropertyInfo property) {
        // Starts from an empty TypeSet and records only whether an extension receiver was given,
        // as a boolean; the receiver element itself is not passed on.
        super(dispatchReceiverParameter,
                TypeSet.COMPANION.getEmpty(),
                original.getModality(),
                original.getVisibility(),
                extensionReceiverParameter != null,
                property.getName(),
                original.getSource(),
                null,
                CallableMemberDescriptor.Kind.DECLARATION,
                false,
                null);
    }
}
