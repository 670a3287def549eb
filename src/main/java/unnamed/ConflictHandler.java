/*
 * Funnels both the conflict and the duplicate callbacks of OverrideStrategy into one abstract
 * handleConflict2. A subclass therefore handles a clashing pair of callable descriptors the same
 * way in either case, and receives the pair in the order the callback got it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class ConflictHandler extends OverrideStrategy {

    @Override
    public void handleConflict(@NotNull CallableMemberDescriptor conflictingJavaDescriptor, @NotNull CallableMemberDescriptor descriptor) {
        handleConflict2(conflictingJavaDescriptor, descriptor);
    }

    @Override
    public void handleDuplicate(@NotNull CallableMemberDescriptor descriptor1, @NotNull CallableMemberDescriptor descriptor2) {
        handleConflict2(descriptor1, descriptor2);
    }

    public abstract void handleConflict2(@NotNull CallableMemberDescriptor conflictingJavaDescriptor, @NotNull CallableMemberDescriptor descriptor);

}
