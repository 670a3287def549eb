/*
 * Adds a non-null Name getter to the Described contract.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import org.jetbrains.annotations.NotNull;

public interface Named extends Described {
    @NotNull
    Name getName();
}
