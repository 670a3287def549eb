/*
 * Descriptor2 subtype that exposes a non-null DescriptorCopy through getDescriptor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DescriptorHolder extends Descriptor2 {
    @NotNull
    DescriptorCopy getDescriptor();
}
