/*
 * Annotated element exposing an optional name, a const flag and a required type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NamedTypedDescriptor extends AnnotationHolder2 {
    @Nullable
    Name getName();

    boolean isConst();

    @NotNull
    Type2 getType();
}
