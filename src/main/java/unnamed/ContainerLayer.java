/*
 * A layer that has no drawing of its own and forwards bounds, key-path lookup and drawing to one
 * ContentGroup. That group wraps a ShapeGroup named "__container", built from the layer model's
 * oo0〇OO〇O8zycz() value.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.content.ShapeGroup;

public class ContainerLayer extends ContentCallback {
  private final ContentGroup contentGroup;

  public ContainerLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
    contentGroup =
        new ContentGroup(
            lottieDrawable, this, new ShapeGroup("__container", layerModel.oo0〇OO〇O8zycz(), false));
    // Both content lists passed to setContents are empty, so the group receives no surrounding
    // contents.
    contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // Runs after the superclass call and measures the group with the inherited boundsMatrix, not
    // with parentMatrix.
    contentGroup.getBounds(outBounds, boundsMatrix, applyParents);
  }

  @Override
  public void resolveChildKeyPath(
      Node keyPath, int depth, List<Node> accumulator, Node currentPartialKeyPath) {
    contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }

  @Override
  public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    contentGroup.draw(canvas, parentMatrix, parentAlpha);
  }
}
