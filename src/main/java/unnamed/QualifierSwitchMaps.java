/*
 * Holds lookup arrays that turn the ordinal of a Kotlin MutabilityQualifier or
 * NullabilityQualifier into a small case number: READ_ONLY and NULLABLE map to 1, MUTABLE and
 * NOT_NULL to 2. Each array is sized by values().length, so any ordinal is in range, and unlisted
 * constants read 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class QualifierSwitchMaps {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$MutabilityQualifier = new int[MutabilityQualifier.values().length];
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

    static {
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$MutabilityQualifier[MutabilityQualifier.READ_ONLY.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$MutabilityQualifier[MutabilityQualifier.MUTABLE.ordinal()] = 2;
        // This array is created here, only after the mutability array has been filled.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = new int[NullabilityQualifier.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
    }
}
