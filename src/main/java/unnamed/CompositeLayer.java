/*
 * Builds a layer that holds child layers made from a list of layer models, wires matte and parent
 * links between them, and passes bounds, progress, key-path matching and drawing on to those
 * children. The constructor walks the models from last to first and inserts each child at the
 * front, so childLayers keeps model order. A model reporting ADD or INVERT takes the next model
 * built (the one before it) as its matte, and that matte is not a drawn child. An optional
 * time-remap animation, from the model or set later by addValueCallback, replaces the incoming
 * progress in setProgress. containsContent and hasMasks compute their answer on first call and
 * keep it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.ShapeLayer;
import com.airbnb.lottie.LottieProperty;

public class CompositeLayer extends BaseLayer {
   /**
    * Drawn children in model order; a matte layer is held by the layer it mattes and is not in
    * this list.
    */
   private final List<BaseLayer> childLayers;
   /**
    * Scratch rect reused for every child in getBounds.
    */
   private final RectF childBounds;
   /**
    * Clip box, recomputed on every drawLayer call.
    */
   private final RectF layerBounds;
   private Paint layerPaint;
   /**
    * Null when there is no remap; when set, setProgress derives child progress from its value
    * instead of the given progress.
    */
   @Nullable
   private AnimatableValue<Float, Float> timeRemap;
   /**
    * Null until containsContent first runs, then holds the cached answer.
    */
   @Nullable
   private Boolean hasContent;
   /**
    * Null until hasMasks first runs, then holds the cached answer.
    */
   @Nullable
   private Boolean hasMasks;

   public CompositeLayer(LottieDrawable drawable, Layer layer, List<Layer> layers, Composition composition) {
      super(drawable, layer);
      this.childLayers = new ArrayList<>();
      this.childBounds = new RectF();
      this.layerBounds = new RectF();
      this.layerPaint = new Paint();
      LayerAnimation timeRemapping = layer.〇O8O00oo〇zycz();
      if (timeRemapping != null) {
         // Registering it as an animation and adding this layer as a listener lets remap value
         // changes reach this layer.
         addAnimation(timeRemap = timeRemapping.createAnimatable());
         this.timeRemap.addUpdateListener(this);
      } else {
         this.timeRemap = null;
      }

      // Every built child, mattes included, is keyed by a long from its model so the second loop
      // can find parents by that key.
      LongSparseArray layerMap = new LongSparseArray(composition.getLayers().size());
      BaseLayer mattedLayer = null;

      int i;
      Layer childModel;
      // Walking backwards means a matted layer is seen before the model just before it, which
      // becomes its matte; e.g. models [m0, m1(ADD), m2] give childLayers [c1, c2] with c0 as c1's
      // matte.
      for(i = layers.size() - 1; i >= 0; --i) {
         childModel = (Layer)layers.get(i);
         BaseLayer childLayer = BaseLayer.fromModel(childModel, drawable, composition);
         if (childLayer != null) {
            layerMap.put(childLayer.getLayerModel().〇Ooozycz(), childLayer);
            if (mattedLayer != null) {
               mattedLayer.setMatteLayer(childLayer);

               mattedLayer = null;
            } else {
               // Front insertion undoes the reverse walk so the list keeps model order.
               this.childLayers.add(0, childLayer);
               switch (childModel.Oo0zycz()) {
                  case ADD:
                  case INVERT:
                     mattedLayer = childLayer;
                  default:
                     break;
               }
            }
         }
      }

      // link every layer to its parent layer by the parent id
      for(i = 0; i < layerMap.size(); ++i) {
         BaseLayer childLayer = (BaseLayer)layerMap.get(layerMap.keyAt(i));
         if (childLayer != null) {
            // The variable is reused here to hold the parent; a key with no entry yields null and
            // the child keeps no parent.
            mattedLayer = (BaseLayer)layerMap.get(childLayer.getLayerModel().〇o〇0O〇0Ozycz());
            if (mattedLayer != null) {
               childLayer.setParentLayer(mattedLayer);
            }
         }
      }

   }

   @Override
   public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      // Starts from this layer's own bounds, then grows them to cover every child.
      super.getBounds(outBounds, parentMatrix, applyParents);

      for(int i = this.childLayers.size() - 1; i >= 0; --i) {
         // Cleared so a box left by the previous child is never unioned in.
         this.childBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
         // Children are measured with boundsMatrix and with parent transforms applied.
         this.childLayers.get(i).getBounds(this.childBounds, this.boundsMatrix, true);
         outBounds.union(this.childBounds);
      }

   }

   @Override
   public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
      super.addValueCallback(property, callback);
      // Only TIME_REMAP is handled here; a null callback drops the remap, so setProgress falls
      // back to the plain progress path.
      if (property == LottieProperty.TIME_REMAP) {
         if (callback == null) {
            this.timeRemap = null;
         } else {
            addAnimation(this.timeRemap = new KeyframeValueAnimation<>(callback));
            this.timeRemap.addUpdateListener(this);
         }
      }

   }

   public boolean containsContent() {
      // Checks this layer and its direct children only, through hasContentOnThisLayer, not deeper
      // descendants.
      if (this.hasContent == null) {
         if (this.hasContentOnThisLayer()) {
            this.hasContent = true;
            return true;
         }

         for (int x = this.childLayers.size() - 1; x >= 0; --x) {
            if (this.childLayers.get(x).hasContentOnThisLayer()) {
               this.hasContent = true;
               return true;
            }
         }

         this.hasContent = false;
      }

      return this.hasContent;
   }

   public boolean hasMasks() {
      if (this.hasMasks == null) {
         // ShapeLayer children count by their own masks, CompositeLayer children recurse, and
         // other child types are not checked.
         for(int x = this.childLayers.size() - 1; x >= 0; --x) {
            BaseLayer layer = this.childLayers.get(x);
            if (layer instanceof ShapeLayer) {
               if (layer.hasMasksOnThisLayer()) {
                  this.hasMasks = true;
                  return true;
               }
            } else if (layer instanceof CompositeLayer && ((CompositeLayer)layer).hasMasks()) {
               this.hasMasks = true;
               return true;
            }
         }

         this.hasMasks = false;
      }

      return this.hasMasks;
   }

   @Override
   public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
      for(int i = 0; i < this.childLayers.size(); ++i) {
         // Every child matches against the same depth and partial path, and matches collect in
         // accumulator.
         this.childLayers.get(i).matchKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
      }

   }

   @Override
   public void setProgress(@FloatRange(from = 0.0,to = 1.0) float progress) { //动画进度
      super.setProgress(progress);
      float value;
      // With a remap, progress is rebuilt from the remap value: e.g. remap 2, multiplier 30, start
      // frame 0 and a divisor of 99.99 + 0.01 = 100 give (60 − 0) / 100 = 0.6.
      if (this.timeRemap != null) {
         value = this.lottieDrawable.O〇〇〇ozycz().〇oOzycz() + 0.01F;
         float startFrame = this.layerModel.O8〇oO8〇88zycz().O〇o8ooOo〇zycz();
         progress = (this.timeRemap.getValue() * this.layerModel.O8〇oO8〇88zycz().〇o〇0O〇0Ozycz() - startFrame) / value;
      }

      // A zero factor is skipped so there is no division by zero; e.g. 0.5 with factor 2 becomes
      // 0.25.
      if (this.layerModel.〇oO00Ozycz() != 0.0F) {
         progress /= this.layerModel.〇oO00Ozycz();
      }

      // The model's offset is subtracted only when there is no remap, e.g. 0.25 − 0.05 = 0.2.
      if (this.timeRemap == null) {
         value = progress - this.layerModel.O〇o8ooOo〇zycz();
      } else {
         value = progress;
      }

      for(int i = this.childLayers.size() - 1; i >= 0; --i) {
         this.childLayers.get(i).setProgress(value);
      }
   }

   //绘制
   @Override
   public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
      TraceLogger.beginSection("CompositionLayer#draw");
      // Clip box from two model dimensions, mapped into canvas space by parentMatrix.
      this.layerBounds.set(0.0F, 0.0F, this.layerModel.〇00oOOozycz(), this.layerModel.〇〇zycz());
      parentMatrix.mapRect(this.layerBounds);
      boolean isDrawingWithOffScreen;
      // Off-screen drawing happens only when the drawable's flag is on, there is more than one
      // child and parentAlpha is not 255. Children are then drawn at full alpha into a saved layer
      // that is composited once with parentAlpha, so overlapping children fade as a whole rather
      // than each on its own.
      if (this.lottieDrawable.o〇0〇OoOzycz()) {
         if (this.childLayers.size() > 1 && parentAlpha != 255) {
            isDrawingWithOffScreen = true;
         } else {
            isDrawingWithOffScreen = false;
         }
      } else {
         isDrawingWithOffScreen = false;
      }

      if (isDrawingWithOffScreen) {
         this.layerPaint.setAlpha(parentAlpha);
         LayerUtils.saveLayer(canvas, this.layerBounds, this.layerPaint);
      } else {
         //保存画布当前的状态，保证数本步的平移旋转或者缩放都不会影响到下一步画布的状态
         canvas.save();
      }

      if (isDrawingWithOffScreen) {
         parentAlpha = 255;
      }

      for(int i = this.childLayers.size() - 1; i >= 0; --i) {
         // The flag variable is reused for the clip result; an empty box skips clipping and always
         // draws, while a clip that leaves nothing visible skips the child.
         if (!this.layerBounds.isEmpty()) {
            isDrawingWithOffScreen = canvas.clipRect(this.layerBounds);
         } else {
            isDrawingWithOffScreen = true;
         }

         if (isDrawingWithOffScreen) {
            this.childLayers.get(i).draw(canvas, parentMatrix, parentAlpha);  //递归draw
         }
      }

      // Balances either the saveLayer or the save call above.
      canvas.restore(); //恢复
      TraceLogger.endSection("CompositionLayer#draw");
   }
}
