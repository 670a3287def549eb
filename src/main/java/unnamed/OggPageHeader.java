package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ExtractorUtil;
import com.google.android.exoplayer2.util.Assertions;

/**
 * OGG page header.
 */
public final class OggPageHeader {

    /**
     * The maximum page payload length in bytes.
     */
    public static final int MAX_PAGE_PAYLOAD = 255 * 255;
    /**
     * The maximum page length in bytes: header, segment table and payload.
     */
    public static final int MAX_PAGE_SIZE = 27 + 255 + MAX_PAGE_PAYLOAD;
    private static final int CAPTURE_PATTERN = 0x4F676753; // OggS
    /**
     * 4 capture bytes, revision, type, 8 granule bytes, three 4-byte fields and the segment count
     * byte at offset 26 make up these 27 bytes.
     */
    public static final int HEADER_SIZE = 27;
    /**
     * At most 255 segments of 255 bytes each, so MAX_PAGE_PAYLOAD is 65025 and MAX_PAGE_SIZE is 27
     * + 255 + 65025 = 65307.
     */
    public static final int MAX_SEGMENT_COUNT = 255;
    private static final int CAPTURE_PATTERN_SIZE = 4;

    public int revision;
    public int type;
    public long granulePosition;
    public long streamSerialNumber;
    public long pageSequenceNumber;
    public long pageChecksum;
    public int pageSegmentCount;
    public int headerSize;
    public int payloadSize;
    /**
     * Only the first pageSegmentCount entries belong to the current page. reset leaves the rest
     * untouched.
     */
    public final int[] laces = new int[MAX_SEGMENT_COUNT];

    private final ParsableByteArray scratch;

    /**
     * Resets this header ready to populate.
     */
    public void reset() {
        // laces is not cleared, so pageSegmentCount alone bounds the valid entries.
        revision = 0;
        type = 0;
        granulePosition = 0;
        streamSerialNumber = 0;
        pageSequenceNumber = 0;
        pageChecksum = 0;
        pageSegmentCount = 0;
        headerSize = 0;
        payloadSize = 0;
    }

    public OggPageHeader() {
        // 255 bytes hold the largest segment table, and the 27-byte fixed header also fits.
        scratch = new ParsableByteArray(MAX_SEGMENT_COUNT);
    }

    /**
     * Resets this header and populates it from the page header in {@code input}.
     *
     * @param input The {@link ExtractorInput} to read from.
     * @param quiet If {@code true}, an unsupported bit stream revision makes the call return
     *              {@code false} instead of throwing.
     * @return {@code true} if a valid header was read.
     * @throws ParserException If the revision is unsupported and {@code quiet} is {@code false}.
     * @throws IOException     If reading data fails.
     */
    public boolean populate(ExtractorInput input, boolean quiet)
        throws  IOException {
        // Resetting first makes payloadSize accumulate from zero.
        reset();

        scratch.reset(HEADER_SIZE);
        byte[] buffer = scratch.getData();
        // A short read or a wrong capture pattern yields false instead of an exception.
        if (!ExtractorUtil.peekFullyQuietly(input, buffer, 0, HEADER_SIZE, quiet)
                || scratch.readInt() != CAPTURE_PATTERN) {
            return false;
        }

        revision = scratch.readUnsignedByte();
        // Only revision 0 is accepted.
        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
        }
        type = scratch.readUnsignedByte();
        granulePosition = scratch.readLittleEndianLong();
        streamSerialNumber = scratch.readLittleEndianUnsignedInt();
        pageSequenceNumber = scratch.readLittleEndianUnsignedInt();
        pageChecksum = scratch.readLittleEndianUnsignedInt();
        pageSegmentCount = scratch.readUnsignedByte();
        // For example, 3 segments give a header of 27 + 3 = 30 bytes.
        headerSize = HEADER_SIZE + pageSegmentCount;
        scratch.reset(pageSegmentCount);

        buffer = scratch.getData();
        if (!ExtractorUtil.peekFullyQuietly(input, buffer, 0, pageSegmentCount, quiet)) {
            return false;
        }

        // The payload size is the sum of the lacing values. For example, 255, 255 and 10 give 520.
        for (int i = 0; i < pageSegmentCount; i++) {
            int segmentLength = scratch.readUnsignedByte();
            laces[i] = segmentLength;
            payloadSize += segmentLength;
        }

        return true;
    }

    /**
     * Skips to the next Ogg page, without limiting the search.
     *
     * @param input The {@link ExtractorInput} to skip to the next page.
     * @return {@code true} if a capture pattern was found, {@code false} otherwise.
     * @throws IOException If peeking or skipping data fails.
     */
    public boolean skipToNextPage(ExtractorInput input) throws IOException {
        // -1 disables the limit.
        return skipToNextPageWithin(input, -1);
    }

    /**
     * Skips to the next Ogg page, detected by the capture pattern of the page header.
     *
     * @param input The {@link ExtractorInput} to skip to the next page.
     * @param limit end offset for the search to be limited to, or -1 if the search should not be limited.
     * @return {@code true} if a capture pattern was found within the limit. {@code false} if no next
     * page was found; the input is then skipped up to the limit or its end.
     * @throws IOException If peeking or skipping data fails.
     */
    public boolean skipToNextPageWithin(ExtractorInput input, long limit) throws IOException {
        // Precondition: no data may be peeked but unread when the search starts.
        Assertions.checkArgument(input.getPosition() == input.getPeekPosition());
        scratch.setLimit(CAPTURE_PATTERN_SIZE);
        // The scan stops once a 4-byte read fails or the position is no longer 4 bytes below the
        // limit.
        while ((limit == -1
                || (input.getPosition() + 4 < limit))
                && ExtractorUtil.peekFullyQuietly(input, scratch.getData(), 0, CAPTURE_PATTERN_SIZE, true)) {
            scratch.setPosition(0);
            if (scratch.readInt() == CAPTURE_PATTERN) {
                // On a match, the input stays at the start of the page, so populate can read the
                // header next.
                input.resetPeekPosition();
                return true;
            }
            // No capture pattern at this position, so move on by one byte.
            input.skipFully(1);
        }
        // With no page found, the remaining bytes are consumed one at a time, up to the limit or
        // the end of the input.
        while ((limit == -1
                || (input.getPosition() < limit))) {
            // -1 marks the end of the input.
            if (input.skip(1) == -1) {
                return false;
            }
        }
        // Reached only with a limit set and the position at or past it.
        return false;
    }

}
