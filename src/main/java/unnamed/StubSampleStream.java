package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.FormatHolder;

/**
 * Always ready and never failing. Each read marks the buffer as end of stream, so a consumer sees
 * an empty stream on its first read.
 */
public final class StubSampleStream implements SampleStream {


    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {}

    /**
     * Flags the buffer as the end of the stream and reports that a buffer was read.
     */
    @Override
    public int readData(FormatHolder formats, DecoderInputBuffer buffer, int readFlags) {
        // 4: end-of-stream flag
        buffer.setFlags(4);
        // -4: a buffer was read
        return -4;
    }

    @Override
    public int skipData(long positionUs) {
        // Nothing is ever skipped, whatever position is requested.
        return 0;
    }
}
