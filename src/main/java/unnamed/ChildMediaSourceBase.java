/*
 * Keeps a set of child media sources keyed by id on behalf of a composite source. addSource
 * prepares each child, registers one ForwardingEventListener for both its load and DRM events, and
 * stores that listener and the child's refresh callback in the holders map. Lifecycle calls
 * (maybeThrowErrors, enableSources, disableSources, releaseSourceInternal) fan out to every stored
 * child. Child timeline refreshes reach the abstract onSourceInfoRefreshed tagged with the child's
 * id, and child events are re-sent through this source's own dispatchers after the
 * getMediaPeriodId, getWindowIndex and getMediaTimeMs hooks translate them. prepareSourceInternal
 * must run before addSource, since it creates the handler and stores the transfer listener that
 * addSource uses.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.UnknownNull;

import java.io.IOException;
import java.util.HashMap;

import unnamed.MediaSource.SourceInfoRefreshListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * A composite {@link MediaSource} that comprises multiple child sources.
 *
 * @param <T> The type of a key that can be used to identify individual child sources.
 */
public abstract class ChildMediaSourceBase<T> extends BaseMediaSource {
    /**
     * One entry per child id, compared by T's equals and hashCode; addSource rejects a key that is
     * already present, and removeSource and releaseSourceInternal take entries out.
     */
    private final HashMap<T, MediaSourceHolder<T>> holders = new HashMap<>();

    /**
     * Null until prepareSourceInternal runs, so addSource's checkNotNull fails if it is called
     * before preparation.
     */
    @Nullable private Handler eventHandler;
    /**
     * Captured at prepare time and handed to every child in addSource; it may stay null.
     */
    @Nullable
    private DataTransferListener mediaTransferListener;

    /**
     * Default passes the child's period through unchanged; an override that returns null makes
     * updateEventListeners drop the event instead of forwarding it.
     */
    @Nullable
    public MediaPeriodId getMediaPeriodId(@UnknownNull T id, MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    /**
     * Default keeps the child's window index; an override maps it into this source's window
     * numbering before events are re-sent.
     */
    public int getWindowIndex(@UnknownNull T id, int windowIndex) {
        return windowIndex;
    }

    /**
     * Default returns the time unchanged, which lets updateMediaLoadData hand back the original
     * MediaLoadData object without copying it.
     */
    public long getMediaTimeMs(@UnknownNull T id, long mediaTimeMs) {
        return mediaTimeMs;
    }

    /**
     * Reached through dispatchSourceCallback each time a child reports a new timeline, with the id
     * the child was added under.
     */
    public abstract void onSourceInfoRefreshed(
            @UnknownNull T id, MediaSource mediaSource, AnalyticsSession timeline);

    // BaseMediaSource implementation.

    @Override
    @CallSuper
    public void prepareSourceInternal(@Nullable DataTransferListener mediaTransferListener) {
        // Stored before any child exists, so each later addSource passes the same listener into
        // the child's prepareSource.
        this.mediaTransferListener = mediaTransferListener;
        // Events from children are posted to this handler, which Util.createHandler binds to the
        // calling thread's Looper.
        eventHandler = Util.createHandler();
    }

    @Override
    @CallSuper
    public void maybeThrowErrors() throws IOException {
        // The first child that throws stops the loop, so children later in map order are not
        // checked on that call.
        for (MediaSourceHolder<T> holder : holders.values()) {
            holder.mediaSource.maybeThrowErrors();
        }
    }

    @Override
    @CallSuper
    public void enableSources() {
        for (MediaSourceHolder<T> holder : holders.values()) {
            // Uses the same caller object the child was prepared with, because the child tracks
            // enable and disable per caller.
            holder.mediaSource.enable(holder.caller);
        }
    }

    @Override
    @CallSuper
    public void disableSources() {
        for (MediaSourceHolder<T> holder : holders.values()) {
            holder.mediaSource.disable(holder.caller);
        }
    }

    @Override
    @CallSuper
    public void releaseSourceInternal() {
        // Each child is released and unhooked from both event channels inside the loop, and the
        // map is cleared only after the loop, so it is never modified while being iterated.
        for (MediaSourceHolder<T> holder : holders.values()) {
            holder.mediaSource.releaseSource(holder.caller);
            holder.mediaSource.removeEventListener(holder.eventListener);
            holder.mediaSource.removeDrmEventListener(holder.eventListener);
        }
        holders.clear();
    }

    public final void addSource(@UnknownNull T id, MediaSource mediaSource) {
        // A duplicate id throws IllegalArgumentException before the child is touched.
        Assertions.checkArgument(!holders.containsKey(id));
        // The lambda captures the id, so every refresh from this child reaches
        // onSourceInfoRefreshed tagged with it.
        SourceInfoRefreshListener sourceListener =
                (source, timeline) -> dispatchSourceCallback(id, source, timeline);
        ForwardingEventListener eventListener = new ForwardingEventListener(id);
        // The holder keeps the exact listener objects that enableSource, disableSource,
        // removeSource and releaseSourceInternal need later.
        holders.put(id, new MediaSourceHolder<>(mediaSource, sourceListener, eventListener));
        // Throws if prepareSourceInternal has not yet created the handler.
        mediaSource.addEventListener(Assertions.checkNotNull(eventHandler), eventListener);
        mediaSource.addDrmEventListener(Assertions.checkNotNull(eventHandler), eventListener);
        mediaSource.prepareSource(sourceListener, mediaTransferListener);
        // prepareSource leaves the child enabled for this caller, so it is switched off again when
        // the composite itself is disabled, keeping the two states in step.
        if (!isEnabled()) {
            mediaSource.disable(sourceListener);
        }
    }

    public final void enableSource(@UnknownNull T id) {
        // An unknown id makes checkNotNull throw a NullPointerException.
        MediaSourceHolder<T> holder = Assertions.checkNotNull(holders.get(id));
        holder.mediaSource.enable(holder.caller);
    }

    public final void disableSource(@UnknownNull T id) {
        MediaSourceHolder<T> holder = Assertions.checkNotNull(holders.get(id));
        holder.mediaSource.disable(holder.caller);
    }

    public final void removeSource(@UnknownNull T id) {
        // The entry is removed first; an unknown id throws here, before any release or listener
        // removal.
        MediaSourceHolder<T> holder = Assertions.checkNotNull(holders.remove(id));
        holder.mediaSource.releaseSource(holder.caller);
        holder.mediaSource.removeEventListener(holder.eventListener);
        holder.mediaSource.removeDrmEventListener(holder.eventListener);
    }

    // Internal methods.

    private void dispatchSourceCallback(Object id, MediaSource mediaSource, AnalyticsSession timeline) {
        // We depend on the object type being T upstream.
        @SuppressWarnings("unchecked")
        T typedId = (T) id;
        // The id always comes from the lambda built in addSource, which captured a T, so the
        // unchecked cast holds.
        onSourceInfoRefreshed(typedId, mediaSource, timeline);
    }

    /**
     * Bundles a child with the two listener objects it was registered with, so registration can be
     * undone exactly.
     */
    public static final class MediaSourceHolder<T> {
        public final MediaSource mediaSource;
        public final SourceInfoRefreshListener caller;
        public final ChildMediaSourceBase<T>.ForwardingEventListener eventListener;

        public MediaSourceHolder(
                MediaSource mediaSource,
                SourceInfoRefreshListener caller,
                ChildMediaSourceBase<T>.ForwardingEventListener eventListener) {
            this.mediaSource = mediaSource;
            this.caller = caller;
            this.eventListener = eventListener;
        }
    }

    /**
     * One instance per child; it keeps translated dispatchers cached between events and rebuilds
     * them only when the translated window or period changes.
     */
    public final class ForwardingEventListener
            implements MediaSourceEventListener, DrmSessionEventListener {

        @UnknownNull
        private final T id;

        /**
         * Replaced by updateEventListeners whenever the target window or period differs from the
         * current one; the DRM dispatcher is tracked on its own.
         */
        private MediaSourceEventListener.EventDispatcher sourceListener;
        private DrmSessionEventListener.EventDispatcher drmListener;

        public ForwardingEventListener(@UnknownNull T id) {
            // Starts with dispatchers that have no media period; the first event rebuilds them if
            // its translated position differs.
            sourceListener = ChildMediaSourceBase.this.createEventDispatcher(null);
            drmListener = ChildMediaSourceBase.this.createDrmEventDispatcher(null);
            this.id = id;
        }

        @Override
        public void onDrmSessionAcquired(int windowIndex, @Nullable MediaPeriodId mediaPeriodId) {
            // Every callback follows the same pattern: translate the position, and forward only if
            // the child's period was not dropped.
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                drmListener.drmSessionAcquired();
            }
        }

        @Override
        public void onDrmSessionManagerError(
                int windowIndex, @Nullable MediaPeriodId mediaPeriodId, Exception error) {
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                drmListener.drmSessionManagerError(error);
            }
        }

        @Override
        public void onDrmSessionReleased(int windowIndex, @Nullable MediaPeriodId mediaPeriodId) {
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                drmListener.drmSessionReleased();
            }
        }

        @Override
        public void onLoadStarted(
                int windowIndex, @Nullable MediaPeriodId mediaPeriodId, LoadInfo loadEventInfo,
                MediaLoadData mediaLoadData) {
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                // Besides the position, the load's start and end times are translated too.
                sourceListener.loadStarted(loadEventInfo, updateMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void onLoadCompleted(
                int windowIndex, @Nullable MediaPeriodId mediaPeriodId, LoadInfo loadEventInfo,
                MediaLoadData mediaLoadData) {
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                sourceListener.loadCompleted(loadEventInfo, updateMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void onLoadCanceled(
                int windowIndex, @Nullable MediaPeriodId mediaPeriodId, LoadInfo loadEventInfo,
                MediaLoadData mediaLoadData) {
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                sourceListener.loadCanceled(loadEventInfo, updateMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void onLoadError(
                int windowIndex,
                @Nullable MediaPeriodId mediaPeriodId,
                LoadInfo loadEventInfo,
                MediaLoadData mediaLoadData,
                IOException error,
                boolean wasCanceled) {
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                sourceListener.loadError(
                        loadEventInfo, updateMediaLoadData(mediaLoadData), error, wasCanceled);
            }
        }

        @Override
        public void onUpstreamDiscarded(
                int windowIndex, @Nullable MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                sourceListener.upstreamDiscarded(updateMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void onDownstreamFormatChanged(
                int windowIndex, @Nullable MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                sourceListener.downstreamFormatChanged(updateMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void onDrmKeysRestored(int windowIndex, @Nullable MediaPeriodId mediaPeriodId) {
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                drmListener.drmKeysRestored();
            }
        }

        @Override
        public void onDrmKeysRemoved(int windowIndex, @Nullable MediaPeriodId mediaPeriodId) {
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                drmListener.drmKeysRemoved();
            }
        }

        @Override
        public void onDrmSessionStateChanged(
                int windowIndex, @Nullable MediaPeriodId mediaPeriodId, int state) {
            if (updateEventListeners(windowIndex, mediaPeriodId)) {
                drmListener.drmSessionStateChanged(state);
            }
        }

        private boolean updateEventListeners(
                int windowIndex, @Nullable MediaPeriodId childMediaPeriodId) {
            // A null child period marks a window-level event; it stays null and is forwarded
            // rather than dropped.
            @Nullable MediaPeriodId mediaPeriodId = null;
            if (childMediaPeriodId != null) {
                mediaPeriodId = getMediaPeriodId(id, childMediaPeriodId);
                if (mediaPeriodId == null) {
                    // Media period not found. Ignore event.
                    return false;
                }
            }
            // The window index is translated in every case, including window-level events.
            windowIndex = getWindowIndex(id, windowIndex);

            // Two events from translated window 2 with the same period reuse one dispatcher; a new
            // period or window builds a new one.
            if (sourceListener.windowIndex != windowIndex
                    || !Util.areEqual(sourceListener.mediaPeriodId, mediaPeriodId)) {
                sourceListener = ChildMediaSourceBase.this.createWindowEventDispatcher(windowIndex, mediaPeriodId, 0);
            }
            // Checked separately because the DRM dispatcher may be at a different position from
            // the load dispatcher.
            if (drmListener.windowIndex != windowIndex
                    || !Util.areEqual(drmListener.mediaPeriodId, mediaPeriodId)) {
                drmListener = ChildMediaSourceBase.this.createWindowDrmEventDispatcher(windowIndex, mediaPeriodId);
            }
            return true;
        }

        private MediaLoadData updateMediaLoadData(MediaLoadData mediaLoadData) {
            // For example, if the hook adds 5000 ms, a load spanning 1000–3000 becomes a copy
            // spanning 6000–8000 with every other field unchanged.
            long mediaStartTimeMs = getMediaTimeMs(id, mediaLoadData.mediaStartTimeMs);
            long mediaEndTimeMs = getMediaTimeMs(id, mediaLoadData.mediaEndTimeMs);
            // Both times unchanged means the input is returned as is, with no allocation.
            if (mediaStartTimeMs == mediaLoadData.mediaStartTimeMs
                    && mediaEndTimeMs == mediaLoadData.mediaEndTimeMs) {
                return mediaLoadData;
            }
            return new MediaLoadData(
                    mediaLoadData.dataType,
                    mediaLoadData.trackType,
                    mediaLoadData.trackFormat,
                    mediaLoadData.trackSelectionReason,
                    mediaLoadData.trackSelectionData,
                    mediaStartTimeMs,
                    mediaEndTimeMs);
        }
    }
}
