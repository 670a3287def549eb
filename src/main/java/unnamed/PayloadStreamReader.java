/*
 * Declares the callbacks a transport-stream payload reader receives: track creation against an
 * ExtractorOutput, packet start with timestamp and flags, payload bytes, packet end, and seek.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface PayloadStreamReader {
    void consume(ParsableByteArray parsableByteArray) throws ParserException;

    void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackInfo);

    void packetFinished();

    void packetStarted(long timestamp, int flags);

    void seek();
}
