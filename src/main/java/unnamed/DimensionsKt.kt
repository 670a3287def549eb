/*
 * Extension helpers convert between dp, sp and pixels using the display density or the scaled
 * density. The View and Fragment overloads pass the call on to their Context, and the Fragment
 * ones throw if the fragment has no context.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

fun Fragment.dimenPixelSize(@DimenRes resource: Int): Int =
	context!!.dimenPixelSize(resource)

fun View.dimenPixelSize(@DimenRes resource: Int): Int =
	context.dimenPixelSize(resource)

fun Context.dimenPixelSize(@DimenRes resource: Int): Int =
	resources.getDimensionPixelSize(resource)

fun View.dpToPx(value: Int) = context.dpToPx(value)
fun Fragment.dpToPx2(value: Float) = context!!.dpToPx(value)

/**
 * Truncates toward zero: 10.5 dp at density 2.0 gives 21, while 0.3 dp at 1.5 gives 0.
 */
fun Context.dpToPx(value: Float): Int {
	val scale = resources.displayMetrics.density
	return (value * scale).toInt()
}

fun Context.dpToPx(value: Int): Int {
	val scale = resources.displayMetrics.density
	return (value * scale).toInt()
}

fun View.dpToPx(value: Float) = context.dpToPx(value)
fun Fragment.dpToPx(value: Float) = context!!.dpToPx(value)

fun Fragment.dpToPx(value: Int) = context!!.dpToPx(value)

fun View.pxToSp(px: Int) = context.pxToSp(px)
fun Fragment.pxToSp(px: Int) = context!!.pxToSp(px)
/**
 * Returns a Float without rounding, so 30 px at scaled density 2.0 gives 15.0 sp.
 */
fun Context.pxToSp(px: Int): Float {
	return px / resources.displayMetrics.scaledDensity
}

fun View.spToPx(value: Float) = context.spToPx(value)
fun View.spToPx(value: Int) = context.spToPx(value)
fun Fragment.spToPx(value: Int) = context!!.spToPx(value)
fun Context.spToPx(value: Float): Int {
	val scale: Float = resources.displayMetrics.scaledDensity
	return (value * scale).toInt()
}

/**
 * Truncates like dpToPx, but scaled density also follows the user's font size setting.
 */
fun Context.spToPx(value: Int): Int {
	val scale: Float = resources.displayMetrics.scaledDensity
	return (value * scale).toInt()
}

fun View.pxToDp(px: Int) = context.pxToDp(px)
fun Fragment.pxToDp(px: Int) = context!!.pxToDp(px)
fun Context.pxToDp(px: Int): Float {
	return px / resources.displayMetrics.density
}
