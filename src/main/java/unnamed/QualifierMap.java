/*
 * Holds nullability qualifiers keyed by where an annotation applies, and turns one entry into type
 * qualifiers on demand. The EnumMap given to the constructor is stored without copying, and
 * getQualifiers returns that same instance. Changes made through either reference are therefore
 * seen by later lookups.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.EnumMap;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QualifierMap {

    @NotNull
    private final EnumMap<AnnotationQualifierApplicabilityType, NullabilityQualifierWithMigrationStatus> qualifiers;

    public QualifierMap(@NotNull EnumMap<AnnotationQualifierApplicabilityType, NullabilityQualifierWithMigrationStatus> nullabilityQualifiers) {
        this.qualifiers = nullabilityQualifiers;
    }

    @Nullable
    public final TypeQualifiers getQualifier(@Nullable AnnotationQualifierApplicabilityType applicabilityType) {
        // A null applicability type and a type with no entry both give null from the EnumMap, so
        // either case returns null.
        NullabilityQualifierWithMigrationStatus nullabilityQualifier = this.qualifiers.get(applicabilityType);
        if (nullabilityQualifier == null) {
            return null;
        }
        Intrinsics.checkNotNullExpressionValue(nullabilityQualifier, "nullabilityQualifiers[ap\u2026ilityType] ?: return null");
        // Only the nullability and the warning-only flag carry over; the second argument is left
        // null and the third false.
        return new TypeQualifiers(nullabilityQualifier.getQualifier(), null, false, nullabilityQualifier.isForWarningOnly());
    }

    @NotNull
    public final EnumMap<AnnotationQualifierApplicabilityType, NullabilityQualifierWithMigrationStatus> getQualifiers() {
        return this.qualifiers;
    }
}
