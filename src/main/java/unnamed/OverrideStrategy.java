/*
 * Defines how a member declaration is tied to the members it overrides. One default step stores
 * the overridden set on the declaration, and three abstract hooks let a subclass decide what
 * happens when a member is missing, conflicts with an inherited one, or duplicates one.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class OverrideStrategy {
    public void bindOverridden(
            @NotNull CallableMemberDescriptor declaration,
            @NotNull Collection<? extends CallableMemberDescriptor> overridden
    ) {
        // Stores the given collection as the declaration's overridden set; a subclass may override
        // this to add checks.
        declaration.setOverriddenDescriptors(overridden);
    }

    public abstract void handleMissing(@NotNull CallableMemberDescriptor fromCurrent);
    public abstract void handleConflict(
            @NotNull CallableMemberDescriptor fromSuper,
            @NotNull CallableMemberDescriptor fromCurrent
    );
    public abstract void handleDuplicate(
            @NotNull CallableMemberDescriptor fromSuper,
            @NotNull CallableMemberDescriptor fromCurrent
    );

}
