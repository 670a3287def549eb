/*
 * Gives a front and a back simple type, plus a membership test for types.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface BufferPair {
    @NotNull
    AbstractSimpleType getFront();

    boolean contains(@NotNull AbstractSimpleType type);

    @NotNull
    AbstractSimpleType getBack();
}
