package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NamedTypedDescriptor extends AnnotationHolder2 {
    @Nullable
    m31 getName();

    boolean isConst();

    @NotNull
    Type2 getType();
}
