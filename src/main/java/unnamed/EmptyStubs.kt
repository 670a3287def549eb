/*
 * Holds twenty-three methods with empty bodies; calling any of them has no effect.
 */
package unnamed

/**
 * 空方法集合
 */
class EmptyStubs {
    fun stub1() {}
    fun stub2() {}
    fun stub3() {}
    fun stub4() {}
    fun stub5() {}
    fun stub6() {}
    fun stub7() {}
    fun stub8() {}
    fun stub9() {}
    fun stub10() {}
    fun stub11() {}
    fun stub12() {}
    fun stub13() {}
    fun stub14() {}
    fun stub15() {}
    fun stub16() {}
    fun stub17() {}
    fun stub18() {}
    fun stub19() {}
    fun stub20() {}
    fun stub21() {}
    fun stub22() {}
    fun stub23() {}
}
