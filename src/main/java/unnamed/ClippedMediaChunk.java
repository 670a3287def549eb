/*
 * Extends an ExoPlayer media chunk with a second, clipped pair of start and end times, and holds
 * the output that the chunk is bound to. setOutput must run before getOutput or getSelectedIndex,
 * because both check that the stored value is non-null and throw otherwise.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.util.Assertions;

public abstract class ClippedMediaChunk extends MediaChunk {
    /**
     * Only the unclipped start and end times go to the parent; the clipped pair is kept apart in
     * the final fields below.
     */
    public ClippedMediaChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex);
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
    }
    private BaseMediaChunkOutput output;
    private int[] selectedTracks;
    public final long clippedStartTimeUs;
    public final long clippedEndTimeUs;
    public void setOutput(BaseMediaChunkOutput output) {
        this.output = output;
        // Stores the array that getWriteIndices returns at this moment, which getSelectedIndex
        // later reads.
        this.selectedTracks = output.getWriteIndices();
    }
    public final BaseMediaChunkOutput getOutput() {
        return Assertions.checkNotNull((output));
    }
    public final int getSelectedIndex(int pos) {
        // A pos outside the stored array throws ArrayIndexOutOfBoundsException.
        return Assertions.checkNotNull((selectedTracks))[pos];
    }
}
