/*
 * Immutable value holder describing one media load: the kind of data, the track type and format,
 * why the track was selected, and the media time span it covers. Every field is public final and
 * is set once by the full constructor, which the one-argument constructor calls with unknown
 * values.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

public final class MediaLoadData {

  public final int dataType;
  public final int trackType;
  @Nullable public final Format trackFormat;
  public final int trackSelectionReason;
  @Nullable public final Object trackSelectionData;
  public final long mediaStartTimeMs;
  public final long mediaEndTimeMs;

  /**
   * Creates media load data with only a data type set.
   *
   * @param dataType See {@link #dataType}.
   */
  public MediaLoadData(int dataType) {
    // Unknown track values: trackType -1, reason 0, null format and selection data, and both times
    // set to C.TIME_UNSET, ExoPlayer's marker for an unset time.
    this(
        dataType,
        /* trackType= */ -1,
        /* trackFormat= */ null,
        /* trackSelectionReason= */ 0,
        /* trackSelectionData= */ null,
        /* mediaStartTimeMs= */ C.TIME_UNSET,
        /* mediaEndTimeMs= */ C.TIME_UNSET);
  }

  /** Creates media load data. */
  public MediaLoadData(
      int dataType,
      int trackType,
      @Nullable Format trackFormat,
      int trackSelectionReason,
      @Nullable Object trackSelectionData,
      long mediaStartTimeMs,
      long mediaEndTimeMs) {
    this.dataType = dataType;
    this.trackType = trackType;
    this.trackFormat = trackFormat;
    this.trackSelectionReason = trackSelectionReason;
    this.trackSelectionData = trackSelectionData;
    this.mediaStartTimeMs = mediaStartTimeMs;
    this.mediaEndTimeMs = mediaEndTimeMs;
  }
}
