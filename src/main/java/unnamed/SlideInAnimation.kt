/*
 * Supplies one animator that moves a view up from its measured height below its resting place to
 * zero offset over 400 ms, slowing near the end.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInAnimation : ViewAnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        // An unmeasured view has height 0 here, so it won't visibly move.
        val animator =
            ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        animator.duration = 400L
        animator.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(animator)
    }
}
