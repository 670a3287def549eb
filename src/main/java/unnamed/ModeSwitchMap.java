/*
 * Builds a lookup table indexed by the ordinal of each Mode constant. COMMON_SUPER_TYPE maps to 1
 * and INTERSECTION_TYPE to 2. Any other constant keeps the array's default value of 0, and the
 * array is sized from values().length so every ordinal is a valid index.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor;

public final class ModeSwitchMap {
	public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$constants$IntegerLiteralTypeConstructor$Companion$Mode = new int[IntegerLiteralTypeConstructor.Companion.Mode.values().length];

	static {
		$SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$constants$IntegerLiteralTypeConstructor$Companion$Mode[IntegerLiteralTypeConstructor.Companion.Mode.COMMON_SUPER_TYPE.ordinal()] = 1;
		$SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$constants$IntegerLiteralTypeConstructor$Companion$Mode[IntegerLiteralTypeConstructor.Companion.Mode.INTERSECTION_TYPE.ordinal()] = 2;
	}
}
