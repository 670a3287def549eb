/*
 * Drives the reading of one Ogg logical stream as a state machine: init stores the outputs and
 * resets, then each read call runs one step chosen by state. During setup, packets are passed to
 * the subclass's readHeaders until one is not a header; the format is then sent once and a seeker
 * is chosen. In the payload state the seeker may request a jump, otherwise each packet is written
 * as one sample stamped from the running granule count. seek and reset move the machine back to
 * setup, header skipping or payload state.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;
import org.checkerframework.checker.nullness.qual.RequiresNonNull;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.SeekMap;

public abstract class OggReader {
    /**
     * read dispatches on these states; only readSetupPackets and readPayload move to
     * STATE_END_OF_INPUT.
     */
    private static final int STATE_READ_SETUP_HEADERS = 0;
    private static final int STATE_SKIP_HEADER = 1;
    private static final int STATE_READ_PAYLOAD = 2;
    private static final int STATE_END_OF_INPUT = 3;

    private final OggPacketReader packetReader = new OggPacketReader();
    private SetupData setupData = new SetupData();

    private ExtractorOutput extractorOutput;
    private TrackOutput trackOutput;
    private OggSeeker oggSeeker;

    private int state;
    /**
     * Input offset just past the last header packet read; after reset(false), STATE_SKIP_HEADER
     * skips this many bytes.
     */
    private long payloadStartPosition;
    private int sampleRate;
    private boolean formatSent;
    private boolean seenSetupHeaders;
    /**
     * Positive after setup when the first non-header packet is still buffered, so readPayload uses
     * that packet instead of reading a new one; it is zeroed once consumed.
     */
    private long payloadSize;

    private long currentGranule;
    /**
     * Packets ending before this granule are dropped after a seek; -1 lets every packet through.
     */
    private long targetGranule;

    @EnsuresNonNull({"trackOutput", "extractorOutput"})
    private void ensureOutputs() {
        // Only trackOutput is checked at runtime, so init must be called before read.
        Assertions.checkNotNull(trackOutput);
        Util.castNonNull(extractorOutput);
    }

    @RequiresNonNull({"trackOutput", "oggSeeker", "extractorOutput"})
    private int readPayload(ExtractorInput input, LongHolder seekPosition) throws IOException {
        // Seeker result: a value of 0 or more is a byte position to jump to, -1 means keep
        // reading, and anything lower encodes a granule, e.g. -7 gives -(-7 + 2) = 5.
        long position = oggSeeker.read(input);
        if (position >= 0) {
            seekPosition.timestamp = position;
            return 1;
        } else if (position < -1) {
            // Values below -1 carry the current granule as -(position + 2).
            setCurrentGranule(-(position + 2));
        }

        // The seek map is published once, on the first payload read.
        if (!seenSetupHeaders) {
            SeekMap seekMap = Assertions.checkNotNull(oggSeeker.createSeekMap());
            extractorOutput.seekMap(seekMap);
            seenSetupHeaders = true;
        }

        // Reads a new packet only when no packet was left buffered by setup; a failed read ends
        // the stream.
        if (payloadSize <= 0 && !packetReader.readPacket(input)) {
            state = STATE_END_OF_INPUT;
            return -1;
        }
        payloadSize = 0;
        ParsableByteArray packet = packetReader.getPayload();
        long granuleDelta = readGranule(packet);
        // A negative delta emits no sample.
        if (granuleDelta >= 0) {
            long granule = currentGranule + granuleDelta;
            if (granule >= targetGranule) {
                // The timestamp is taken before the delta is added, so it marks the packet's
                // start; at 48000 Hz, granule 960 gives 960 * 1000000 / 48000 = 20000 us.
                long time = granuleToTimeUs(currentGranule);
                trackOutput.sampleData(packet, packet.limit());
                trackOutput.sampleMetadata(time, 1, packet.limit(), 0, null);
                // The first packet that reaches the target clears it, so later packets are all
                // emitted.
                targetGranule = -1;
            }
        }
        currentGranule += granuleDelta;
        return 0;
    }

    /**
     * 读取OGG流初始化包，设置TrackOutput/Seeker
     */
    @RequiresNonNull("trackOutput")
    private int readSetupHeaders(ExtractorInput input) throws IOException {
        // Returns -1 when the input ends before a non-header packet is found.
        if (!readSetupPackets(input)) {
            return -1;
        }
        Format format = setupData.format;
        sampleRate = format.sampleRate;
        if (!formatSent) {
            trackOutput.format(format);
            formatSent = true;
        }
        OggSeeker setupHeaderSeeker = setupData.seeker;
        if (setupHeaderSeeker != null) {
            oggSeeker = setupHeaderSeeker;
        } else if (input.getLength() == -1L) {
            oggSeeker = new UnseekableSeeker();
        } else {
            OggPageHeader firstPayloadPageHeader = packetReader.getPageHeader();
            // Bit 0x04 of the page header type is the Ogg end-of-stream flag.
            boolean isLastPage = (firstPayloadPageHeader.type & 0x04) != 0;
            oggSeeker =
                    new DefaultOggSeeker(
                            this,
                            payloadStartPosition,
                            input.getLength(),
                            /* firstPayloadPageSize= */ firstPayloadPageHeader.headerSize
                                    + firstPayloadPageHeader.bodySize,
                            firstPayloadPageHeader.granulePosition,
                            isLastPage);
        }
        state = STATE_READ_PAYLOAD;
        packetReader.trimPayload();
        return 0;
    }

    @EnsuresNonNullIf(expression = "setupData.format", result = true)
    private boolean readSetupPackets(ExtractorInput input) throws IOException {
        while (packetReader.readPacket(input)) {
            payloadSize = input.getPosition() - payloadStartPosition;
            if (!readHeaders(packetReader.getPayload(), payloadStartPosition, setupData)) {
                // readHeaders returned false: the packet is payload, so setup is done and the
                // packet stays buffered for readPayload.
                return true;
            }
            // Advanced only past header packets, so it ends at the start of the first payload
            // packet.
            payloadStartPosition = input.getPosition();
        }
        state = STATE_END_OF_INPUT;
        return false;
    }

    public final void seek(long position, long timeUs) {
        packetReader.reset();
        // Seeking to 0 restarts: if the seek map was already published, headers are skipped rather
        // than parsed again.
        if (position == 0) {
            reset(!seenSetupHeaders);
        } else if (state != STATE_READ_SETUP_HEADERS) {
            // E.g. 1500000 us at 48000 Hz gives 1500000 * 48000 / 1000000 = 72000.
            targetGranule = timeUsToGranule(timeUs);
            Util.castNonNull(oggSeeker).startSeek(targetGranule);
            state = STATE_READ_PAYLOAD;
        }
    }

    public void reset(boolean headerData) {
        // true discards parsed setup data and returns to header parsing; false keeps it and only
        // skips the header bytes.
        if (headerData) {
            this.setupData = new SetupData();
            payloadStartPosition = 0;
            state = STATE_READ_SETUP_HEADERS;
        } else {
            state = STATE_SKIP_HEADER;
        }
        targetGranule = -1;
        currentGranule = 0;
    }

    public long timeUsToGranule(long timeUs) {
        return (timeUs * sampleRate) / 1000000L;
    }

    public long granuleToTimeUs(long granule) {
        // sampleRate is 0 until the setup headers are read, so calling this earlier throws
        // ArithmeticException.
        return (granule * 1000000L) / sampleRate;
    }

    // 返回值：0 继续，1 需要跳转到seekPosition，-1 输入结束
    public final int read(ExtractorInput input, LongHolder seekPosition) throws IOException {
        ensureOutputs();
        switch (state) {
            case STATE_READ_SETUP_HEADERS:
                return readSetupHeaders(input);
            case STATE_SKIP_HEADER:
                // Skips the header bytes so the next read starts at the first payload packet.
                input.skipFully((int) payloadStartPosition);
                state = STATE_READ_PAYLOAD;
                return 0;
            case STATE_READ_PAYLOAD:
                Util.castNonNull(oggSeeker);
                return readPayload(input, seekPosition);
            case STATE_END_OF_INPUT:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Must precede read; starts in header-parsing state with fresh setup data.
     */
    public void init(ExtractorOutput output, TrackOutput trackOutput) {
       this.extractorOutput = output;
       this.trackOutput = trackOutput;
       reset(true);
    }

    /**
     * Number of granules the packet spans; readPayload adds it to currentGranule and emits nothing
     * when it is negative.
     */
    public abstract long readGranule(ParsableByteArray packet);
    /**
     * 解析数据包中的参数
     *
     * @param packet          数据包
     * @param headerStartPosition 头包位置
     * @return false:非头包数据  true:头包数据
     */
    @EnsuresNonNullIf(expression = "#3.format", result = false)
    public abstract boolean readHeaders(
            ParsableByteArray packet, long headerStartPosition, SetupData setupData)
            throws IOException;

    public void setCurrentGranule(long currentGranule) {
        this.currentGranule = currentGranule;
    }

    /**
     * Argument holder for an instance of the {@link OggSeeker} implementation class and the {@link
     * Format}.
     */
    public static class SetupData {

        public Format format;
        /**
         * Optional seeker from the subclass; when null, readSetupHeaders picks one from the input
         * length.
         */
        public OggSeeker seeker;
    }

    /*
     * 为不可搜索的流实现OggSeeker。
     */
    public static final class UnseekableSeeker implements OggSeeker {

        /**
         * Private, so only code inside OggReader can create one.
         */
        private UnseekableSeeker() {}

        @Override
        public long read(ExtractorInput input) {
            // Always -1, so readPayload never jumps and reads packets in sequence.
            return -1;
        }

        @Override
        public void startSeek(long targetGranule) {
            // Do nothing.
        }

        @Override
        public SeekMap createSeekMap() {
            // Duration is reported as unknown.
            return new SeekMap.Unseekable(C.TIME_UNSET);
        }
    }

}
