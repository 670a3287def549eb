package unnamed;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

/** An option holding a percent value, or no value when unset. */
public final class PercentOption extends BundleableBase {

  private static final int SCHEMA_VERSION = 1;
  /** The current {@link BundleableBase} version. */
  private static final int CURRENT_VERSION = 1;

  private final float percent;

  private static String fieldKey(int field) {
    // Keys are base-36 strings, so field 0 becomes "0" and field 1 becomes "1".
    return Integer.toString(field, Character.MAX_RADIX);
  }

  /** Creates an unset setting. */
  public PercentOption() {
    // -1 marks "unset". The checked constructor only accepts [0, 100], so it can never clash with
    // a real value.
    percent = -1;
  }

  /**
   * Creates an instance with the given {@code percent}.
   *
   * @param percent The percent, in the range of [0, 100].
   */
  public PercentOption(@FloatRange(from = 0, to = 100) float percent) {
    ArgumentChecks.checkArgument(
        percent >= 0 && percent <= 100, "percent must be in the range of [0, 100]");
    this.percent = percent;
  }

  /** Returns the percent, or -1 if unset. */
  public float getPercent() {
    return percent;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (!(obj instanceof PercentOption)) {
      return false;
    }
    PercentOption other = (PercentOption) obj;
    // Plain float equality: two unset options (-1) are equal, and 50.0f equals 50.0f.
    return percent == other.percent;
  }

  @Override
  public int hashCode() {
    return ObjectHelper.hashAll(percent);
  }

  // Bundleable methods

  /** Writes the version under key 0 and the percent under key 1. */
  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(fieldKey(0), CURRENT_VERSION);
    bundle.putFloat(fieldKey(1), percent);
    return bundle;
  }

  /** Object that can restore {@code PercentOption} from a {@link Bundle}. */
  public static final BundleConvertible.BundleCreator<PercentOption> CREATOR =
      bundle -> {
        // A missing version reads as -1, so bundles without a version or with another version are
        // rejected.
        ArgumentChecks.checkArgument(bundle.getInt(fieldKey(0), -1) == CURRENT_VERSION);
        float percent = bundle.getFloat(fieldKey(1), -1);
        // A stored -1 must go through the no-arg constructor, because the checked constructor
        // would reject it.
        return percent == -1 ? new PercentOption() : new PercentOption(percent);
      };

  @Override
  public boolean isRated() {
    // True for any value other than the -1 sentinel, including 0.
    return percent != -1;
  }
}
