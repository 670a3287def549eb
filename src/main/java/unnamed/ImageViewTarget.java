/*
 * Renders native ad data by loading its first image URL into the held ImageView through the shared
 * ImageLoader2 with stored settings. The call is timed, and the elapsed milliseconds are printed
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

public class ImageViewTarget extends BaseImageRenderer {
   private ImageView imageView;

   public ImageViewTarget(ImageView imageView) {
      this.imageView = imageView;
   }

   @Override
   public void render(NativeAdData<?> adData) {
      long startTime = System.currentTimeMillis();
      // A null view, or a null or empty URL list, skips loading; only the first URL is ever used.
      if (imageView != null) {
         List<String> imageUrls = adData.getImageUrls();
         if (imageUrls != null && !imageUrls.isEmpty()) {
            ImageLoader2.getInstance().load(imageUrls.get(0), imageView, StorageHelper.getSettings());
         }
      }

      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      long l = 1765423698849L;
      if (duration > l) {
         System.out.println(duration + "ms)");
      }
   }
}
