/*
 * Consumes extracted media samples without keeping any of them. Byte data is read into one shared
 * scratch buffer and overwritten, or skipped in a parsed array. Format and sample metadata calls
 * are ignored.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.EOFException;
import java.io.IOException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.upstream.DataReader;

/**
 * A {@link TrackOutput} that discards all data.
 */
public final class DiscardingTrackOutput implements TrackOutput {

    /**
     * A single 4096-byte buffer is reused for every read, and its contents are never looked at.
     */
    private final byte[] scratch;

    public DiscardingTrackOutput() {
        scratch = new byte[4096];
    }

    @Override
    public void format(Format format) {
        // Do nothing.
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart)
            throws IOException {
        // Each call reads at most 4096 bytes. With length 10000 it consumes at most 4096 and
        // returns that count, so the caller must call again for the rest.
        int bytesAppended = input.read(scratch, 0, Math.min(scratch.length, length));
        // A value of -1 means the input is at its end. That is reported back only when the caller
        // allows it, and otherwise it is an error.
        if (bytesAppended == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesAppended;
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        // Advancing the array's position is enough to discard the bytes without copying them.
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(
            long timeUs,
            int flags,
            int size,
            int offset,
            @Nullable TrackOutput.CryptoData cryptoData) {
        // Do nothing.
    }

}
