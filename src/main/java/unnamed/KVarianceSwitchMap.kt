/*
 * Maps each KVariance ordinal to a branch number: INVARIANT 1, IN 2, OUT 3; the array's size is
 * the enum's entry count.
 */
package unnamed

import kotlin.reflect.KVariance

/**
 * 将 [KVariance] 的序号映射到分支编号。
 */
object KVarianceSwitchMap {
    @JvmField
    val switchMap: IntArray = IntArray(KVariance.values().size).also {
        it[KVariance.INVARIANT.ordinal] = 1
        it[KVariance.IN.ordinal] = 2
        it[KVariance.OUT.ordinal] = 3
    }
}
