/*
 * Immutable holder for four optional animation sources: IntegerKeyframeAnimation instances for
 * startX and endX, and FloatKeyframeSet instances for startY and endY.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;

public class EndpointPair {
	@Nullable public final IntegerKeyframeAnimation startX;
	@Nullable public final IntegerKeyframeAnimation endX;
	@Nullable public final FloatKeyframeSet startY;
	@Nullable public final FloatKeyframeSet endY;
	
	/**
	 * Any argument may be null and is stored as given, so readers must check each field.
	 */
	public EndpointPair(@Nullable IntegerKeyframeAnimation startX,
						@Nullable IntegerKeyframeAnimation endX,
						@Nullable FloatKeyframeSet startY,
						@Nullable FloatKeyframeSet endY) {
		this.startX = startX;
		this.endX = endX;
		this.startY = startY;
		this.endY = endY;
	}
}
