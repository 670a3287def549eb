/*
 * Wraps a list of PointF keyframes and picks an animation for them: createAnimation and isStatic
 * both read only the first keyframe's isStepwise flag, so the list needs at least one entry, and
 * the no-argument constructor supplies one keyframe at (0, 0).
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

/**
 * Animatable value for a PointF, backed by a single list of keyframes.
 */
public class AnimatablePointValue implements AnimatableValue2<PointF, PointF> {

  private final List<Keyframe<PointF>> keyframes;

  public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  public AnimatablePointValue() {
    keyframes =  Collections.singletonList(new Keyframe<>(new PointF(0, 0)));
  }

  @Override public Animation2<PointF, PointF> createAnimation() {
    if (keyframes.get(0).isStepwise()) {
      return new KeyframeAnimator(keyframes);
    }
    return new StaticAnimator(keyframes);
  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override public boolean isStatic() {
    return keyframes.size() == 1 && keyframes.get(0).isStepwise();
  }
}
