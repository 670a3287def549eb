/*
 * Produces two unstarted 300 ms decelerating animators that grow a view's scaleX and scaleY from a
 * start factor to 1.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * JvmOverloads gives Java a no-argument constructor that uses 0.5, so the view grows from half
 * size.
 */
class ScaleInAnimator @JvmOverloads constructor(private val from: Float = DEFAULT_FROM) : ViewAnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, 1.0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, 1.0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(scaleX, scaleY)
    }

    companion object {
        private const val DEFAULT_FROM = 0.5f
    }
}
