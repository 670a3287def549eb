/*
 * Builds a rectangle Path centered on an animated position, sized by an animated size, with
 * corners rounded by an animated radius. Each of the three animations is registered with the layer
 * and reports changes back through onValueChanged, which marks the cached path stale and asks the
 * drawable to redraw. getPath rebuilds the path only when it is stale, then applies any
 * simultaneous trim paths collected by setContents.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;

/**
 * Converts a RectangleShape data model into a path, with optionally rounded corners.
 */
public class RoundedRectangleContent implements AnimatableValue.AnimationListener, TrackSink, KeyPathElement {
  private final Path path = new Path();
  private final LottieDrawable lottieDrawable;
  private final String name;
  private final AnimatableValue<?, PointF> position;
  private final AnimatableValue<?, PointF> size;
  private final AnimatableValue<?, Float> cornerRadius;
  /**
   * Holds the trim paths gathered in setContents; getPath applies them to the finished outline.
   */
  private TrimPathCollector trimPaths = new TrimPathCollector();


  private final RectF rect = new RectF();
  private final boolean hidden;

  /**
   * Set false by any animation change; getPath rebuilds only while this is false.
   */
  private boolean pathValid;

  public RoundedRectangleContent(LottieDrawable lottieDrawable, BaseLayer layer,
      RectangleShape rectangleShape) {
    this.name = rectangleShape.getName();
    this.hidden = rectangleShape.isHidden();
    this.lottieDrawable = lottieDrawable;

    position = rectangleShape.getPosition().createAnimation();
    size = rectangleShape.getSize().createAnimation();
    cornerRadius = rectangleShape.getCornerRadius().createAnimation();

    layer.addAnimation(position);
    layer.addAnimation(size);
    layer.addAnimation(cornerRadius);

    position.addUpdateListener(this);
    size.addUpdateListener(this);
    cornerRadius.addUpdateListener(this);
  }

  private void invalidate() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  /**
   * Routes a value callback to the matching animation by property identity, and ignores unknown
   * properties. The unchecked cast relies on callers pairing each property with a callback of its
   * value type.
   */
  @Override public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
    if (property == LottieProperty.RECTANGLE_SIZE) {
      size.setValueCallback((ValueCallback2<PointF>) callback);
    } else if (property == LottieProperty.POSITION) {
      position.setValueCallback((ValueCallback2<PointF>) callback);
    } else if (property == LottieProperty.CORNER_RADIUS) {
      cornerRadius.setValueCallback((ValueCallback2<Float>) callback);
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    if (pathValid) {
      return path;
    }

    // Cleared before the rebuild so old segments do not remain; a hidden shape keeps the empty
    // path.
    path.reset();

    if (hidden) {
      pathValid = true;
      return path;
    }

    PointF size = this.size.getValue();

    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    AnimatableValue<?, Float> animatableCornerRadius = this.cornerRadius;
    float radius = animatableCornerRadius == null ? 0f : ((FloatAnimatableValue) animatableCornerRadius).getFloatValue();
    // The radius is clamped to half the shorter side so opposite arcs cannot overlap; for example,
    // a size of 100x40 with radius 30 gives maxRadius 20.
    float maxRadius = Math.min(halfWidth, halfHeight);
    if (radius > maxRadius) {
      radius = maxRadius;
    }

    PointF position = this.position.getValue();
    // Drawing starts on the right edge just below the top-right corner and runs clockwise on
    // screen (y grows downward): right edge, bottom, left, then top, with each corner arc a
    // quarter turn inside the 2*radius box in that corner.
    path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
    path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
    // With radius 0 the arcs are skipped and the lines meet at sharp corners.
    if (radius > 0) {
      rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
          position.x + halfWidth, position.y + halfHeight);
      path.arcTo(rect, 0, 90, false);
    }
    path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
    if (radius > 0) {
      rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
          position.x - halfWidth + 2 * radius, position.y + halfHeight);
      path.arcTo(rect, 90, 90, false);
    }
    path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
    if (radius > 0) {
      rect.set(position.x - halfWidth, position.y - halfHeight,
          position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 180, 90, false);
    }
    path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
    if (radius > 0) {
      rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
          position.x + halfWidth, position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 270, 90, false);
    }
    path.close();

    // Trimming happens after close so it works on the whole outline.
    trimPaths.apply(path);
    pathValid = true;
    return path;
  }

  @Override public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    PathMath.collectMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public void onValueChanged() {
    invalidate();
  }

  /**
   * Only SIMULTANEOUSLY-type trim paths placed before this content are collected; this object also
   * listens to each one, so trim changes invalidate the path.
   */
  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPath) {
        TrimPath trimPath = (TrimPath) content;
        if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          trimPaths.addTrimPath(trimPath);
          trimPath.addListener(this);
        }
      }
    }
  }
}
