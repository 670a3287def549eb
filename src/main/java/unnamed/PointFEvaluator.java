package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;

public class PointFEvaluator extends PathKeyframe<PointF> {

    /** Used to hold the actual result point, so we don't create a new point for every evaluate call. */
    private final PointF reusablePoint = new PointF();

    public PointFEvaluator(
            PointF startValue, PointF endValue) {
        super(startValue, endValue);
    }

    /**
     * This function returns the result of linearly interpolating the start and end values, with
     * <code>fraction</code> representing the proportion between the start and end values. The
     * calculation is a simple parametric calculation on each of the separate components in the
     * <code>PointF</code> objects (<code>x</code> and <code>y</code>).
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start value.
     * @param endValue   The end value.
     * @return A linear interpolation between the start and end values, given the <code>fraction</code>
     * parameter.
     */
    @Override
    public PointF evaluate(PointF startValue, PointF endValue, float fraction) {
        reusablePoint.set(
                PathMath.lerpFloat(startValue.x, endValue.x, fraction),
                PathMath.lerpFloat(startValue.y, endValue.y, fraction));
        return reusablePoint;
    }

    public PointFEvaluator(PointF pointFStart, PointF startPoint, Interpolator interpolator) {
        super(pointFStart, startPoint, interpolator);
    }
}
