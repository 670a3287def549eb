/*
 * Declares a pluggable media extractor. A factory creates one from flags, a Format and caption
 * settings, and init supplies the track outputs and a time window. The extractor then reports a
 * seek index and sample formats, and sniff tests whether an input fits.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.IOException;
import java.util.List;
import com.google.android.exoplayer2.extractor.ChunkIndex;
import com.google.android.exoplayer2.extractor.ExtractorInput;

public interface Extractor2 {

    /**
     * Supplies a TrackOutput for a given track id and type.
     */
    interface TrackOutputProvider {
        TrackOutput track(int id, int type);
    }

    interface ExtractorFactory {
        @Nullable
        Extractor2 createExtractor(
                int flags,
                Format format,
                boolean overrideInBandCaptionDeclarations,
                List<Format> closedCaptionFormats,
                @Nullable TrackOutput additionalEmsgTrackOutput);
    }

    void release();

    void init(@Nullable TrackOutputProvider output, long startTimeUs, long endTimeUs);

    @Nullable
    ChunkIndex getSeekMap();

    @Nullable
    Format[] getSampleFormats();

    boolean sniff(ExtractorInput input) throws IOException;
}
