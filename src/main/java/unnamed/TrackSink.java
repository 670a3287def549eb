package unnamed;

import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.animation.content.Content;

/** Combines {@link KeyPathElement} and {@link Content}. */
public interface TrackSink extends KeyPathElement, Content {}
