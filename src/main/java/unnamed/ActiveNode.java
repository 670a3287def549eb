/*
 * A BaseNode variant that always reports itself nullable and rewraps any given type as another
 * instance of itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ActiveNode extends BaseNode {
    @NotNull
    @Override
    public ActiveNode wrap(@NotNull SimpleType arrayType) {
        return new ActiveNode(arrayType);
    }

    public ActiveNode(@NotNull SimpleType arrayType) {
        super(arrayType);
    }

    @Override
    public boolean isMarkedNullable() {
        return true;
    }
}
