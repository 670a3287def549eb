/*
 * Immutable set of nine type attributes, with optional linked TypeFlags for an abbreviation and
 * for in and out projections. Instances come from the private nine-argument constructor, reached
 * directly by copyMutable and through the public mask constructor that builds the constants. The
 * constants are initialised in declaration order, so DEFAULT must come before the ones that pass
 * it in, or they would receive null.
 */
package unnamed;

import kotlin.jvm.JvmField;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public final class TypeFlags {
    private final boolean nullable;
    private final boolean mutable;
    private final boolean inner;
    private final boolean star;
    private final boolean reified;
    private final TypeFlags abbreviation;
    private final boolean markedNullable;
    private final TypeFlags inProjection;
    private final TypeFlags outProjection;
    @JvmField
    @NotNull
    public static final TypeFlags DEFAULT = new TypeFlags(false, false, false, false, false, (TypeFlags) null, false, (TypeFlags) null, (TypeFlags) null, 511, (ConstructorMarker) null);
    @JvmField
    @NotNull
    public static final TypeFlags MUTABLE = new TypeFlags(false, true, false, false, false, (TypeFlags) null, false, (TypeFlags) null, (TypeFlags) null, 509, (ConstructorMarker) null);
    @JvmField
    @NotNull
    public static final TypeFlags ABBREVIATED = new TypeFlags(false, false, false, false, false, TypeFlags.DEFAULT, false, (TypeFlags) null, (TypeFlags) null, 476, (ConstructorMarker) null);
    @JvmField
    @NotNull
    public static final TypeFlags MUTABLE_ABBREVIATED = new TypeFlags(false, true, false, false, false, TypeFlags.DEFAULT, false, (TypeFlags) null, (TypeFlags) null, 476, (ConstructorMarker) null);
    @JvmField
    @NotNull
    public static final TypeFlags STAR = new TypeFlags(false, false, false, true, false, TypeFlags.DEFAULT, false, (TypeFlags) null, (TypeFlags) null, 471, (ConstructorMarker) null);
    @JvmField
    @NotNull
    public static final TypeFlags REIFIED = new TypeFlags(false, false, false, true, false, TypeFlags.DEFAULT, false, (TypeFlags) null, (TypeFlags) null, 407, (ConstructorMarker) null);
    @JvmField
    @NotNull
    public static final TypeFlags INNER = new TypeFlags(false, false, true, false, false, new TypeFlags(false, false, true, false, false, TypeFlags.DEFAULT, false, (TypeFlags) null, (TypeFlags) null, 475, (ConstructorMarker) null), false, (TypeFlags) null, (TypeFlags) null, 472, (ConstructorMarker) null);
    public static final TypeFlags.Companion Companion = new TypeFlags.Companion((ConstructorMarker) null);

    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @NotNull
    public final TypeFlags copyMutable() {
        return new TypeFlags(this.nullable, true, this.inner, this.star, this.reified, this.abbreviation, this.markedNullable, this.inProjection, this.outProjection);
    }

    public final boolean isNullable() {
        return this.nullable;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final boolean isInner() {
        return this.inner;
    }

    @NotNull
    public final TypeFlags forVariance(@NotNull Variance variance) {
        TypeFlags result;
        // IN_VARIANCE reads inProjection, INVARIANT reads outProjection, and any other value reads
        // abbreviation. For ABBREVIATED every case returns DEFAULT, and DEFAULT returns itself.
        switch (variance) {
            case IN_VARIANCE:
                result = this.inProjection;
                if (result == null) {
                    result = this;
                }

                return result;
            case INVARIANT:
                result = this.outProjection;
                if (result == null) {
                    result = this;
                }

                return result;
            default:
                result = this.abbreviation;
                if (result == null) {
                    result = this;
                }

                return result;
        }
    }

    private TypeFlags(boolean nullable, boolean mutable, boolean inner, boolean star, boolean reified, TypeFlags abbreviation, boolean markedNullable, TypeFlags inProjection, TypeFlags outProjection) {
        this.nullable = nullable;
        this.mutable = mutable;
        this.inner = inner;
        this.star = star;
        this.reified = reified;
        this.abbreviation = abbreviation;
        this.markedNullable = markedNullable;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }

    // Set bits in mask select the default values; both projections default to the resolved abbreviation.
    public TypeFlags(boolean nullable, boolean mutable, boolean inner, boolean star, boolean reified, TypeFlags abbreviation, boolean markedNullable, TypeFlags inProjection, TypeFlags outProjection, int mask, ConstructorMarker marker) {
        // Bits 1, 2 and 64 force true, and bits 4, 8 and 16 force false. For example, mask 476
        // with abbreviation DEFAULT gives inProjection DEFAULT even when null is passed.
        this((mask & 1) != 0 ? true : nullable, (mask & 2) != 0 ? true : mutable, (mask & 4) != 0 ? false : inner, (mask & 8) != 0 ? false : star, (mask & 16) != 0 ? false : reified, (mask & 32) != 0 ? null : abbreviation, (mask & 64) != 0 ? true : markedNullable, (mask & 128) != 0 ? ((mask & 32) != 0 ? null : abbreviation) : inProjection, (mask & 256) != 0 ? ((mask & 32) != 0 ? null : abbreviation) : outProjection);
    }

    /**
     * Companion has no members; its marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
