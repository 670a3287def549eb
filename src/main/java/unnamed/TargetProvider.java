/*
 * Exposes two required SimpleType targets, a nullable ClassDescriptor2 handle and a non-null
 * SourceElement2 from getTypeConstructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TargetProvider extends TargetBase {
    @NotNull SimpleType getPrimaryTarget();

    @Nullable ClassDescriptor2 getOptionalHandle();

    @NotNull SimpleType getSecondaryTarget();

    @NotNull SourceElement2 getTypeConstructor();
}
