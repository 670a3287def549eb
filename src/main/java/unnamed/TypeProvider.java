/*
 * Declares a source of a non-null AbstractSimpleType together with its SealedOption origin.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypeProvider {

    @NotNull
    AbstractSimpleType getType();

    @NotNull
    SealedOption getOrigin();
}
