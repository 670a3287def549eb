/*
 * Interpolates animation progress along a decaying-exponential curve, normalized so an input of 1
 * maps to about 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class DecayInterpolator implements Interpolator {
  private static final float SCALE = 8f;
  private static final float NORMALIZATION = 1f / applyCurve(1f);
  private static final float OFFSET = 1f - NORMALIZATION * applyCurve(1f);

  private static float applyCurve(float input) {
    input *= SCALE;
    // Raw inputs below 0.125 take this branch, and both branches give about 0.368 at that point,
    // so the curve stays continuous.
    if (input < 1) {
      return input - (1 - (float) Math.exp(-input));
    } else {
      return (1 - (float) Math.exp(1 - input)) * 0.63212055f + 0.36787945f;
    }
  }

  @Override
  public float getInterpolation(float input) {
    float result = NORMALIZATION * applyCurve(input);
    if (result > 0) {
      result = result + OFFSET;
    }
    return result;
  }
}
