/*
 * Source element that returns a non-null descriptor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DescriptorProvider extends SourceElement3 {
    @NotNull
    Described getDescriptor();
}
