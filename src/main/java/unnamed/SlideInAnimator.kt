/*
 * Builds a single animator that slides a view in horizontally, from the root view's width back to
 * its resting position.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInAnimator : ViewAnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        val slide =
            ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
        slide.duration = 400
        // A factor above 1 makes the slowdown near the end stronger.
        slide.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(slide)
    }
}
