package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.Collections;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaItem.SubtitleConfiguration;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Assertions;

/**
 * A {@link MediaSource} that loads sidecar subtitle files.
 */
public final class SubtitleMediaSource extends BaseMediaSource {

  /** Factory for creating {@link SubtitleMediaSource SubtitleMediaSources} for a subtitle. */
  public static final class Factory {

    private final DataSource.Factory dataSourceFactory;

    @Nullable private String trackId;
    @Nullable private Object tag;
    private LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    private boolean treatLoadErrorsAsEndOfStream;

    /**
     * Creates a new factory for {@link SubtitleMediaSource SubtitleMediaSources}.
     *
     * @param dataSourceFactory A {@link DataSource.Factory} to create {@link DataSource} instances
     *     for subtitles.
     */
    public Factory(DataSource.Factory dataSourceFactory) {
      // Settings are read when createMediaSource runs, so later setter calls leave existing
      // sources unchanged.
      this.dataSourceFactory = Assertions.checkNotNull(dataSourceFactory);
      loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
      // Load errors are treated as end of stream unless the caller turns this off.
      treatLoadErrorsAsEndOfStream = true;
    }

    /**
     * Sets the {@link Object tag} for the media source. The default value is null.
     *
     * @param tag The tag.
     * @return This factory, for convenience.
     */
    public Factory setTag(@Nullable Object tag) {
      this.tag = tag;
      return this;
    }

    /**
     * Sets the track ID used for subtitles.
     *
     * @param trackId The track ID.
     * @return This Factory, for convenience.
     */
    public Factory setTrackId(@Nullable String trackId) {
      this.trackId = trackId;
      return this;
    }

    /**
     * Sets the {@link LoadErrorHandlingPolicy}. The default value is created by calling {@link
     * DefaultLoadErrorHandlingPolicy#DefaultLoadErrorHandlingPolicy()}.
     *
     * @param loadErrorHandlingPolicy A {@code LoadErrorHandlingPolicy} instance.
     * @return This Factory, for convenience.
     */
    public Factory setLoadErrorHandlingPolicy(
        @Nullable LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
      // Passing null restores a fresh default policy instead of storing null, so the field is
      // never null.
      this.loadErrorHandlingPolicy =
          loadErrorHandlingPolicy == null
              ? new DefaultLoadErrorHandlingPolicy()
              : loadErrorHandlingPolicy;
      return this;
    }

    /**
     * This value is passed unchanged to every period created by the resulting source.
     */
    public Factory setTreatLoadErrorsAsEndOfStream(boolean treatLoadErrorsAsEndOfStream) {
      this.treatLoadErrorsAsEndOfStream = treatLoadErrorsAsEndOfStream;
      return this;
    }

    /**
     * Creates a new {@link SubtitleMediaSource} with the given subtitle Uri.
     *
     * @param subtitleUri The Uri for the subtitle.
     * @param subtitleFormat A {@link Format} for the subtitle.
     * @param subtitleDurationUs The duration for the subtitle, in microseconds.
     * @return The newly created {@link SubtitleMediaSource}.
     */
    @Deprecated
    public SubtitleMediaSource createMediaSource(
        Uri subtitleUri, Format subtitleFormat, long subtitleDurationUs) {
      // An ID on the format takes precedence; the factory's track ID is only the fallback.
      String trackId = subtitleFormat.id != null ? subtitleFormat.id : this.trackId;
      return new SubtitleMediaSource(
          trackId,
          new SubtitleConfiguration(
              subtitleUri,
              Assertions.checkNotNull(subtitleFormat.sampleMimeType),
              subtitleFormat.language,
              subtitleFormat.selectionFlags),
          dataSourceFactory,
          subtitleDurationUs,
          loadErrorHandlingPolicy,
          treatLoadErrorsAsEndOfStream,
          tag);
    }

    /**
     * Creates a new {@link SubtitleMediaSource} with the given subtitle.
     *
     * @param subtitleConfiguration The {@link SubtitleConfiguration} for the subtitle.
     * @param subtitleDurationUs The duration for the subtitle, in microseconds.
     * @return The newly created {@link SubtitleMediaSource}.
     */
    public SubtitleMediaSource createMediaSource(
        SubtitleConfiguration subtitleConfiguration, long subtitleDurationUs) {
      // Only the factory's track ID is used here; it may be null.
      return new SubtitleMediaSource(
          trackId,
          subtitleConfiguration,
          dataSourceFactory,
          subtitleDurationUs,
          loadErrorHandlingPolicy,
          treatLoadErrorsAsEndOfStream,
          tag);
    }
  }

  private final DataSpec dataSpec;
  private final DataSource.Factory dataSourceFactory;
  private final Format format;
  private final long durationUs;
  private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
  private final boolean treatLoadErrorsAsEndOfStream;
  private final SinglePeriodTimeline timeline;
  private final MediaItem mediaItem;
  @Nullable private DataTransferListener transferListener;

  private SubtitleMediaSource(
      @Nullable String trackId,
      SubtitleConfiguration subtitleConfiguration,
      DataSource.Factory dataSourceFactory,
      long durationUs,
      LoadErrorHandlingPolicy loadErrorHandlingPolicy,
      boolean treatLoadErrorsAsEndOfStream,
      @Nullable Object tag) {
    this.dataSourceFactory = dataSourceFactory;
    this.durationUs = durationUs;
    this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    this.treatLoadErrorsAsEndOfStream = treatLoadErrorsAsEndOfStream;
    // The item's URI is empty and its media ID is the subtitle URI string. The subtitle itself is
    // carried only as the single subtitle configuration.
    mediaItem =
        new MediaItem.Builder()
            .setUri(Uri.EMPTY)
            .setMediaId(subtitleConfiguration.uri.toString())
            .setSubtitleConfigurations(Collections.singletonList(subtitleConfiguration))
            .setTag(tag)
            .build();
    format =
        new Format.Builder()
            .setId(trackId)
            .setSampleMimeType(subtitleConfiguration.mimeType)
            .setLanguage(subtitleConfiguration.language)
            .setSelectionFlags(subtitleConfiguration.selectionFlags)
            .setRoleFlags(subtitleConfiguration.roleFlags)
            .setLabel(subtitleConfiguration.label)
            .build();
    // Every period reads the same spec. The gzip flag permits a compressed response for the
    // subtitle file.
    dataSpec =
        new DataSpec.Builder()
            .setUri(subtitleConfiguration.uri)
            .setFlags(DataSpec.FLAG_ALLOW_GZIP)
            .build();
    // The timeline is built once here and republished unchanged on every prepare.
    timeline =
        new SinglePeriodTimeline(
            durationUs,
            true,
            false,
            false,
            null,
            mediaItem);
  }

  // MediaSource implementation.

  @Override
  public MediaItem getMediaItem() {
    return mediaItem;
  }

  @Override
  public void prepareSourceInternal(@Nullable DataTransferListener mediaTransferListener) {
    // Periods created after this point receive this listener. Before prepare, or when null is
    // passed, they get null.
    transferListener = mediaTransferListener;
    // Nothing has to be loaded to know the timeline, so it is published immediately. This is also
    // why maybeThrowSourceInfoRefreshError has nothing to report.
    refreshSourceInfo(timeline);
  }

  @Override
  public void maybeThrowSourceInfoRefreshError() {
    // Do nothing.
  }

  @Override
  public MediaPeriod createPeriod(
      MediaSource.MediaPeriodId id, ItemQueue allocator, long startPositionUs) {
    // Each period gets its own ID mapping through createPeriodId. All periods share the same data
    // spec, format and duration.
    return new SubtitleMediaPeriod(
        dataSpec,
        dataSourceFactory,
        transferListener,
        format,
        durationUs,
        loadErrorHandlingPolicy,
        createPeriodId(id),
        treatLoadErrorsAsEndOfStream);
  }

  /**
   * The cast assumes the period came from this source's createPeriod. Any other MediaPeriod type
   * throws ClassCastException.
   */
  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    ((SubtitleMediaPeriod) mediaPeriod).destroy();
  }

  @Override
  public void releaseSourceInternal() {
    // Do nothing.
  }
}
