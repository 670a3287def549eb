package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import org.jetbrains.annotations.NotNull;

public final class ActiveNode extends BaseNode {
    @NotNull
    @Override
    public ActiveNode copy(@NotNull KotlinType arrayType) {
        return new ActiveNode(arrayType);
    }

    public ActiveNode(@NotNull KotlinType arrayType) {
        super(arrayType);
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
