package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface PayloadStreamReader {
    void consume(o8u3007Ou3007OOOzycz parsableByteArray) throws ParserException;

    void createTracks(u3007u30078u3007u3007o8u3007ozycz extractorOutput, TsPayloadReader.u3007o0u3007o0zycz trackInfo);

    void packetFinished();

    void packetStarted(long timestamp, int flags);

    void seek();
}
