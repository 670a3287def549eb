/*
 * Builds a 300 ms linear alpha animation that takes a view from a configurable starting opacity to
 * fully opaque. It returns the animation as a one-element array for ViewAnimatorProvider.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeInAnimator @JvmOverloads constructor(private val from: Float = DEFAULT_FROM) : ViewAnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", from, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        return arrayOf(animator)
    }

    companion object {
        private const val DEFAULT_FROM = 0F
    }

}
