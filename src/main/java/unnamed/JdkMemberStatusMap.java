/*
 * Lookup table that maps each JDKMemberStatus constant's ordinal to a small case number, so a
 * switch can branch on the status through an int array.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSettings;

public final class JdkMemberStatusMap {
    /**
     * The array is sized by the enum's constant count, so every ordinal has a slot, and slots not
     * assigned below keep the default 0.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltInsSettings$JDKMemberStatus = new int[JvmBuiltInsSettings.JDKMemberStatus.values().length];

    static {
        // Case numbers 1 to 4 follow the order of these assignments, not the ordinals, so
        // BLACK_LIST maps to 1 wherever it sits in the enum.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltInsSettings$JDKMemberStatus[JvmBuiltInsSettings.JDKMemberStatus.BLACK_LIST.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltInsSettings$JDKMemberStatus[JvmBuiltInsSettings.JDKMemberStatus.NOT_CONSIDERED.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltInsSettings$JDKMemberStatus[JvmBuiltInsSettings.JDKMemberStatus.DROP.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltInsSettings$JDKMemberStatus[JvmBuiltInsSettings.JDKMemberStatus.WHITE_LIST.ordinal()] = 4;
    }
}
