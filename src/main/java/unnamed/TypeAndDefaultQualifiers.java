/*
 * Pairs a type with optional default qualifiers as a value object, with equals, hashCode and
 * toString based on both fields. component1 and component both return the type. The qualifiers are
 * read through getDefaultQualifiers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeAndDefaultQualifiers {
    @NotNull
    private final AbstractSimpleType type;
    @Nullable
    private final TypeQualifiers defaultQualifiers;

    public TypeAndDefaultQualifiers(@NotNull
                                            AbstractSimpleType primaryType, @Nullable
                                            TypeQualifiers defaultQualifiers) {

        this.type = primaryType;
        this.defaultQualifiers = defaultQualifiers;
    }

    @NotNull
    public final AbstractSimpleType component1() {
        return this.type;
    }

    @NotNull
    public final AbstractSimpleType component() {
        return this.type;
    }


    @Override
    public boolean equals(@Nullable
                                  Object other) {
        // The same instance is always equal to itself. Otherwise both fields must match under
        // Intrinsics.areEqual, where two nulls count as equal.
        if (this != other) {
            if (other instanceof TypeAndDefaultQualifiers) {
                TypeAndDefaultQualifiers that = (TypeAndDefaultQualifiers) other;
                if (Intrinsics.areEqual(this.type, that.type) && Intrinsics
                        .areEqual(this.defaultQualifiers, that.defaultQualifiers)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        AbstractSimpleType currentType = this.type;
        // For example, a type with hash 2 and null qualifiers gives 2 * 31 + 0 = 62. A null field
        // adds 0.
        int result = (currentType != null ? currentType.hashCode() : 0) * 31;
        TypeQualifiers qualifiers = this.defaultQualifiers;
        return result + (qualifiers != null ? qualifiers.hashCode() : 0);
    }


    @Override
    @NotNull
    public String toString() {
        return "TypeAndDefaultQualifiers(type=" + this.type + ", defaultQualifiers=" + this.defaultQualifiers + ")";
    }

    @Nullable
    public final TypeQualifiers getDefaultQualifiers() {
        return this.defaultQualifiers;
    }
}
