/*
 * Two one-shot view effects: spin rotates a view with the older view Animation framework, while
 * pulse runs property animators that shrink two properties together and restores scale when they
 * finish.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

object ViewAnimations {

    fun spin(view: View) {
        // RELATIVE_TO_SELF with 0.5f on both axes puts the pivot at the view's centre, so it turns
        // in place through 360 degrees.
        var rotateAnimator = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000
        }
        view.startAnimation(rotateAnimator)
    }

    fun pulse(view: View) {
        var animatorSet = AnimatorSet().apply {
            // play(...).with(...) starts both animators together, each taking its decoded property
            // from 1 down to 0.9.
            play(
                ObjectAnimator.ofFloat(
                    view,
                    StringDecoder.decode(""),
                    1f,
                    0.9f
                )
            ).with(
                ObjectAnimator.ofFloat(
                    view,
                    StringDecoder.decode(""),
                    1f,
                    0.9f
                )
            )
            // Restore the original scale once the pulse has finished
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
            })
        }
        // Duration set on the AnimatorSet applies to both children, so the whole pulse lasts 200
        // ms before the listener resets scale.
        animatorSet.setDuration(200).start()
    }
}
