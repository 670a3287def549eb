/*
 * Represents a star projection whose type is the built-ins' nullable Any type, reported with out
 * variance. The type is fixed at construction, and substitution leaves the projection unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public final class StarProjectionImpl extends TypeProjection {
    private final AbstractSimpleType type;

    public StarProjectionImpl(@NotNull KotlinBuiltIns kotlinBuiltIns) {
        SimpleType simpleType = kotlinBuiltIns.getNullableAnyType();
        Intrinsics.checkNotNullExpressionValue(simpleType, "kotlinBuiltIns.nullableAnyType");
        this.type = simpleType;
    }

    @Override
    @NotNull
    public AbstractSimpleType getType() {
        return this.type;
    }

    @Override
    @NotNull
    public Variance getVariance() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    @NotNull
    public TypeParameter substitute(@NotNull TypeRefiner typeRefiner) {
        return this;
    }

    @Override
    public boolean isReified() {
        return true;
    }
}
