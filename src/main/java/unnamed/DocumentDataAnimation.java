/*
 * Keyframe animation over DocumentData values; createAnimation builds a DocumentDataKeyframe from
 * the keyframes passed in.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataAnimation extends BaseKeyframeAnimation2<DocumentData, DocumentData> {

  public DocumentDataAnimation(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override public DocumentDataKeyframe createAnimation() {
    return new DocumentDataKeyframe(keyframes);
  }
}
