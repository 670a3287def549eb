/*
 * Gathers Android Interpolator instances as shared constants, so animations can reuse one object
 * per curve instead of creating new ones.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class Interpolators {

    public static final Interpolator LINEAR = new LinearInterpolator();
    public static final Interpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
    public static final Interpolator FAST_OUT_LINEAR_IN = new FastOutLinearInInterpolator();

    public static final Interpolator LINEAR_OUT_SLOW_IN = new LinearOutSlowInInterpolator();
    public static final Interpolator DECELERATE = new DecelerateInterpolator();
    public static final Interpolator ACCELERATE = new AccelerateInterpolator();
    public static final Interpolator ACCELERATE_DECELERATE = new AccelerateDecelerateInterpolator();

    /**
     * Quintic ease-out that maps t to 1 + (t-1)^5. So 0 gives 0, 1 gives 1, and 0.5 gives 1 -
     * 0.03125 = 0.96875, which means most of the motion happens early.
     */
    public static final Interpolator EASE_OUT_QUINT = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // Shifting t by one puts the curve's flat end at t=1.
            float x = t - 1f;
            return 1f + x * x * x * x * x;
        }
    };
}
