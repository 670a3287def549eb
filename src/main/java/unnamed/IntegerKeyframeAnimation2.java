/*
 * Produces integer values for a keyframe animation. An attached value callback may override the
 * result; otherwise the value is interpolated between the keyframe's start and end values. Both
 * getValue and getCurrentIntValue route through getIntValue.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class IntegerKeyframeAnimation2 extends BaseKeyframeAnimation<Integer> {

    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    /**
     * Same as {@link #getValue(Keyframe, float)} but returns an int instead of an Integer.
     */
    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both ends must be present before the callback or interpolation runs, and a missing one
        // throws instead of returning a default.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            //noinspection ConstantConditions
            Integer value = valueCallback.getValueInternal(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    keyframe.startValue,
                    keyframe.endValue,
                    keyframeProgress,
                    getLinearCurrentKeyframeProgress(),
                    getProgress());
            // A null result from the callback falls through to interpolation rather than being
            // returned.
            if (value != null) {
                return value;
            }
        }
        return PathMath.lerpInt(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public int getCurrentIntValue() {
        // Uses the interpolated progress of the current keyframe, so easing is applied before the
        // integer value is computed.
        return getIntValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
