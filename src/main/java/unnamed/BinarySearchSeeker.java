/*
 * Finds the byte offset for a requested playback time by binary-searching a floor/ceiling byte
 * range of a stream. getSeekMap exposes a seek map that answers with a one-shot linear estimate.
 * startSeek creates a SearchState. Each seek call then skips to the current estimate, asks the
 * TimestampSeeker what it finds there, and moves the floor or ceiling until the range is at most
 * minimumSearchRange or the target is found. When the input cannot reach the estimate by skipping,
 * seek returns 1 with the position in the holder, and the caller must reposition the input and
 * call seek again. finishSearch clears the state, releases the seeker and runs the onSeekFinished
 * hook.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.SeekMap;

public abstract class BinarySearchSeeker {
    /**
     * 262144 bytes is 256 KiB; skipToPosition uses the same number as a literal for the largest
     * forward gap it crosses by reading.
     */
    private static final long MAX_SKIP_BYTES = 262144;
    public final BinarySearchSeekMap seekMap;
    /**
     * Once ceiling minus floor bytes is at or below this, seek stops narrowing and settles on the
     * floor position.
     */
    private final int minimumSearchRange;
    @Nullable
    public SearchState searchState;
    public final TimestampSeeker timestampSeeker;

    /**
     * Returns the time unchanged, for streams whose stream timestamps equal the requested seek
     * times.
     */
    public static final class IdentityTimestampConverter implements TimestampConverter {
        @Override
        public long convert(long timeUs) {
            return timeUs;
        }
    }

    /**
     * Outcome of one probe: type chooses the branch seek takes, and the other fields carry the new
     * bound or the found position.
     */
    public static final class TimestampSearchResult {
        private final long bytePositionToUpdate;
        private final long timestampToUpdate;
        private final int type;
        public static final int TYPE_FOUND = 0;
        public static final int TYPE_UPDATE_CEILING = -1;
        public static final int TYPE_UPDATE_FLOOR = -2;
        public static final int TYPE_POSITION_OVERLAP = -3;
        /**
         * Shared instance with an unset timestamp and position -1; seek ends at its own estimate
         * for this type and never reads the -1.
         */
        public static final TimestampSearchResult POSITION_OVERLAP_RESULT = new TimestampSearchResult(TYPE_POSITION_OVERLAP, C.TIME_UNSET, -1);

        /**
         * Private, so instances come only from the factory methods and the shared overlap
         * instance.
         */
        private TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
            this.type = type;
            this.timestampToUpdate = timestampToUpdate;
            this.bytePositionToUpdate = bytePositionToUpdate;
        }

        public static TimestampSearchResult createFloorUpdate(long timestampToUpdate, long bytePositionToUpdate) {
            return new TimestampSearchResult(TYPE_UPDATE_FLOOR, timestampToUpdate, bytePositionToUpdate);
        }

        public static TimestampSearchResult createCeilingUpdate(long timestampToUpdate, long bytePositionToUpdate) {
            return new TimestampSearchResult(TYPE_UPDATE_CEILING, timestampToUpdate, bytePositionToUpdate);
        }

        /**
         * The timestamp is left unset because seek uses only the byte position of a found result.
         */
        public static TimestampSearchResult createFound(long bytePosition) {
            return new TimestampSearchResult(TYPE_FOUND, C.TIME_UNSET, bytePosition);
        }
    }

    /**
     * Holds the full initial time and byte range; every new SearchState starts from these bounds.
     */
    public static class BinarySearchSeekMap implements SeekMap {
        private final long approxBytesPerFrame;
        private final long ceilingBytePosition;
        private final long ceilingTimePosition;
        private final long durationUs;
        private final long floorBytePosition;
        private final long floorTimePosition;
        private final TimestampConverter timestampConverter;

        public BinarySearchSeekMap(TimestampConverter seekTimestampConverter, long durationUs, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
            this.timestampConverter = seekTimestampConverter;
            this.durationUs = durationUs;
            this.floorTimePosition = floorTimePosition;
            this.ceilingTimePosition = ceilingTimePosition;
            this.floorBytePosition = floorBytePosition;
            this.ceilingBytePosition = ceilingBytePosition;
            this.approxBytesPerFrame = approxBytesPerFrame;
        }

        public long convertTimestamp(long timeUs) {
            return this.timestampConverter.convert(timeUs);
        }

        @Override
        public long getDurationUs() {
            return this.durationUs;
        }

        @Override
        public SeekMap.SeekPoints getSeekPoints(long timeUs) {
            return new SeekMap.SeekPoints(new SeekPoint(timeUs, SearchState.estimateBytePosition(this.timestampConverter.convert(timeUs), this.floorTimePosition, this.ceilingTimePosition, this.floorBytePosition, this.ceilingBytePosition, this.approxBytesPerFrame)));
        }

        @Override
        public boolean isSeekable() {
            return true;
        }
    }

    /**
     * Mutable search bounds; setFloor and setCeiling both recompute the estimate, so
     * getEstimatedBytePosition always matches the current bounds.
     */
    public static class SearchState {
        private final long approxBytesPerFrame;
        private long ceilingBytePosition;
        private long ceilingTimePosition;
        private long estimatedBytePosition;
        private long floorBytePosition;
        private long floorTimePosition;
        /**
         * The time as requested, which startSeek compares to detect a repeated request;
         * targetTimePosition is the converted value the probes compare against.
         */
        private final long seekTimeUs;
        private final long targetTimePosition;

        public SearchState(long seekTimeUs, long targetTimePosition, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
            this.seekTimeUs = seekTimeUs;
            this.targetTimePosition = targetTimePosition;
            this.floorTimePosition = floorTimePosition;
            this.ceilingTimePosition = ceilingTimePosition;
            this.floorBytePosition = floorBytePosition;
            this.ceilingBytePosition = ceilingBytePosition;
            this.approxBytesPerFrame = approxBytesPerFrame;
            // Computed at construction so the first seek call already has a position to probe.
            this.estimatedBytePosition = estimateBytePosition(targetTimePosition, floorTimePosition, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
        }

        private long getFloorBytePosition() {
            return this.floorBytePosition;
        }

        private long getCeilingBytePosition() {
            return this.ceilingBytePosition;
        }

        private long getEstimatedBytePosition() {
            return this.estimatedBytePosition;
        }

        private long getTargetTimePosition() {
            return this.targetTimePosition;
        }

        private long getSeekTimeUs() {
            return this.seekTimeUs;
        }

        private void setFloor(long timestamp, long bytePosition) {
            this.floorTimePosition = timestamp;
            this.floorBytePosition = bytePosition;
            updateEstimate();
        }

        private void setCeiling(long timestamp, long bytePosition) {
            this.ceilingTimePosition = timestamp;
            this.ceilingBytePosition = bytePosition;
            updateEstimate();
        }

        private void updateEstimate() {
            this.estimatedBytePosition = estimateBytePosition(this.targetTimePosition, this.floorTimePosition, this.ceilingTimePosition, this.floorBytePosition, this.ceilingBytePosition, this.approxBytesPerFrame);
        }

        /**
         * Interpolates linearly between floor and ceiling. Example: floor 0 bytes/time 0, ceiling
         * 10000 bytes/time 1000, target 500, approxBytesPerFrame 100 gives offset 10000/1000*500 =
         * 5000, then 0+5000-100-250 = 4650, kept within 0..9999.
         */
        public static long estimateBytePosition(long targetTimePosition, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
            // With at most one byte or one time unit between the bounds there is nothing to
            // interpolate, and this also keeps the time difference from being zero in the
            // division.
            if (floorBytePosition + 1 >= ceilingBytePosition || floorTimePosition + 1 >= ceilingTimePosition) {
                return floorBytePosition;
            }
            // Float arithmetic limits precision on large values; a target before the floor gives a
            // negative offset, and the clamp below returns the floor.
            long offset = (long) ((((float) (ceilingBytePosition - floorBytePosition)) / ((float) (ceilingTimePosition - floorTimePosition))) * ((float) (targetTimePosition - floorTimePosition)));
            // Back off from the linear estimate by one frame and a twentieth of the offset.
            return Util.constrainValue((floorBytePosition + offset) - approxBytesPerFrame - offset / 20, floorBytePosition, ceilingBytePosition - 1);
        }
    }

    /**
     * Maps a requested time to the stream timestamps that searchForTimestamp compares.
     */
    public interface TimestampConverter {
        long convert(long timeUs);
    }

    public interface TimestampSeeker {
        /**
         * Called with the input at the estimated position and its peek position reset; the result
         * says found, raise the floor, lower the ceiling, or overlap.
         */
        TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

        /**
         * No-op by default; finishSearch calls it at the end of each search.
         */
        default void release() {
        }
    }

    /**
     * Builds the seek map over the full range; no search runs until startSeek is called.
     */
    public BinarySearchSeeker(TimestampConverter seekTimestampConverter, TimestampSeeker timestampSeeker, long durationUs, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        this.timestampSeeker = timestampSeeker;
        this.minimumSearchRange = minimumSearchRange;
        this.seekMap = new BinarySearchSeekMap(seekTimestampConverter, durationUs, floorTimePosition, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
    }

    /**
     * Each search starts from the seek map's full initial range, not from bounds narrowed by an
     * earlier search.
     */
    public SearchState createSearchState(long queryTimestamp) {
        return new SearchState(queryTimestamp, this.seekMap.convertTimestamp(queryTimestamp), this.seekMap.floorTimePosition, this.seekMap.ceilingTimePosition, this.seekMap.floorBytePosition, this.seekMap.ceilingBytePosition, this.seekMap.approxBytesPerFrame);
    }

    public final SeekMap getSeekMap() {
        return this.seekMap;
    }

    public final boolean isSearching() {
        return this.searchState != null;
    }

    /**
     * A repeated request for the same time keeps the existing state, so bounds narrowed before a
     * reposition survive; a different time restarts from the full range.
     */
    public final void startSeek(long targetTimestamp) {
        if (!isSearching() || this.searchState.getSeekTimeUs() != targetTimestamp) {
            this.searchState = createSearchState(targetTimestamp);
        }
    }

    /**
     * Returns 0 when the input is already at the position so reading can continue; otherwise it
     * writes the position into the holder and returns 1 so the caller seeks.
     */
    public final int seekToPosition(ExtractorInput input, long position, PositionHolder seekPositionHolder) {
        if (position == input.getPosition()) {
            return 0;
        }
        seekPositionHolder.position = position;
        return 1;
    }

    /**
     * startSeek must have run first, or checkNotNull throws; each loop pass either returns or
     * narrows the range and tries again.
     */
    public int seek(ExtractorInput input, PositionHolder seekPositionHolder) throws IOException {
        while (true) {
            SearchState searchState = Assertions.checkNotNull(this.searchState);
            long floorBytePosition = searchState.getFloorBytePosition();
            long ceilingBytePosition = searchState.getCeilingBytePosition();
            long estimatedBytePosition = searchState.getEstimatedBytePosition();
            // The range is small enough, so the search ends at the floor without reporting the
            // target as found.
            if (ceilingBytePosition - floorBytePosition <= this.minimumSearchRange) {
                finishSearch(false, floorBytePosition);
                return seekToPosition(input, floorBytePosition, seekPositionHolder);
            } else if (!skipToPosition(input, estimatedBytePosition)) {
                return seekToPosition(input, estimatedBytePosition, seekPositionHolder);
            } else {
                // Reset so the seeker peeks from the position just skipped to.
                input.resetPeekPosition();
                TimestampSearchResult searchResult = this.timestampSeeker.searchForTimestamp(input, searchState.getTargetTimePosition());
                int type = searchResult.type;
                // An overlap cannot narrow the range further, so the search ends at the current
                // estimate.
                if (type == -3) {
                    finishSearch(false, estimatedBytePosition);
                    return seekToPosition(input, estimatedBytePosition, seekPositionHolder);
                } else if (type == 0) {
                    // If this skip succeeds, seekToPosition returns 0; if the position is out of
                    // skip range, it asks the caller to seek instead.
                    skipToPosition(input, searchResult.bytePositionToUpdate);
                    finishSearch(true, searchResult.bytePositionToUpdate);
                    return seekToPosition(input, searchResult.bytePositionToUpdate, seekPositionHolder);
                } else if (type == -2) {
                    // Raising the floor recomputes the estimate, and the loop probes again.
                    searchState.setFloor(searchResult.timestampToUpdate, searchResult.bytePositionToUpdate);
                } else if (type != -1) {
                    throw new IllegalStateException("Invalid case");
                } else {
                    searchState.setCeiling(searchResult.timestampToUpdate, searchResult.bytePositionToUpdate);
                }
            }
        }
    }

    /**
     * Hook for subclasses, empty here; it runs after the state is cleared and the seeker released.
     */
    public void onSeekFinished(boolean foundTargetFrame, long resultPosition) {
    }

    public final void finishSearch(boolean foundTargetFrame, long resultPosition) {
        // Cleared first, so isSearching is already false inside the hook.
        this.searchState = null;
        this.timestampSeeker.release();
        onSeekFinished(foundTargetFrame, resultPosition);
    }

    /**
     * Example: at 1000, target 5000 skips 4000 bytes and returns true; target 500, or any target
     * more than 262144 bytes ahead, returns false. The int cast cannot overflow because the gap is
     * at most 262144.
     */
    public final boolean skipToPosition(ExtractorInput input, long position) throws IOException {
        long position2 = position - input.getPosition();
        if (position2 < 0 || position2 > 262144) {
            return false;
        }
        input.skipFully((int) position2);
        return true;
    }
}
