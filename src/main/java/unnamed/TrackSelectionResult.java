package unnamed;

import com.google.android.exoplayer2.util.Util;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.trackselection.TrackSelection;

public final class TrackSelectionResult {

  /**
   * The renderer configurations. A null entry indicates the corresponding renderer should be
   * disabled.
   */
  public final RendererConfiguration[] rendererConfigurations;
  /** The renderer selections. */
  public final TrackSelection[] selections;
  /** An opaque information object. */
  @Nullable public final Object info;
  /** The number of renderer configurations. */
  public final int rendererCount;

  /**
   * @param rendererConfigurations The renderer configurations. A null entry indicates the
   *     corresponding renderer should be disabled.
   * @param selections The renderer selections.
   * @param info An opaque information object.
   */
  public TrackSelectionResult(
      RendererConfiguration[] rendererConfigurations,
      TrackSelection[] selections,
      @Nullable Object info) {
    this.rendererConfigurations = rendererConfigurations;
    this.selections = selections.clone();
    this.info = info;
    rendererCount = rendererConfigurations.length;
  }

  /** Returns whether this result is equivalent to {@code other}. */
  public boolean isEquivalentTo(@Nullable TrackSelectionResult other) {
    if (other == null || other.selections.length != selections.length) {
      return false;
    }
    for (int i = 0; i < selections.length; i++) {
      if (!isEquivalentAt(other, i)) {
        return false;
      }
    }
    return true;
  }

  /** Returns whether the renderer is enabled in this track selection result. */
  public boolean isRendererEnabled(int index) {
    return rendererConfigurations[index] != null;
  }

  /** Returns whether this result is equivalent to {@code other} for a given renderer. */
  public boolean isEquivalentAt(@Nullable TrackSelectionResult other, int index) {
    if (other == null) {
      return false;
    }
    return Util.areEqual(rendererConfigurations[index], other.rendererConfigurations[index])
        && Util.areEqual(selections[index], other.selections[index]);
  }
}
