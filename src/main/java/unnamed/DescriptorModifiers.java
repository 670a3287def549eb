/*
 * Declares the modifiers a described declaration reports: its Visibility, and whether it is
 * abstract, final or expect.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import org.jetbrains.annotations.NotNull;

public interface DescriptorModifiers
        extends Described {

    @NotNull
    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isExpect();
}
