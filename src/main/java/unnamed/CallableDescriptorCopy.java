/*
 * Descriptor contract for copying a callable member with a new receiver type, parameter list,
 * return type and an optional user data entry.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableDescriptorCopy extends CallableMemberDescriptor {
    /**
     * Receiver and user data may be null; parameters and return type are required.
     */
    @NotNull
    CallableDescriptorCopy copyWithParams(@Nullable AbstractSimpleType receiverType, @NotNull List<ValueParameterDescriptor> valueParameters, @NotNull AbstractSimpleType returnType, @Nullable Pair<CallableDescriptor.UserDataKey<?>, ?> userData);
}
