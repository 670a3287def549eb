/*
 * Holds a named, optionally hidden layer description made of start and end float keyframe sets
 * plus a text style. As a Lottie content model, its createContent turns it into an AnimatedContent
 * node that reads these values back through the getters.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ContentModel;

public class LayerSpec implements ContentModel {
  private final String name;
  private final FloatKeyframeSet startKeyframe, endKeyframe;
  private final TextStyle style;
  private final boolean hidden;

  public LayerSpec(
      final String name,
      final FloatKeyframeSet startKeyframe,
      final FloatKeyframeSet endKeyframe,
      final TextStyle style,
      final boolean hidden) {
    this.name = name;
    this.startKeyframe = startKeyframe;
    this.endKeyframe = endKeyframe;
    this.style = style;
    this.hidden = hidden;
  }

  /**
   * Builds a new AnimatedContent on every call and passes this spec along, so all nodes built from
   * it share the same keyframe and style references; this body returns non-null despite the
   * Nullable annotation.
   */
  @Nullable @Override
  public ContentNode createContent(final LottieDrawable drawable, final ContentCallback root) {
    return new AnimatedContent(drawable, root, this);
  }

  public boolean isHidden() {
    return hidden;
  }

  public String getName() {
    return name;
  }

  public FloatKeyframeSet getStartKeyframe() {
    return startKeyframe;
  }

  public FloatKeyframeSet getEndKeyframe() {
    return endKeyframe;
  }

  public TextStyle getStyle() {
    return style;
  }
}
