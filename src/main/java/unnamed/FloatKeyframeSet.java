/*
 * Float keyframe animation whose createAnimatable wraps the inherited keyframes in a
 * FloatAnimatableValue; the no-argument constructor passes 0f to the superclass.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeSet extends BaseKeyframeAnimation2<Float, Float> {

    public FloatKeyframeSet() {
        super(0f);
    }

    public FloatKeyframeSet(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation2<Float, Float> createAnimatable() {
        return new FloatAnimatableValue(keyframes);
    }
}
