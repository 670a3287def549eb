package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferedSampleReader extends ExtractorTypes.Duration2 {

    public BufferedSampleReader(BufferReader r,ExtractorTypes.SeekableReader seekmap,int track)
        throws IOException {
        
        // reads the value at offset 44 of the entry with the given index
        ByteBuffer headerdata=ByteBuffer.allocate(4+4);
        // When seekable is true the value is read big-endian, otherwise little-endian.
        headerdata.order(seekmap.seekable ? ByteOrder.BIG_ENDIAN:ByteOrder.LITTLE_ENDIAN);
        // Example: bitrate 100, height 64, track 2 reads at 100 + 128 + 44 = 272.
        durationUs=r.readAt(headerdata,(seekmap.bitrate + track * seekmap.height + 44L));
        

    }

}
