/*
 * Supplies the animators to run on a given view, usable as a lambda.
 */
package unnamed

import android.animation.Animator
import android.view.View

fun interface ViewAnimatorProvider {
    fun createAnimators(view: View): Array<Animator>
}
