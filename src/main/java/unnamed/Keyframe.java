/*
 * Describes one animation segment between a start and end value over a frame span, and maps that
 * span to a 0–1 progress range of the owning LottieComposition. Progress bounds and the unboxed
 * float and int values are computed on first request and cached, each behind a sentinel. The
 * single-value constructor builds a constant keyframe with no composition, whose range is 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
  public final float startFrame;
  @Nullable public Float endFrame;

  @Nullable
  public final
  Interpolator interpolator;

  @Nullable public final T startValue;
  @Nullable public T endValue;

  @Nullable public PointF pathCp1;
  @Nullable public PointF pathCp2;

  /** Lazily cached start and end values, unset until first read */
  private float startValueFloat = UNSET_FLOAT;
  private float endValueFloat = UNSET_FLOAT;
  private int startValueInt = UNSET_INT;
  private int endValueInt = UNSET_INT;

  /**
   * Float.MIN_VALUE is the smallest positive float, not the most negative, and marks progress as
   * not yet computed.
   */
  private float startProgress = Float.MIN_VALUE;
  private float endProgress = Float.MIN_VALUE;

  @Nullable private final LottieComposition path;

  public Keyframe(LottieComposition path, @Nullable T startValue, @Nullable T endValue,
      @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.path = path;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public boolean isInRange(@FloatRange(from = 0f, to = 1f) float progress) {
    // The range is half-open: with start 0.25 and end 0.5, progress 0.25 is inside and 0.5 is not.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float getStartValueFloat() {
    if (startValueFloat == UNSET_FLOAT) {
      // This is an unboxing cast: a non-Float value throws ClassCastException, and a null value
      // throws NullPointerException.
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public float getEndValueFloat() {
    if (endValueFloat == UNSET_FLOAT) {
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == UNSET_INT) {
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  public int getEndValueInt() {
    if (endValueInt == UNSET_INT) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  public float getStartProgress() {
    // Without a composition there is no frame scale, so the keyframe starts at 0.
    if (path == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Frames map to progress linearly: a composition starting at frame 0 with 100 frames and a
      // startFrame of 25 gives 0.25.
      startProgress = (startFrame - path.getStartFrame()) / path.getDurationFrames();
    }
    return startProgress;
  }

  public float getEndProgress() {
    if (path == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        // No end frame means the segment runs to the end of the composition.
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        float durationFrames = endFrame - startFrame;
        float keyframeProgress = durationFrames / path.getDurationFrames();
        // Continuing the example, endFrame 50 adds (50 - 25) / 100 = 0.25, so endProgress is 0.5.
        endProgress = startProgress + keyframeProgress;
      }
    }
    return endProgress;
  }

  /**
   * Whether no interpolator is set.
   */
  public boolean isStepwise() {
    return interpolator == null;
  }

  @Override public String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }

  public Keyframe(T value) {
    this.path = null;
    this.startValue = this.endValue = value;
    this.interpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /** Sentinels marking a cached value as not yet computed */
  private static final float UNSET_FLOAT = -3987645.8f;

  private static final int UNSET_INT = 784923401;
}
