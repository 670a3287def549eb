/*
 * Produces Size2D values between keyframes for an animation. It defers to the interpolator when
 * one is set and returns non-null, and otherwise blends width and height separately by progress.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class KeyframeEvaluator extends BaseKeyframeAnimation<Size2D> {
  /**
   * A single instance is reused for every blended result, so a caller that keeps a returned value
   * sees it change on the next call.
   */
  private final Size2D reusableValue = new Size2D();

  public KeyframeEvaluator(List<Keyframe<Size2D>> keyframes) {
    super(keyframes);
  }

  @Override
  public Size2D interpolateValue(Keyframe<Size2D> keyframe, float keyframeProgress) {
    // Both endpoints are required even when an interpolator would supply the value.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    Size2D startSize = keyframe.startValue;
    Size2D endSize = keyframe.endValue;

    if (interpolator != null) {
      Size2D value = interpolator.interpolate(keyframe.startFrame, keyframe.endFrame,
          startSize, endSize, keyframeProgress, getLinearCurrentKeyframeProgress(), getInterpolatedCurrentKeyframeProgress());
      if (value != null) {
        return value;
      }
    }

    reusableValue.setSize(
        MathUtils.lerpFloat(startSize.getWidth(), endSize.getWidth(), keyframeProgress),
        MathUtils.lerpFloat(startSize.getHeight(), endSize.getHeight(), keyframeProgress));
    return reusableValue;
  }
}
