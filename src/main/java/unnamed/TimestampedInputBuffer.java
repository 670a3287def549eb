/*
 * Extends DecoderInputBuffer in BUFFER_REPLACEMENT_MODE_NORMAL and adds a public timestampUs field
 * that callers set and read.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class TimestampedInputBuffer extends DecoderInputBuffer {
    public long timestampUs;

    public TimestampedInputBuffer() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
