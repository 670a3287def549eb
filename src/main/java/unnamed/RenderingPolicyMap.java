/*
 * Maps PropertyAccessorRenderingPolicy ordinals to switch case numbers 1 to 3, filled once when
 * the class loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy;

/**
 * PropertyAccessorRenderingPolicy 的 switch 映射表
 */
public final class RenderingPolicyMap {
    /**
     * The table is sized by the enum's value count, so every ordinal has a slot; any constant not
     * set below stays 0.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy = new int[PropertyAccessorRenderingPolicy.values().length];

    static {
        // Indexing by ordinal keeps the table correct even if the enum constants are reordered.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy[PropertyAccessorRenderingPolicy.PRETTY.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy[PropertyAccessorRenderingPolicy.DEBUG.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy[PropertyAccessorRenderingPolicy.NONE.ordinal()] = 3;
    }
}
