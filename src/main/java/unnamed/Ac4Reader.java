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
import com.google.android.exoplayer2.util.ParsableBitArray;

/**
 * Reads AC-4 frames out of a transport stream payload in three states: find the sync word, read
 * the header, copy the payload. All state survives across consume calls, so a frame may be split
 * over any number of buffers.
 */
public final class Ac4Reader implements PayloadStreamReader {

    private static final int STATE_FIND_SYNC = 0;
    private static final int STATE_READ_HEADER = 1;
    private static final int STATE_READ_PAYLOAD = 2;

    private final @Nullable String language;
    private final ParsableBitArray headerBits;
    private final ParsableByteArray headerBytes;

    private String trackId;
    private Format format;
    private TrackOutput trackOutput;

    private int state;
    private int bytesRead;

    // Used to find the header.
    private boolean syncPrefixSeen;
    private boolean crcPresent;

    // Used when reading header/samples
    private long pendingTimeUs;
    private long sampleDurationUs;
    private int payloadSize;

    /**
     * Constructs a new reader for AC-4 elementary streams.
     */
    public Ac4Reader() {
        this(null);
    }

    /**
     * Constructs a new reader for AC-4 elementary streams.
     *
     * @param language Track language.
     */
    public Ac4Reader(@Nullable String language) {
        // headerBytes wraps the same 16-byte array as headerBits, so bytes copied in through
        // headerBytes are what parseHeader reads bit by bit.
        headerBits = new ParsableBitArray(new byte[16]);
        headerBytes = new ParsableByteArray(headerBits.data);
        state = STATE_FIND_SYNC;
        bytesRead = 0;
        syncPrefixSeen = false;
        crcPresent = false;
        // Long.MIN_VALUE + 1 marks the time as unset until packetStarted supplies one.
        pendingTimeUs = C.TIME_UNSET;
        this.language = language;
    }

    @Override
    public void seek() {
        // Any partly read frame and any pending time are dropped, so reading after a seek
        // starts the sync search over.
        state = STATE_FIND_SYNC;
        bytesRead = 0;
        syncPrefixSeen = false;
        crcPresent = false;
        pendingTimeUs = C.TIME_UNSET;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        trackId = idGenerator.getFormatId();
        trackOutput = extractorOutput.track(idGenerator.getTrackId(), 1); // audio track
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        // An unset PES time keeps the current pending time, which may already have been advanced
        // by earlier frames.
        if (pesTimeUs != C.TIME_UNSET) {
            pendingTimeUs = pesTimeUs;
        }
    }

    @Override
    public void consume(ParsableByteArray data) {
        Assertions.checkNotNull(trackOutput); // Asserts that createTracks has been called.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FIND_SYNC:
                    if (findSyncFrame(data)) {
                        state = STATE_READ_HEADER;
                        // findSyncFrame has already consumed the two sync bytes, so they are
                        // written back to make the header complete; bytesRead = 2 makes fillBuffer
                        // resume right after them.
                        headerBytes.getData()[0] = (byte) 0xAC;
                        headerBytes.getData()[1] = (byte) (crcPresent ? 0x41 : 0x40);
                        bytesRead = 2;
                    }
                    break;
                case STATE_READ_HEADER:
                    if (fillBuffer(data, headerBytes.getData(), 16)) {
                        parseHeader();
                        // We need to write the whole frame as sample data, not just the headers.
                        headerBytes.setPosition(0);
                        trackOutput.sampleData(headerBytes, 16);
                        state = STATE_READ_PAYLOAD;
                    }
                    break;
                case STATE_READ_PAYLOAD:
                    // bytesRead carries on from the 16 header bytes, so the header counts towards
                    // payloadSize and the sample written is exactly payloadSize bytes long.
                    int bytesToRead = Math.min(data.bytesLeft(), payloadSize - bytesRead);
                    trackOutput.sampleData(data, bytesToRead);
                    bytesRead += bytesToRead;
                    if (bytesRead != payloadSize) {
                        break;
                    }

                    // A frame with no known time is still written as data, but gets no sample
                    // metadata.
                    if (pendingTimeUs != C.TIME_UNSET) {
                        trackOutput.sampleMetadata(
                                pendingTimeUs,
                                1, // key frame
                                payloadSize,
                                0,
                                null);
                        // Each later frame in the same packet is stamped one frame duration after
                        // the previous one.
                        pendingTimeUs += sampleDurationUs;
                    }
                    state = STATE_FIND_SYNC;
                    break;
                default:
                    // Never happens.
                    break;
            }
        }
    }

    @Override
    public void packetFinished() {
        // Any partly read frame and any pending time are kept, so a frame cut across packets
        // carries on in the next one.
    }

    /**
     * Fills {@code buffer} with data from {@code pesBuffer}.
     *
     * @param pesBuffer Buffer to obtain the data from.
     * @param buffer Buffer to hold the data.
     * @param targetBytes Number of bytes to fill.
     * @return Whether the buffer is filled.
     */
    private boolean fillBuffer(ParsableByteArray pesBuffer, byte[] buffer, int targetBytes) {
        // Reads no more than targetBytes in total, leaving the rest of pesBuffer for the next
        // state; bytesRead is shared with consume.
        int bytesToRead = Math.min(pesBuffer.bytesLeft(), targetBytes - bytesRead);
        pesBuffer.readBytes(buffer, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        return bytesRead == targetBytes;
    }

    /** Parses the sample header. */
    @RequiresNonNull("output")
    private void parseHeader() {
        headerBits.setPosition(0);
        Ac4Util.SyncFrame frame = Ac4Util.parseSyncFrame(headerBits);
        // A new format is built and sent only when the compared fields differ, so an unchanged
        // stream sends it once.
        if (format == null
                || frame.channelCount != format.channelCount
                || frame.sampleRate != format.sampleRate
                || !"audio/ac4".equals(format.sampleMimeType)) {
            format =
                    new Format.Builder()
                            .setId(trackId)
                            .setSampleMimeType("audio/ac4")
                            .setChannelCount(frame.channelCount)
                            .setSampleRate(frame.sampleRate)
                            .setLanguage(language)
                            .build();
            trackOutput.format(format);
        }
        payloadSize = frame.frameSize;

        // In this class a sample is an access unit (frame).
        sampleDurationUs = (frame.sampleCount * 1000000L) / format.sampleRate;
    }

    /**
     * Returns whether the buffer contains a sync word that was the last 2 bytes before the buffer's
     * current position. If such a sync word is found, sets {@link #crcPresent} appropriately.
     */
    private boolean findSyncFrame(ParsableByteArray pesBuffer) {
        // syncPrefixSeen is kept between calls, so a sync word split across two buffers is still
        // found; 0xAC followed by 0xAC keeps the prefix seen.
        while (pesBuffer.bytesLeft() > 0) {
            if (!syncPrefixSeen) {
                syncPrefixSeen = pesBuffer.readUnsignedByte() == 0xAC;
            } else {
                int second = pesBuffer.readUnsignedByte();
                syncPrefixSeen = second == 0xAC;
                if (second == 0x40 || second == 0x41) {
                    crcPresent = second == 0x41;
                    return true;
                }
            }
        }
        return false;
    }
}
