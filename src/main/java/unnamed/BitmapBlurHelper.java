/*
 * Blurs a bitmap by passing it and the radius to a new NativeBlurProcess.
 */
package unnamed;

import android.graphics.Bitmap;

import com.enrique.stackblur.NativeBlurProcess;

public class BitmapBlurHelper {
  public static Bitmap blurBitmap(Bitmap sentBitmap, int radius) {
    return new NativeBlurProcess().blur(sentBitmap, radius);
  }
}
