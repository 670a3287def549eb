/*
 * Immutable value pairing a NullabilityQualifier with a flag that says whether it only warns,
 * written in the shape of a Kotlin data class. The default-arguments constructor and copy$default
 * read a bit mask to decide which arguments take defaults. equals, hashCode and toString all use
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullabilityQualifierWithMigrationStatus {
    @NotNull
    private final NullabilityQualifier qualifier;
    private final boolean forWarningOnly;

    @NotNull
    public final NullabilityQualifier getQualifier() {
        return this.qualifier;
    }

    public final boolean isForWarningOnly() {
        return this.forWarningOnly;
    }

    public NullabilityQualifierWithMigrationStatus(@NotNull NullabilityQualifier qualifier, boolean forWarningOnly) {
        this.qualifier = qualifier;
        this.forWarningOnly = forWarningOnly;
    }

    /**
     * Mask bit 2 set means forWarningOnly was omitted and becomes false. For example, mask 2 with
     * true passed still yields false. Bit 1 is not consulted, so qualifier is always used as
     * given.
     */
    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean forWarningOnly, int mask, DefaultConstructorMarker marker) {
        this(qualifier, (mask & 2) != 0 ? false : forWarningOnly);
    }

    /**
     * Bit 1 keeps the receiver's qualifier and bit 2 keeps its flag. Mask 3 yields an equal copy,
     * and mask 0 uses both arguments. The last parameter is ignored.
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus status, NullabilityQualifier qualifier, boolean forWarningOnly, int mask, Object unused) {
        if ((mask & 1) != 0) {
            qualifier = status.qualifier;
        }

        if ((mask & 2) != 0) {
            forWarningOnly = status.forWarningOnly;
        }

        return status.copy(qualifier, forWarningOnly);
    }

    @NotNull
    public final NullabilityQualifierWithMigrationStatus copy(@NotNull NullabilityQualifier qualifier, boolean forWarningOnly) {
        return new NullabilityQualifierWithMigrationStatus(qualifier, forWarningOnly);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once; otherwise the other object must be of this class with an
        // equal qualifier and the same flag.
        if (this != other) {
            if (other instanceof NullabilityQualifierWithMigrationStatus) {
                NullabilityQualifierWithMigrationStatus that = (NullabilityQualifierWithMigrationStatus) other;
                if (Intrinsics.areEqual(this.qualifier, that.qualifier) && this.forWarningOnly == that.forWarningOnly) {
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
        NullabilityQualifier currentQualifier = this.qualifier;
        // Combines the fields as qualifierHash*31 + (flag ? 1 : 0). For example, a qualifier
        // hashing to 5 with the flag set gives 156. A null qualifier counts as 0.
        int result = (currentQualifier != null ? currentQualifier.hashCode() : 0) * 31;
        boolean warningOnly = this.forWarningOnly;
        boolean flag = true;
        if (!warningOnly) {
            flag = false;
        }

        return result + (flag ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.forWarningOnly + ")";
    }
}
