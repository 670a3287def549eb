package unnamed;

import android.content.res.Resources;

/** Allows efficient conversion between density independent pixels and raw pixels. */
public class DensityConverter {
  /**
   * Read once in the constructor; display density changes afterwards are not seen unless this is
   * reassigned.
   */
  public float density;

  /** Creates a density converter using the system display density. */
  public DensityConverter() {
    density = Resources.getSystem().getDisplayMetrics().density;
  }

  /** Converts density independent pixels to raw pixels. */
  public static int dpToPx(float dp) {
    // Adding 0.5 before truncating rounds positive results to nearest: 10dp at density 2.625 gives
    // 26.25 + 0.5, so 26.
    return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
  }

  /** Converts raw pixels to density independent pixels. */
  public static float pxToDp(int px) {
    // Not rounded: 27px at density 2.625 gives about 10.29dp.
    return px / Resources.getSystem().getDisplayMetrics().density;
  }

  /** Converts density independent pixels to raw pixels using the rate of the instance. */
  public int dpToPxInstance(float dp) {
    return (int) ((dp * density) + 0.5f);
  }

  /** Converts raw pixels to density independent pixels using the rate of the instance. */
  public float pxToDpInstance(int px) {
    return px / density;
  }
}
