/*
 * Holds a table indexed by JavaTypeFlexibility ordinal that gives 1, 2 or 3 for the lower-bound,
 * upper-bound and inflexible constants, so a switch can branch on fixed small numbers whatever the
 * enum's declaration order.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

/**
 * JavaTypeFlexibility 枚举到 switch 分支序号的映射表
 */
public final class FlexibilityMap {
    /**
     * Sized from values() so every ordinal has a slot; any slot the static block does not set
     * stays 0.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility = new int[JavaTypeFlexibility.values().length];

    static {
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility[JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility[JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility[JavaTypeFlexibility.INFLEXIBLE.ordinal()] = 3;
    }
}
