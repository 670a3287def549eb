package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import com.google.android.exoplayer2.ui.AdViewProvider;

/**
 * Loads ads for {@link AdsMediaSource} instances and reports ad events to an {@link EventListener2}.
 */
public interface AdsLoader {

  /**
   * This is varargs, so a call with no arguments passes an empty array.
   */
  void setSupportedContentTypes(int... contentTypes);

  void start(
          AdsMediaSource adsMediaSource,
          DataSpec adTagDataSpec,
          Object adsId,
          AdViewProvider adViewProvider,
          EventListener2 eventListener
  );

  void setEventListener(AdsMediaSource adsMediaSource, EventListener2 eventListener);

  /**
   * Accepts null as well as a player.
   */
  void setPlayer(@Nullable Player player);

  void release();

  /**
   * The ad group index comes first, then the ad's position inside that group.
   */
  void handleAdPrepared(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup);

  /**
   * Uses the same index order as handleAdPrepared, plus the exception that caused the failure.
   */
  void handleAdLoadError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception);

  /**
   * Listener for ad loader events.
   *
   * <p>All methods have no-op default implementations to allow selective overriding.
   */
  interface EventListener2 {

    /**
     * Called when the ad playback state has been updated.
     *
     * @param adPlaybackState The new ad playback state.
     */
    default void onAdPlaybackState(AdPlaybackState adPlaybackState) {}

    /** Called when loading the ad tag threw an exception. */
    default void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec) {}

    /** Called when the user clicked the ad. */
    default void onAdClicked() {}

    /** Called when the user tapped the ad. */
    default void onAdTapped() {}
  }
}
