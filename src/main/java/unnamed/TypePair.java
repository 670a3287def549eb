/*
 * An immutable triple of a class descriptor and two simple types, all three required non-null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import org.jetbrains.annotations.NotNull;

public final class TypePair {
    @NotNull
    private final ClassDescriptor descriptor;
    @NotNull
    private final AbstractSimpleType firstType;
    @NotNull
    private final AbstractSimpleType secondType;

    public TypePair(@NotNull ClassDescriptor descriptor, @NotNull AbstractSimpleType firstType, @NotNull AbstractSimpleType secondType) {
        this.descriptor = descriptor;
        this.firstType = firstType;
        this.secondType = secondType;
    }

    @NotNull
    public final AbstractSimpleType getFirstType() {
        return this.firstType;
    }

    @NotNull
    public final ClassDescriptor getDescriptor() {
        return this.descriptor;
    }

    @NotNull
    public final AbstractSimpleType getSecondType() {
        return this.secondType;
    }

    /**
     * Equality is delegated to TypeEquality on the two types alone. The descriptor plays no part
     * in the comparison.
     */
    public final boolean areTypesEqual() {
        return TypeEquality.INSTANCE.equalTypes(this.firstType, this.secondType);
    }
}
