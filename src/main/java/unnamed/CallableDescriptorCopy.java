package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableDescriptorCopy extends CallableMemberDescriptor {
    @NotNull
    CallableDescriptorCopy copyWithParams(@Nullable AbstractSimpleType receiverType, @NotNull List<ValueParam> valueParameters, @NotNull AbstractSimpleType returnType, @Nullable Pair<ConstantValues.ConstantKey<?>, ?> userData);
}
