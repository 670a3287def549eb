/*
 * Extracts the video embedded in a JPEG motion photo. sniff peeks the start of the file for an
 * EXIF APP1 segment. read is a state machine: it walks JPEG segments one call at a time, takes the
 * video offset from the first XMP segment, and stops at the start of scan. If an offset was found,
 * it seeks there and hands the rest of the stream to an Mp4Extractor through an offset view.
 * Otherwise it publishes an image track with no metadata and ends.
 */
package unnamed;

import static com.google.android.exoplayer2.util.Assertions.checkNotNull;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekMap.Unseekable;
import com.google.android.exoplayer2.extractor.jpeg.StartOffsetExtractorOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class MotionPhotoExtractor implements Extractor {
  private static final int MAX_INPUT_SIZE = 1024;
  private static final int LENGTH_FIELD_SIZE = 2;
  private static final int EXIF_HEADER_SIZE = 6;
  private static final long EXIF_SIGNATURE = 0x45786966L;

  private static final int STATE_READ_MARKER = 0;
  private static final int STATE_READ_LENGTH = 1;
  private static final int STATE_READ_SEGMENT = 2;
  private static final int STATE_EXTRACT_VIDEO = 5;
  private static final int STATE_SEEK_VIDEO = 4;
  private static final int STATE_ENDED = 6;

  private static final int SOI_MARKER = 0xFFD8;
  private static final int APP0_MARKER = 0xFFE0;
  private static final int APP1_MARKER = 0xFFE1;
  private static final int SOS_MARKER = 0xFFDA;

  private static final String XMP_NAMESPACE = "http://ns.adobe.com/xap/1.0/";

  /**
   * Six bytes is the largest peek it serves; the same buffer also takes the two-byte marker and
   * length reads and the one-byte end-of-input probe.
   */
  private final ParsableByteArray scratch = new ParsableByteArray(EXIF_HEADER_SIZE);

  private ExtractorOutput extractorOutput;
  @Nullable private MotionPhotoMetadata motionPhotoMetadata;

  private int state;
  /**
   * Holds the segment length minus its own two-byte length field, so it counts only the data
   * bytes.
   */
  private int segmentLength;
  private int segmentMarker;

  @Nullable private Mp4Extractor mp4Extractor;
  private OffsetExtractorInput defaultInput;
  /**
   * -1 means no video offset has been parsed yet; readSegmentMarker checks this value when it
   * reaches the start of scan.
   */
  private long VIDEO_START_POSITION = -1L;
  private ExtractorInput lastInput;

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // Peeks rather than reads, so sniff leaves the read position alone and read later starts from
    // the first byte again.
    if (readUnsignedShort(input) != SOI_MARKER) {
      return false;
    }

    segmentMarker = readUnsignedShort(input);
    if (segmentMarker == APP0_MARKER) {
      skipSegment(input);
      segmentMarker = readUnsignedShort(input);
    }

    if (segmentMarker != APP1_MARKER) {
      return false;
    }

    // Skips the APP1 length field so the next peek lands on the six-byte EXIF header: a four-byte
    // signature followed by two zero bytes.
    input.advancePeekPosition(LENGTH_FIELD_SIZE);
    scratch.reset(EXIF_HEADER_SIZE);
    input.peekFully(scratch.getData(), 0, EXIF_HEADER_SIZE);

    // Check EXIF signature.
    return scratch.readUnsignedInt() == EXIF_SIGNATURE && scratch.readUnsignedShort() == 0;
  }

  @Override
  public void init(ExtractorOutput output) {
    extractorOutput = output;
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    // Each call does one step and returns 0 to continue, 1 when seekPosition has been set, or -1
    // at end of input.
    switch (state) {
      case STATE_READ_MARKER:
        readSegmentMarker(input);
        return 0;
      case STATE_READ_LENGTH:
        readSegmentLength(input);
        return 0;
      case STATE_READ_SEGMENT:
        readXmpSegment(input);
        return 0;
      case STATE_SEEK_VIDEO:
        // If the input is not yet at the video offset, this returns a seek request; the next call
        // arrives at the offset and sniffs the MP4 data.
        if (input.getPosition() != VIDEO_START_POSITION) {
          seekPosition.position = VIDEO_START_POSITION;
          return 1;
        }
        sniffMp4Video(input);
        return 0;
      case STATE_EXTRACT_VIDEO:
        // The offset wrapper is tied to one input object, so it is rebuilt whenever the caller
        // passes a different input.
        if (defaultInput == null || input != lastInput) {
          lastInput = input;
          defaultInput = new OffsetExtractorInput(input, VIDEO_START_POSITION);
        }
        int result = checkNotNull(mp4Extractor).read(defaultInput, seekPosition);
        if (result == 1) {
          // Seek positions of the embedded video are relative to its start.
          seekPosition.position += VIDEO_START_POSITION;
        }
        return result;
      case STATE_ENDED:
        return -1;
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public void seek(long position, long timeUs) {
    // A seek to 0 restarts segment parsing from the first marker and drops the MP4 extractor;
    // other seeks go to that extractor only while video extraction is under way.
    if (position == 0) {
      state = STATE_READ_MARKER;
      mp4Extractor = null;
    } else if (state == STATE_EXTRACT_VIDEO) {
      checkNotNull(mp4Extractor).seek(position, timeUs);
    }
  }

  @Override
  public void release() {
    if (mp4Extractor != null) {
      mp4Extractor.release();
    }
  }

  private void readSegmentMarker(ExtractorInput input) throws IOException {
    scratch.reset(LENGTH_FIELD_SIZE);
    // Consumes the marker. On the first call this is the SOI marker 0xFFD8, which falls in the
    // 0xFFD0–0xFFD9 range, so the state stays at reading markers.
    input.readFully(scratch.getData(), 0, LENGTH_FIELD_SIZE);
    segmentMarker = scratch.readUnsignedShort();
    if (segmentMarker == SOS_MARKER) {
      // Encountered the start of the compressed image data.

      if (VIDEO_START_POSITION != -1L) {
        // Video offset position has been successfully computed earlier, found via XMPMeta segment.
        state = STATE_SEEK_VIDEO;
      } else {
        // No video position was found in the XMP data, so end the extraction.
        finishWithoutMotionPhoto();
        return;
      }
    } else if ((segmentMarker >= 0xFFD0 && segmentMarker <= 0xFFD9) || segmentMarker == 0xFF01) {
      // A segment without length field.
    } else {
      // Remaining segments have a length field.
      state = STATE_READ_LENGTH;
    }
  }

  private void readSegmentLength(ExtractorInput input) throws IOException {
    scratch.reset(LENGTH_FIELD_SIZE);
    input.readFully(scratch.getData(), 0, LENGTH_FIELD_SIZE);
    // The length field counts itself: a stored value of 16 leaves 14 data bytes to read or skip.
    segmentLength = scratch.readUnsignedShort() - LENGTH_FIELD_SIZE;
    state = STATE_READ_SEGMENT;
  }

  private void sniffMp4Video(ExtractorInput input) throws IOException {
    // With end of input allowed, a false result means no byte follows the video offset, so there
    // is no video to extract.
    if (!input.peekFully(scratch.getData(), 0, 1, true)) {
      finishWithoutMotionPhoto();
    } else {
      input.resetPeekPosition();
      if (mp4Extractor == null) {
        mp4Extractor = new Mp4Extractor();
      }
      // Positions seen by the MP4 extractor are relative to the video start;
      // StartOffsetExtractorOutput is built with the same offset for the output side.
      defaultInput = new OffsetExtractorInput(input, VIDEO_START_POSITION);
      if (mp4Extractor.sniff(defaultInput)) {
        mp4Extractor.init(
            new StartOffsetExtractorOutput(VIDEO_START_POSITION, checkNotNull(extractorOutput)));
        outputMetadataAndStartVideo();
      } else {
        finishWithoutMotionPhoto();
      }
    }
  }

  private void outputMetadataAndStartVideo() {
    // Only reached once an offset was parsed, which happens only when motionPhotoMetadata is
    // non-null, so the check holds.
    outputMotionPhotoMetadata(checkNotNull(motionPhotoMetadata));
    state = STATE_EXTRACT_VIDEO;
  }

  private void finishWithoutMotionPhoto() {
    // The image track is still declared, with empty metadata, before the tracks are ended, and an
    // unseekable map with unknown duration is published; the next read then returns -1.
    outputMotionPhotoMetadata(); // No metadata.
    checkNotNull(extractorOutput).endTracks();
    extractorOutput.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    state = STATE_ENDED;
  }

  /**
   * Reads the APP1 segment with expected XMP identifier. XMPData of given segment will be parsed
   * for motion photo metadata. Other segments are skipped.
   */
  private void readXmpSegment(ExtractorInput input) throws IOException {
    if (segmentMarker == APP1_MARKER) {
      // Read segment and check for XMP identifier.
      ParsableByteArray segmentData = new ParsableByteArray(segmentLength);
      input.readFully(segmentData.getData(), 0, segmentLength);
      // Only the first segment with this identifier is parsed; later APP1 segments are still
      // consumed in full. The data starts with a null-terminated identifier followed by the XMP
      // text.
      if (motionPhotoMetadata == null && XMP_NAMESPACE.equals(segmentData.readNullTerminatedString())) {
        String xmpMetadata = segmentData.readNullTerminatedString();
        if (xmpMetadata != null) {
          motionPhotoMetadata = parseXmpMetadata(xmpMetadata, input.getLength());
          if (motionPhotoMetadata != null) {
            VIDEO_START_POSITION = motionPhotoMetadata.videoStartPosition;
          }
        }
      }
    } else {
      input.skipFully(segmentLength);
    }

    state = STATE_READ_MARKER;
  }

  /**
   * Extracts and returns the motion photo metadata from the XMP data, or null if the input length
   * is unknown or the XMP data holds no motion photo description.
   */
  @Nullable
  private static MotionPhotoMetadata parseXmpMetadata(String xmpMetadata, long inputLength)
      throws IOException {
    // An unknown input length (-1) ends parsing here, so no offset is set and the file is handled
    // as a plain image.
    if (inputLength == -1L) {
      return null;
    }

    @Nullable XmpData xmpData = XmpParser.parse(xmpMetadata);
    if (xmpData == null) {
      return null;
    }

    return xmpData.getMotionPhotoMetadata(inputLength);
  }

  private void outputMotionPhotoMetadata(Metadata.Entry... metadataEntries) {
    // Declares the track with MAX_INPUT_SIZE as its id and a JPEG container format carrying
    // whatever metadata entries are passed, none on the no-video path.
    checkNotNull(extractorOutput)
        .track(MAX_INPUT_SIZE, 4)
        .format(
            new Format.Builder()
                .setContainerMimeType("image/jpeg")
                .setMetadata(new Metadata(metadataEntries))
                .build());
  }

  private void skipSegment(ExtractorInput input) throws IOException {
    scratch.reset(LENGTH_FIELD_SIZE);
    // Peeks the length and then advances past the data, so the whole APP0 segment is passed over
    // without moving the read position; a stored 16 advances 14 more bytes.
    input.peekFully(scratch.getData(), 0, LENGTH_FIELD_SIZE);
    int segmentTotalLength = scratch.readUnsignedShort();
    int segmentDataLength = segmentTotalLength - LENGTH_FIELD_SIZE;
    input.advancePeekPosition(segmentDataLength);
  }

  private int readUnsignedShort(ExtractorInput input) throws IOException {
    scratch.reset(LENGTH_FIELD_SIZE);
    // Reads two bytes big-endian and moves only the peek position, so successive calls in sniff
    // walk forward through the header.
    input.peekFully(scratch.getData(), 0, LENGTH_FIELD_SIZE);
    return scratch.readUnsignedShort();
  }
}
