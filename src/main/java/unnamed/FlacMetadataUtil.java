package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.extractor.Id3Peeker;
import com.google.android.exoplayer2.extractor.VorbisUtil;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.common.base.Charsets;

/**
 * Static helpers for reading the FLAC stream marker, the frame sync code and metadata blocks from
 * an ExtractorInput.
 */
public final class FlacMetadataUtil {
  private static final int FLAC_MARKER = 0x664C6143;
  private static final int SEEK_POINT_SIZE = 18;
  private static final int SYNC_CODE = 0x3FFE;

  public static final class MetadataHolder {
    @Nullable public FlacStreamMetadata flacStreamMetadata;

    public MetadataHolder(@Nullable FlacStreamMetadata flacStreamMetadata) {
      this.flacStreamMetadata = flacStreamMetadata;
    }
  }

  /**
   * Only peeks the first 4 bytes, so the read position is unchanged and the peek position is left
   * 4 bytes further on.
   */
  public static boolean isFlacStream(ExtractorInput input) throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(/* limit= */ 4);
    input.peekFully(scratch.getData(), 0, 4);
    return scratch.readUnsignedInt() == FLAC_MARKER;
  }

  /**
   * Unlike isFlacStream, this consumes the 4 marker bytes and throws if they do not match.
   */
  public static void readFlacStreamMarker(ExtractorInput input) throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(4);
    input.readFully(scratch.getData(), 0, 4);
    if (scratch.readUnsignedInt() != FLAC_MARKER) {
      throw ParserException.createForMalformedContainer("Failed to read FLAC stream marker.", null);
    }
  }

  @Nullable
  public static Metadata readFlacMetadata(ExtractorInput input, boolean parseData)
      throws IOException {

    Id3Decoder.FramePredicate parsingFilter = parseData ? null : Id3Decoder.NO_FRAMES_PREDICATE;
    Id3Peeker metadataDecoder = new Id3Peeker();
    Metadata flacMetadata = metadataDecoder.peekId3Data(input, /* metadataFilter */ parsingFilter);
    // An empty Metadata is reported as null, so callers only need a null check.
    return (flacMetadata != null && flacMetadata.length() != 0) ? flacMetadata : null;
  }

  /**
   * Peeks the first 2 bytes of a FLAC frame and checks that they start with the frame sync code.
   *
   * @return The two bytes read, as an unsigned value.
   * @throws IOException If an error occurred reading from the input, or if the sync code is not
   *     found.
   */
  public static int peekSyncCode(ExtractorInput input) throws IOException {
    // Resets the peekPosition.
    input.resetPeekPosition();
    ParsableByteArray frameStartMarker = new ParsableByteArray(/* limit= */ 2);
    input.peekFully(frameStartMarker.getData(), 0, 2);

    int syncCode = frameStartMarker.readUnsignedShort();
    // The top 14 of the 16 peeked bits must equal SYNC_CODE. The low 2 bits are not checked and
    // are returned to the caller. For example 0xFFF8 >> 2 is 0x3FFE.
    int reservedCode = syncCode >> 2;
    if (reservedCode != SYNC_CODE) {
      // Reset on both paths so a failed check leaves no peeked bytes behind.
      input.resetPeekPosition();
      throw ParserException.createForMalformedContainer(
          "First frame does not start with sync code.", null);
    }

    input.resetPeekPosition();
    return syncCode;
  }

  /**
   * Resets the peek position, peeks the metadata at the start of the input and skips over the bytes
   * it occupies.
   *
   * @param input Extractor input.
   * @param parseData Whether to parse the metadata frames.
   * @return The metadata, or null if none was found.
   * @throws IOException If an error occurred reading from the input.
   */
  @Nullable
  public static Metadata peekFlacMetadata(ExtractorInput input, boolean parseData)
      throws IOException {
    input.resetPeekPosition();
    long originalPeekPosition = input.getPeekPosition();
    @Nullable Metadata result = readFlacMetadata(input, parseData);
    // Skips exactly the bytes the peek covered, leaving the read position just past the metadata.
    input.skipFully((int) (input.getPeekPosition() - originalPeekPosition));
    return result;
  }

  /**
   * Reads a FLAC metadata block from {@code input} and updates {@code metadataHolder} to match
   * the value of the metadata.
   *
   * @return A boolean indicting if the block was the last metadata block.
   * @throws IOException If reading data from {@code input} fails.
   */
  public static boolean readMetadataBlock(ExtractorInput input, MetadataHolder metadataHolder)
      throws IOException {

    // The 4-byte header is only peeked, so each reader below consumes the header and body
    // together.
    input.resetPeekPosition();
    ParsableBitArray scratch = new ParsableBitArray(new byte[4]);
    input.peekFully(scratch.data, 0, 4);
    boolean isLastMetadataBlock = scratch.readBit();
    int type = scratch.readBits(7);
    // Adds the 4 header bytes to the 24-bit body length because the header has not been consumed
    // yet. A body of 18 gives 22.
    int length = scratch.readBits(24) + 4;

    if (type == 0) { // type 0 is streamInfo
      metadataHolder.flacStreamMetadata = readStreamInfo(input);
    } else {
      FlacStreamMetadata flacStreamMetadata = metadataHolder.flacStreamMetadata;
      // Any block other than stream info needs stream info to have been read before it.
      if (flacStreamMetadata == null) {
        throw new IllegalArgumentException();
      }

      if (type == 3) { // type 3 is seek table
        metadataHolder.flacStreamMetadata =
            flacStreamMetadata.copyWithSeekTable(readSeekTable(input, length));
      } else if (type == 4) { // type 4 is vorbis comments
        metadataHolder.flacStreamMetadata =
            flacStreamMetadata.copyWithVorbisComments(readVorbisComments(input, length));
      } else if (type == 6) { // type 6 is picture
        metadataHolder.flacStreamMetadata =
            flacStreamMetadata.copyWithPictureFrames(
                Collections.singletonList(readPictureFrame(input, length)));
      } else {
        // Skip other block types.
        input.skipFully(length);
      }
    }
    return isLastMetadataBlock;
  }

  public static FlacStreamMetadata.SeekTable parseSeekTable(ParsableByteArray data) {
    data.skipBytes(1); // Skip the block type.
    int seekTableLength = data.readUnsignedInt24();

    // This is the end of the block: the position after the 4-byte header plus the body length. For
    // a length of 36 that is 4 + 36 = 40, and 36 / 18 gives 2 seek points.
    long firstSeekPointOffset = (long) data.getPosition() + seekTableLength;
    int numberOfSeekPoints = seekTableLength / SEEK_POINT_SIZE;
    long[] pointSampleNumbers = new long[numberOfSeekPoints];
    long[] pointOffsets = new long[numberOfSeekPoints];

    for (int i = 0; i < numberOfSeekPoints; i++) {
      long firstSampleNumber = data.readLong();
      // A sample number of -1 marks a placeholder point, and the arrays are cut down to the points
      // read before it.
      if (firstSampleNumber == -1) {
        pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, i);
        pointOffsets = Arrays.copyOf(pointOffsets, i);
        break;
      }
      pointSampleNumbers[i] = firstSampleNumber;
      pointOffsets[i] = data.readLong();
      data.skipBytes(2); // Skip number of samples in target frames.
    }
    // Skips whatever is left, including placeholder entries and any trailing partial point, so the
    // buffer ends at the block end.
    data.skipBytes((int) (firstSeekPointOffset - data.getPosition()));
    return new FlacStreamMetadata.SeekTable(pointSampleNumbers, pointOffsets);
  }

  private static FlacStreamMetadata.SeekTable readSeekTable(ExtractorInput input, int length)
      throws IOException {
    ParsableByteArray scratchData = new ParsableByteArray(length);
    input.readFully(scratchData.getData(), 0, length);
    return parseSeekTable(scratchData);
  }

  private static FlacStreamMetadata readStreamInfo(ExtractorInput input) throws IOException {
    // Reads the 4-byte header plus a fixed 34-byte stream info body, whatever length the header
    // gives.
    byte[] scratch = new byte[4 + 34];
    input.readFully(scratch, 0, scratch.length);
    return new FlacStreamMetadata(scratch, /* offset */ 4);
  }

  private static List<String> readVorbisComments(ExtractorInput input, int length)
      throws IOException {
    ParsableByteArray scratchData = new ParsableByteArray(length);
    input.readFully(scratchData.getData(), 0, length);
    scratchData.skipBytes(4); // skip type and type specific header

    return Arrays.asList(VorbisUtil.readVorbisCommentHeader(scratchData, false, false).comments);
  }

  private static PictureFrame readPictureFrame(ExtractorInput input, int length)
      throws IOException {
    ParsableByteArray scratchData = new ParsableByteArray(length);
    input.readFully(scratchData.getData(), 0, length);
    scratchData.skipBytes(4); // skip type and type specific header

    int pictureType = scratchData.readInt();
    String mimeType =
        scratchData.readString(
            scratchData.readInt(), Charsets.US_ASCII);
    String description = scratchData.readString(scratchData.readInt());
    int width = scratchData.readInt();
    int height = scratchData.readInt();
    int depth = scratchData.readInt();
    int colors = scratchData.readInt();
    int pictureDataLength = scratchData.readInt();
    // Rejects negative lengths and lengths beyond the bytes left in the block, so the array below
    // is never larger than the block.
    if (pictureDataLength < 0 || pictureDataLength > length - scratchData.getPosition()) {
      throw ParserException.createForMalformedContainer(
          "Invalid FLAC picture data length: " + pictureDataLength, null);
    }
    byte[] pictureData = new byte[pictureDataLength];
    scratchData.readBytes(pictureData, 0, pictureDataLength);

    return new PictureFrame(
        pictureType, mimeType, description, width, height, depth, colors, pictureData);
  }

  /** Do not instantiate. */
  private FlacMetadataUtil() {}
}
