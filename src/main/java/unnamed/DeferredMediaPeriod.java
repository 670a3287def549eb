/*
 * Acts as a MediaPeriod before the real period exists. Callers may call prepare first; once
 * setMediaSource and then createPeriod run, the real period is created at the resolved position,
 * and it is prepared straight away if a prepare callback was already stored. Most MediaPeriod
 * calls are forwarded to the real period and throw a NullPointerException if it was never created,
 * while isLoading and continueLoading return false instead. Callbacks from the real period are
 * passed on with this wrapper as the period. An optional Callback2 hears of completion and of at
 * most one prepare error.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public final class DeferredMediaPeriod implements MediaPeriod, MediaPeriod.Callback {

    /**
     * Optional observer set through setCallback; once it is set, maybeThrowPrepareError reports
     * errors here instead of throwing them.
     */
    public interface Callback2 {
        void onPrepareComplete(MediaSource.MediaPeriodId mediaPeriodId);

        void onPrepareError(MediaSource.MediaPeriodId mediaPeriodId, IOException iOException);
    }

    public final MediaSource.MediaPeriodId periodId;
    private final Allocator allocator;
    /**
     * Fixed at construction; the real period is created and prepared at this position unless an
     * override is set.
     */
    private final long preparePositionUs;
    /**
     * Null until createPeriod runs; isLoading, continueLoading, prepare and releasePeriod check
     * for null, and the other forwarding methods do not.
     */
    private MediaPeriod actualPeriod;

    @Nullable
    private Callback2 callback;
    /**
     * Keeps Callback2.onPrepareError to a single call even when maybeThrowPrepareError is polled
     * repeatedly.
     */
    private boolean errorReported;
    /**
     * C.TIME_UNSET means no override; selectTracks resets it to that value once the override has
     * been used.
     */
    private long overridePositionUs;
    @Nullable
    private MediaPeriod.Callback prepareCallback;
    private MediaSource mediaSource;

    public DeferredMediaPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long j) {
        this.periodId = mediaPeriodId;
        this.allocator = allocator;
        this.preparePositionUs = j;
        this.overridePositionUs = C.TIME_UNSET;
    }

    /**
     * Returns the override if one is set, otherwise the argument; for example, override 5_000_000
     * and argument 0 give 5_000_000.
     */
    private long resolvePositionUs(long j) {
        long j2 = this.overridePositionUs;
        return j2 != C.TIME_UNSET ? j2 : j;
    }

    @Override
    public boolean isLoading() {
        MediaPeriod mediaPeriod = this.actualPeriod;
        return mediaPeriod != null && mediaPeriod.isLoading();
    }

    @Override
    public long getNextLoadPositionUs() {
        return Util.castNonNull(this.actualPeriod).getNextLoadPositionUs();
    }

    @Override
    public long getBufferedPositionUs() {
        return Util.castNonNull(this.actualPeriod).getBufferedPositionUs();
    }

    public void setOverridePositionUs(long j) {
        this.overridePositionUs = j;
    }

    /**
     * Requires setMediaSource to have run if a period was created; actualPeriod still refers to
     * the released period afterwards.
     */
    public void releasePeriod() {
        if (this.actualPeriod != null) {
            Assertions.checkNotNull(this.mediaSource).releasePeriod(this.actualPeriod);
        }
    }

    /**
     * The media source can be set only once; a second call fails checkState with an
     * IllegalStateException.
     */
    public void setMediaSource(MediaSource mediaSource) {
        boolean z = true;
        if (this.mediaSource != null) {
            z = false;
        }
        Assertions.checkState(z);
        this.mediaSource = mediaSource;
    }

    /**
     * Passes this wrapper, not the real period, to the stored prepare callback, so its receiver
     * only ever sees the deferred period; Callback2 is notified afterwards.
     */
    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        Util.castNonNull(this.prepareCallback).onPrepared(this);
        Callback2 callback2 = this.callback;
        if (callback2 != null) {
            callback2.onPrepareComplete(this.periodId);
        }
    }

    public long getPreparePositionUs() {
        return this.preparePositionUs;
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return Util.castNonNull(this.actualPeriod).getTrackGroups();
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        try {
            if (this.actualPeriod != null) {
                this.actualPeriod.maybeThrowPrepareError();
            } else if (this.mediaSource != null) {
                this.mediaSource.maybeThrowSourceInfoRefreshError();
            }
        } catch (IOException e) {
            // With no Callback2 the error is rethrown; with one, only the first error is reported
            // and later ones are swallowed.
            if (this.callback == null) {
                throw e;
            } else if (!this.errorReported) {
                this.errorReported = true;
                this.callback.onPrepareError(this.periodId, e);
            }
        }
    }

    @Override
    public long selectTracks(ExoTrackSelection[] trackSelectionArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j) {
        // The override applies only when selecting at exactly the preparation position, and is
        // then cleared; e.g. with preparation 0 and override 3_000_000, a request for 0 gives
        // 3_000_000, while a request for 1_000_000 passes through and keeps the override.
        long j2 = this.overridePositionUs;
        if (j2 == C.TIME_UNSET || j != this.preparePositionUs) {
            j2 = j;
        } else {
            this.overridePositionUs = C.TIME_UNSET;
        }
        return Util.castNonNull(this.actualPeriod).selectTracks(trackSelectionArr, zArr, sampleStreamArr, zArr2, j2);
    }

    @Override
    public void discardBuffer(long j, boolean z) {
        Util.castNonNull(this.actualPeriod).discardBuffer(j, z);
    }

    @Override
    public long seekToUs(long j) {
        return Util.castNonNull(this.actualPeriod).seekToUs(j);
    }

    @Override
    public void prepare(MediaPeriod.Callback callback2, long j) {
        this.prepareCallback = callback2;
        MediaPeriod mediaPeriod = this.actualPeriod;
        if (mediaPeriod != null) {
            mediaPeriod.prepare(this, resolvePositionUs(this.preparePositionUs));
        }
    }

    @Override
    public boolean continueLoading(long j) {
        MediaPeriod mediaPeriod = this.actualPeriod;
        return mediaPeriod != null && mediaPeriod.continueLoading(j);
    }

    /**
     * Needs setMediaSource first, since checkNotNull throws otherwise; the same resolved position
     * is used for both creating and preparing the period.
     */
    public void createPeriod(MediaSource.MediaPeriodId mediaPeriodId) {
        long resolvePositionUs = resolvePositionUs(this.preparePositionUs);
        MediaPeriod period = Assertions.checkNotNull(this.mediaSource).createPeriod(mediaPeriodId, this.allocator, resolvePositionUs);
        this.actualPeriod = period;
        if (this.prepareCallback != null) {
            period.prepare(this, resolvePositionUs);
        }
    }

    @Override
    public long getAdjustedSeekPositionUs(long j, SeekParameters seekParameters) {
        return Util.castNonNull(this.actualPeriod).getAdjustedSeekPositionUs(j, seekParameters);
    }

    public void setCallback(Callback2 callback2) {
        this.callback = callback2;
    }

    @Override
    public long readDiscontinuity() {
        return Util.castNonNull(this.actualPeriod).readDiscontinuity();
    }

    @Override
    public void reevaluateBuffer(long j) {
        Util.castNonNull(this.actualPeriod).reevaluateBuffer(j);
    }

    public long getOverridePositionUs() {
        return this.overridePositionUs;
    }

    /**
     * Like onPrepared, passes this wrapper on; this throws a NullPointerException if prepare was
     * never called.
     */
    @Override
    public void onContinueLoadingRequested(MediaPeriod mediaPeriod) {
        Util.castNonNull(this.prepareCallback).onContinueLoadingRequested(this);
    }
}
