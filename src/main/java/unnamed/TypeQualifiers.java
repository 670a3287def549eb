/*
 * Immutable bundle of a nullability qualifier, a mutability qualifier and two not-null flags. The
 * six-argument constructor follows the Kotlin default-argument pattern. The shared DEFAULT
 * instance, reached through getDefaultInstance or Companion.getDefault, has both qualifiers null
 * and both flags false.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeQualifiers {
    public static final Companion Companion = new Companion(null);
    /**
     * Built through the default-argument constructor with mask 8, so its fourth flag comes from
     * the default rather than from the false passed in.
     */
    @NotNull
    private static final TypeQualifiers DEFAULT = new TypeQualifiers(null, null, false, false, 8, null);
    @Nullable
    private final NullabilityQualifier nullabilityQualifier;
    @Nullable
    private final MutabilityQualifier mutabilityQualifier;
    private final boolean isNotNull;
    /**
     * Set only by the constructors; the mask-8 default makes it false.
     */
    private final boolean isDefinitelyNotNull;

    public TypeQualifiers(@Nullable NullabilityQualifier nullabilityQualifier, @Nullable MutabilityQualifier mutabilityQualifier, boolean z, boolean z2) {
        this.nullabilityQualifier = nullabilityQualifier;
        this.mutabilityQualifier = mutabilityQualifier;
        this.isNotNull = z;
        this.isDefinitelyNotNull = z2;
    }

    /**
     * Bit 8 of the mask marks the fourth argument as omitted and forces it to false, and other
     * bits are ignored; for example, mask 8 with z2 true gives false, while mask 0 keeps true. The
     * marker argument only distinguishes this signature.
     */
    public TypeQualifiers(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(nullabilityQualifier, mutabilityQualifier, z, (i & 8) != 0 ? false : z2);
    }

    public static final TypeQualifiers getDefaultInstance() {
        return DEFAULT;
    }

    @Nullable
    public final NullabilityQualifier getNullabilityQualifier() {
        return this.nullabilityQualifier;
    }

    @Nullable
    public final MutabilityQualifier getMutabilityQualifier() {
        return this.mutabilityQualifier;
    }

    public final boolean isNotNullFlag() {
        return this.isNotNull;
    }

    public final boolean isDefinitelyNotNullFlag() {
        return this.isDefinitelyNotNull;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final TypeQualifiers getDefault() {
            return TypeQualifiers.getDefaultInstance();
        }
    }
}
