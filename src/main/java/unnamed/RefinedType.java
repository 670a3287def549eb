/*
 * Type2 that exposes a non-null refined Type2 through getRefined.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RefinedType extends Type2 {
    @NotNull
    Type2 getRefined();
}
