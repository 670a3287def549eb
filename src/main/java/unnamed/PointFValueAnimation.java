/*
 * Produces a point per animation frame by passing each axis's start value, end value and
 * transition.getEndY() to PathMath.lerpFloat. The result is then shifted by the point from
 * getStaticValue, and the same PointF is filled and returned on every call.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public class PointFValueAnimation extends Interpolator2<PointF> {
  /**
   * Reused by every interpolate call, so a caller that keeps the returned point sees it
   * overwritten on the next frame.
   */
  private final PointF result = new PointF();

  public PointFValueAnimation() {
    
  }

  @Override
  public final PointF interpolate(Transition2<PointF> transition) {
    result.set(
        PathMath.lerpFloat(transition.getStartValue().x, transition.getEndValue().x, transition.getEndY()),
        PathMath.lerpFloat(transition.getStartValue().y, transition.getEndValue().y, transition.getEndY()));
    PointF staticValue = getStaticValue(transition);
    // The offset is added after interpolation: an interpolated (5, 10) with a static value of (1,
    // 1) yields (6, 11).
    result.offset(staticValue.x, staticValue.y);
    return result;
  }

  /**
   * Offset added to the interpolated point. Override to supply it per frame.
   */
  @SuppressWarnings("WeakerAccess")
  public PointF getStaticValue(Transition2<PointF> transition) {
    // Throws when no static value has been supplied, so interpolate fails unless the value is set
    // or this method is overridden.
    if (value == null) {
      throw new IllegalArgumentException(
          "You must provide a static value in the constructor " +
              ", call setValue, or override getValue.");
    }
    return value;
  }

  public PointFValueAnimation(@NonNull PointF endValue) {
    super(endValue);
  }

}
