/*
 * Extension shortcuts from dp or sp to whole pixels through DensityUtils; a Double is narrowed to
 * Float first.
 */
package unnamed

fun Double.dpToPxFromDouble(): Int {
    return DensityUtils.dp(this.toFloat())
}

fun Int.dpToPxFromInt():Int{
    return DensityUtils.dp(this)
}

fun Float.dpToPx(): Int {
    return DensityUtils.dp(this)
}

fun Float.spToPx(): Int {
    return DensityUtils.sp(this)
}

fun Int.spToPxFromInt(): Int {
    return DensityUtils.sp(this)
}
