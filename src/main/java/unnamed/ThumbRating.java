package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ThumbRating extends BundleableBase {
  /** Creator for {@link ThumbRating} instances. */
  public static final BundleConvertible.BundleCreator<ThumbRating> CREATOR = ThumbRating::fromBundle;

    private static final int TYPE = 3;

    private static final int FIELD_RATED = 1;
  private static final int FIELD_THUMBS_UP = 2;

  private final boolean isRated;
  private final boolean thumbsUp;

  /** Creates a ThumbRating in the unrated state. */
  public ThumbRating() {
    isRated = false;
    thumbsUp = false;
  }

  /** Creates a ThumbRating in the rated state with the given {@code thumbsUp} value. */
  public ThumbRating(boolean thumbsUp) {
    isRated = true;
    this.thumbsUp = thumbsUp;
  }

    private static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    @Override
  public boolean isRated() {
    return isRated;
  }

  /** Returns the value of the rating if this ThumbRating is rated, otherwise undefined. */
  public boolean isThumbsUp() {
    return thumbsUp;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (!(obj instanceof ThumbRating)) {
      return false;
    }
    ThumbRating other = (ThumbRating) obj;
    return this.thumbsUp == other.thumbsUp && this.isRated == other.isRated;
  }

  @Override
  public int hashCode() {
    return ObjectHelper.hashAll(this.isRated, this.thumbsUp);
  }

  // Bundleable implementation.

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(keyFor(0), TYPE);
    bundle.putBoolean(keyFor(FIELD_RATED), isRated);
    bundle.putBoolean(keyFor(FIELD_THUMBS_UP), thumbsUp);
    return bundle;
  }

  private static ThumbRating fromBundle(Bundle bundle) {
    Checks.checkArgument(bundle.getInt(keyFor(0), -1) == TYPE);
    boolean isRated = bundle.getBoolean(keyFor(FIELD_RATED), false);
    return isRated
        ? new ThumbRating(bundle.getBoolean(keyFor(FIELD_THUMBS_UP), false))
        : new ThumbRating();
  }
}
