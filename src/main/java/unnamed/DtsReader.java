package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;

public final class DtsReader implements PayloadStreamReader {

    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_PAYLOAD = 2;
    /**
     * Bytes parsed per frame header. The first 4 are the sync word stored by findSyncWord, so 14
     * more are read here.
     */
    private static final int HEADER_SIZE = 18;

    private final ParsableByteArray headerBuffer =
            new ParsableByteArray(new byte[18]);

    @Nullable private final String language;

    private String formatId;

    private int state;
    private int bytesRead;
    private int syncBytes;

    private long timeUs;

    // Used when reading the samples.
    private Format format;
    private TrackOutput output;
    private long frameDurationUs;
    private int frameSize;

    public DtsReader(@Nullable String language) {
        state = STATE_FINDING_SYNC;
        timeUs = C.TIME_UNSET;
        this.language = language;
    }

    /**
     * A seek drops any partly read frame and the pending time.
     */
    @Override
    public void seek() {
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        syncBytes = 0;
        timeUs = C.TIME_UNSET;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        if (pesTimeUs != C.TIME_UNSET) {
            timeUs = pesTimeUs;
        }
    }

    @Override
    public void consume(ParsableByteArray data) {
        // createTracks must run before consume.
        Assertions.checkNotNull(output); // Asserts that createTracks has been called.

        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC:
                    if (findSyncWord(data)) {
                        state = STATE_READING_HEADER;
                    }
                    break;
                case STATE_READING_HEADER:
                    // bytesRead starts at 4 after a sync and persists across calls, so a header
                    // split between two PES payloads is still completed.
                    if (readIntoBuffer(data, headerBuffer.getData(), HEADER_SIZE)) {
                        parseHeader();
                        headerBuffer.setPosition(0);
                        // The header is written as sample data, so frameSize counts from the sync
                        // word. Payload reading starts with bytesRead at 18.
                        output.sampleData(headerBuffer, HEADER_SIZE);
                        state = STATE_READING_PAYLOAD;
                    }
                    break;
                case STATE_READING_PAYLOAD:
                    int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
                    output.sampleData(data, bytesToRead);
                    bytesRead += bytesToRead;
                    if (bytesRead == frameSize) {
                        // Metadata is issued only once a timestamp is known. Adding the duration
                        // gives frames without their own PES time extrapolated times.
                        if (timeUs != C.TIME_UNSET) {
                            output.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, frameSize, 0, null);
                            timeUs += frameDurationUs;
                        }
                        state = STATE_FINDING_SYNC;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void packetFinished() {
        // A partly read frame and the pending time carry on into the next packet.
    }

    /**
     * Reads bytes into the buffer. Reads at most {@code bufferSize} bytes in total.
     *
     * @param pesBuffer The source of the data being read.
     * @param buffer The buffer being read into.
     * @param bufferSize The size of the buffer.
     * @return Whether the buffer is filled.
     */
    private boolean readIntoBuffer(ParsableByteArray pesBuffer, byte[] buffer, int bufferSize) {
        int bytesToRead = Math.min(pesBuffer.bytesLeft(), bufferSize - bytesRead);
        pesBuffer.readBytes(buffer, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        return bytesRead == bufferSize;
    }

    /**
     * Looks for the next sync word, skipping any unread bytes in the pesBuffer. After this method
     * returns, the pesBuffer's position points to the first byte that is not part of a sync word.
     *
     * @param pesBuffer The buffer whose position must point to the data being searched.
     */
    private boolean findSyncWord(ParsableByteArray pesBuffer) {
        while (pesBuffer.bytesLeft() > 0) {
            // Holds the last four bytes read; older bytes shift out of the int.
            syncBytes <<= 8;
            syncBytes |= pesBuffer.readUnsignedByte();
            if (DtsUtil.isSyncWord(syncBytes)) {
                byte[] headerData = headerBuffer.getData();
                headerData[0] = (byte) ((syncBytes >> 24) & 0xFF);
                headerData[1] = (byte) ((syncBytes >> 16) & 0xFF);
                headerData[2] = (byte) ((syncBytes >> 8) & 0xFF);
                headerData[3] = (byte) (syncBytes & 0xFF);
                // readIntoBuffer resumes at offset 4 and keeps the sync bytes in front.
                bytesRead = 4;
                syncBytes = 0;
                return true;
            }
        }
        return false;
    }

    @RequiresNonNull("output")
    private void parseHeader() {
        byte[] frameData = headerBuffer.getData();
        // The format comes from the first header only; later headers only update size and
        // duration.
        if (format == null) {
            format = DtsUtil.buildFormat(frameData, formatId, language, null);
            output.format(format);
        }
        frameSize = DtsUtil.getFrameSize(frameData);
        // For example, 512 samples at 48000 Hz gives 10666 µs, truncated. A zero sampleRate would
        // throw ArithmeticException.
        frameDurationUs = (int) (DtsUtil.getSampleCount(frameData) * C.MICROS_PER_SECOND / format.sampleRate);
    }
}
