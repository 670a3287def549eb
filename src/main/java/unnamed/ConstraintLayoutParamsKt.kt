package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

/** Constrains all four edges to the parent container. */
fun ConstraintLayout.LayoutParams.constrainToParent() {
    leftToLeft = PARENT
    rightToRight = PARENT
    topToTop = PARENT
    bottomToBottom = PARENT
}

/** Pins both the top and left edges to another view's corresponding edges by [viewId]. */
fun ConstraintLayout.LayoutParams.alignTopAndLeft(viewId: Int) {
    topToTop = viewId
    leftToLeft = viewId
}

/** Constrains the top and right edges to the parent container. */
fun ConstraintLayout.LayoutParams.constrainTopRightToParent() {
    topToTop = PARENT
    rightToRight = PARENT
}

/** Aligns the top and bottom edges with the matching sides of the view identified by [viewId]. */
fun ConstraintLayout.LayoutParams.alignTopBottom(viewId: Int) {
    topToTop = viewId
    bottomToBottom = viewId
}

/** Aligns the top and right edges with the matching sides of the view identified by [viewId]. */
fun ConstraintLayout.LayoutParams.alignTopRight(viewId: Int) {
    topToTop = viewId
    rightToRight = viewId
}

val sideId: Int = 0

/**
 * ConstraintLayout's "unset" value.
 */
val UNSET: Int = ConstraintLayout.LayoutParams.UNSET

/**
 * ConstraintLayout's "constrain to the parent container" value.
 */
val PARENT: Int = ConstraintLayout.LayoutParams.PARENT_ID

fun ConstraintLayout.LayoutParams.alignBottomRight(viewId: Int) {
    bottomToBottom = viewId
    rightToRight = viewId
}

fun ConstraintLayout.LayoutParams.alignBottomLeft(viewId: Int) {
    bottomToBottom = viewId
    leftToLeft = viewId
}

val GONE_UNSET: Int = -2

/** Constrains the bottom and left edges to the parent container. */
fun ConstraintLayout.LayoutParams.constrainLeftBottomToParent() {
    bottomToBottom = PARENT
    leftToLeft = PARENT
}

/** Constrains both left and right edges to the parent container. */
fun ConstraintLayout.LayoutParams.constrainLeftRightToParent() {
    leftToLeft = PARENT
    rightToRight = PARENT
}

/** Constrains both top and bottom edges to the parent container. */
fun ConstraintLayout.LayoutParams.constrainTopBottomToParent() {
    topToTop = PARENT
    bottomToBottom = PARENT
}

fun ConstraintLayout.LayoutParams.constrainLeftTopToParent() {
    topToTop = PARENT
    leftToLeft = PARENT
}

/** Constrains the bottom and right edges to the parent container. */
fun ConstraintLayout.LayoutParams.constrainRightBottomToParent() {
    bottomToBottom = PARENT
    rightToRight = PARENT
}

fun ConstraintLayout.LayoutParams.constrainAll(viewId: Int) {
    leftToLeft = viewId
    rightToRight = viewId
    topToTop = viewId
    bottomToBottom = viewId
}

fun ConstraintLayout.LayoutParams.constrainLeftRight(viewId: Int) {
    leftToLeft = viewId
    rightToRight = viewId
}
