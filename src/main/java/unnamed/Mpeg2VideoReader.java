/*
 * Splits an MPEG-2 video elementary stream into timed samples for a TrackOutput and publishes its
 * format once the sequence header is seen. consume passes every byte straight to the output, then
 * scans the same bytes for 00 00 01 start codes, with prefixFlags carrying partial prefixes across
 * calls. A SequenceHeaderBuffer collects the first sequence header and its first extension for
 * parseSequenceHeader, and an optional user data buffer feeds whole units to a UserDataReader.
 * Each sample's size and flags are written after the fact, when the next picture or sequence start
 * code shows where it ended. createTracks must run before consume, and packetStarted supplies the
 * time for the next sample.
 */
package unnamed;

import com.google.android.exoplayer2.util.NalUnitUtil;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.util.Arrays;
import java.util.Collections;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/** Parses sample headers from a PES stream to produce MPEG-2 video samples. */
public final class Mpeg2VideoReader implements PayloadStreamReader {
  private static final int SEQUENCE_START_CODE = 0xB3;
  private static final int GROUP_START_CODE = 0xB8;
  private static final int PICTURE_START_CODE = 0x00;
  private static final int USER_DATA_START_CODE = 0xB2;
  private static final int EXTENSION_START_CODE = 0xB5;

  /**
   * Indexed by the header's frame rate code minus one, so code 1 is about 23.976 fps and code 8 is
   * 60.
   */
  private static final double[] FRAME_RATES =
      new double[] {
        24000d / 1001, 24, 25, 30000d / 1001, 30, 50, 60000d / 1001, 60,
      };

  @Nullable private final UserDataReader userDataReader;

  private String formatId;
  private TrackOutput output;

  /**
   * Time of the latest PES packet not yet given to a sample; set back to C.TIME_UNSET once used.
   */
  private long pesTimeUs;

  /**
   * Time of the sample being collected; user data found inside that sample is timed with it too.
   */
  private long lastPesTimeUs;
  /**
   * Lets findNalUnit find a start code split across consume calls; cleared by seek.
   */
  private final boolean[] prefixFlags;
  private final SequenceHeaderBuffer sequenceHeaderBuffer;
  @Nullable private final UserDataBuffer userDataBuffer;
  @Nullable private final ParsableByteArray userDataScratch;
  /**
   * Until this is set no sample metadata is written; seek leaves it set, so the format is sent
   * only once.
   */
  private boolean hasSequenceHeader;
  /**
   * Set by a group start code seen after the current sample began; marks that sample as a key
   * frame.
   */
  private boolean hasGroupStart;
  /**
   * True when the last picture-or-sequence start code was a picture; only then does the next such
   * code close a sample.
   */
  private boolean previousPictureStart;
  /**
   * Position in totalBytesWritten counting of the start code that opened the current sample.
   */
  private long pictureStartPosition;
  private long totalBytesWritten;
  /**
   * Stays 0 when the frame rate code is outside the table, so extrapolated times then repeat.
   */
  private long frameDurationUs;
  private boolean started;

  /** Constructs a new reader for MPEG-2 video elementary streams. */
  public Mpeg2VideoReader() {
    this(/* userDataReader= */ null);
  }

  /**
   * Constructs a new reader for MPEG-2 video elementary streams.
   *
   * @param userDataReader If non-null, will be used to handle user data. If null, user data is
   *     ignored.
   */
  public Mpeg2VideoReader(@Nullable UserDataReader userDataReader) {
    this.userDataReader = userDataReader;
    prefixFlags = new boolean[4];
    sequenceHeaderBuffer = new SequenceHeaderBuffer(128);
    // The user data buffer and scratch exist only together with a reader; the null checks in
    // consume and seek rely on this pairing.
    if (userDataReader != null) {
      userDataBuffer = new UserDataBuffer(USER_DATA_START_CODE, 128);
      userDataScratch = new ParsableByteArray();
    } else {
      userDataBuffer = null;
      userDataScratch = null;
    }
    pesTimeUs = C.TIME_UNSET;
    lastPesTimeUs = C.TIME_UNSET;
  }

  @Override
  public void seek() {
    // Clears scanning and buffering state so bytes after a seek aren't joined to earlier ones; the
    // parsed format and frame duration are kept.
    NalUnitUtil.clearPrefixFlags(prefixFlags);
    sequenceHeaderBuffer.reset();
    if (userDataBuffer != null) {
      userDataBuffer.reset();
    }
    totalBytesWritten = 0;
    started = false;
    pesTimeUs = C.TIME_UNSET;
    lastPesTimeUs = C.TIME_UNSET;
  }

  @Override
  public void createTracks(
      ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    // generateNewId must come first so the format and track id getters return the new id.
    idGenerator.generateNewId();
    formatId = idGenerator.getFormatId();
    output = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_VIDEO);
    if (userDataReader != null) {
      userDataReader.createTracks(extractorOutput, idGenerator);
    }
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    // Flags are ignored; the time goes to the next sample that starts.
    this.pesTimeUs = pesTimeUs;
  }

  @Override
  public void consume(ParsableByteArray data) {
    Assertions.checkNotNull(output);
    int offset = data.getPosition();
    int limit = data.limit();
    byte[] dataArray = data.getData();

    // Pass the data to the track output.
    totalBytesWritten += data.bytesLeft();
    // All bytes are written before scanning, so sample sizes below are derived from
    // totalBytesWritten.
    output.sampleData(data, data.bytesLeft());

    while (true) {
      // May report a start code whose prefix began in the previous call, at an offset below
      // offset.
      int startCodeOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, prefixFlags);
      if (startCodeOffset == limit) {
        // We've scanned to the end of the data without finding a start code.
        if (!hasSequenceHeader) {
          // With no start code left, the whole remainder belongs to whatever unit is being
          // collected.
          sequenceHeaderBuffer.append(dataArray, offset, limit);
        }
        if (userDataBuffer != null) {
          userDataBuffer.append(dataArray, offset, limit);
        }
        return;
      }

      int startCodeValue = data.getData()[startCodeOffset + 3] & 0xFF;
      // Bytes of this chunk before the start code; negative when part of the prefix came in the
      // previous chunk and was already appended to the buffers.
      int bytesWrittenPastStartCode = startCodeOffset - offset;

      if (!hasSequenceHeader) {
        if (bytesWrittenPastStartCode > 0) {
          sequenceHeaderBuffer.append(dataArray, offset, startCodeOffset);
        }
        // Those already-appended prefix bytes are trimmed from the header buffer before it closes
        // or records the extension position.
        int extraOffset = bytesWrittenPastStartCode < 0 ? -bytesWrittenPastStartCode : 0;
        if (sequenceHeaderBuffer.onStartCode(startCodeValue, extraOffset)) {
          Pair<Format, Long> result =
              Mpeg2VideoReader.parseSequenceHeader(
                  sequenceHeaderBuffer, Assertions.checkNotEmpty(formatId));
          output.format(result.first);
          frameDurationUs = result.second;
          hasSequenceHeader = true;
        }
      }

      if (userDataBuffer != null) {
        int bytesConsumedPreviousUnit = 0;
        if (bytesWrittenPastStartCode > 0) {
          userDataBuffer.append(dataArray, offset, startCodeOffset);
        } else {
          bytesConsumedPreviousUnit = -bytesWrittenPastStartCode;
        }
        if (userDataBuffer.endUnit(bytesConsumedPreviousUnit)) {
          // Unescaping shortens the data in place, and the reader gets the unit timed with the
          // current sample.
          int unescapedLength = NalUnitUtil.unescapeStream(userDataBuffer.data, userDataBuffer.length);
          Util.castNonNull(userDataScratch).reset(userDataBuffer.data, unescapedLength);
          Util.castNonNull(userDataReader).consume(lastPesTimeUs, userDataScratch);
        }
        // Start a new user data unit when a user data start code is found.
        if (startCodeValue == USER_DATA_START_CODE) {
          // A new unit opens only when the whole 00 00 01 prefix lies in this array.
          if (data.getData()[startCodeOffset + 2] == 1) {
            userDataBuffer.onStartCode(startCodeValue);
          }
        }
      }

      switch (startCodeValue) {
        case PICTURE_START_CODE:
        case SEQUENCE_START_CODE:
          // Bytes from this start code to the chunk end; already written, but they belong to the
          // next sample.
          int bytesWrittenPastPicture = limit - startCodeOffset;
          if (previousPictureStart && hasSequenceHeader) {
            // A sample with no known time is not reported.
            if (lastPesTimeUs != C.TIME_UNSET) {
              int flags = hasGroupStart ? C.BUFFER_FLAG_KEY_FRAME : 0;
              // The size runs from the sample start to this start code; e.g. totalBytesWritten
              // 5000, pictureStartPosition 2000 and a start code 700 bytes before limit give 3000
              // - 700 = 2300 bytes, ending 700 bytes before the last written byte.
              int size = (int) (totalBytesWritten - pictureStartPosition) - bytesWrittenPastPicture;
              output.sampleMetadata(lastPesTimeUs, flags, size, bytesWrittenPastPicture, null);
            }
          }
          // Start a new sample here.
          if (!started || previousPictureStart) {
            // A sequence header after a picture opens the sample, and the picture code that
            // follows joins it rather than opening another.
            pictureStartPosition = totalBytesWritten - bytesWrittenPastPicture;
            // Without a new PES time the time is extrapolated; e.g. a last time of 40000 us and a
            // 40000 us frame duration give 80000 us.
            lastPesTimeUs =
                pesTimeUs != C.TIME_UNSET
                    ? pesTimeUs
                    : (lastPesTimeUs != C.TIME_UNSET
                        ? lastPesTimeUs + frameDurationUs
                        : C.TIME_UNSET);

            // Set the flags ready for the next sample.
            hasGroupStart = false;
            pesTimeUs = C.TIME_UNSET;
            started = true;
          }
          previousPictureStart = startCodeValue == PICTURE_START_CODE;
          break;
        case GROUP_START_CODE:
          hasGroupStart = true;
          break;
        default:
          break;
      }
      // Scanning resumes at the unit type byte, which is the first byte the buffers receive for
      // the new unit.
      offset = startCodeOffset + 3;
    }
  }

  @Override
  public void packetFinished() {
    // Do nothing
  }

  /**
   * Reads fixed offsets from the buffer, which starts with 00 00 01 and the sequence start code.
   */
  private static Pair<Format, Long> parseSequenceHeader(
      SequenceHeaderBuffer sequenceHeaderBuffer, String formatId) {
    // Copy sequenceHeaderBuffer.data to a new array with the exact length.
    byte[] sequenceHeaderData =
        Arrays.copyOf(sequenceHeaderBuffer.data, sequenceHeaderBuffer.length);

    int firstByte = sequenceHeaderData[4] & 0xFF;
    int secondByte = sequenceHeaderData[5] & 0xFF;
    int widthHigh = firstByte << 4;
    int widthLow = secondByte >> 4;
    // Width is 12 bits from byte 4 and the high nibble of byte 5, height 12 bits from the low
    // nibble of byte 5 and byte 6; e.g. bytes 2D 02 40 give 720 by 576.
    int width = widthHigh | widthLow;
    int heightHigh = (secondByte & 0x0F) << 8;
    int heightLow = sequenceHeaderData[6] & 0xFF;
    int height = heightHigh | heightLow;

    int progressiveSequenceIndex = 7;
    int aspectRatioCode = (sequenceHeaderData[progressiveSequenceIndex] & 0xF0) >> 4;
    float pixelWidthHeightRatio;
    // The code gives a display aspect ratio, and dividing by width over height gives the pixel
    // ratio; e.g. 720x576 with code 2 gives 2304/2160, about 1.067.
    switch (aspectRatioCode) {
      case 2:
        pixelWidthHeightRatio = (height * 4.0f) / (width * 3.0f);
        break;
      case 3:
        pixelWidthHeightRatio = (height * 16.0f) / (width * 9.0f);
        break;
      case 4:
        pixelWidthHeightRatio = (height * 121.0f) / (width * 100.0f);
        break;
      case 1:
      default:
        pixelWidthHeightRatio = 1;
    }

    Format format =
        new Format.Builder()
            .setId(formatId)
            .setSampleMimeType("video/mpeg2")
            .setWidth(width)
            .setHeight(height)
            .setPixelWidthHeightRatio(pixelWidthHeightRatio)
            .setInitializationData(Collections.singletonList(sequenceHeaderData))
            .build();

    long frameDurationUs = 0;
    // The low nibble is the frame rate code; code 0 or codes above 8 leave the duration at 0.
    int frameRateIndex = (sequenceHeaderData[progressiveSequenceIndex] & 0x0F) - 1;
    if (frameRateIndex >= 0 && frameRateIndex < FRAME_RATES.length) {
      double frameRate = FRAME_RATES[frameRateIndex];
      // Byte 9 from the extension's start holds a 2-bit value in bits 5-6 and a 5-bit value in
      // bits 0-4, each one less than the numerator and denominator of a rate multiplier; equal
      // values give 1, so they are skipped.
      int extendedFrameRateIndex = sequenceHeaderBuffer.extensionDataPosition + 9;
      int nums = (sequenceHeaderData[extendedFrameRateIndex] & 0x60) >> 5;
      int den = (sequenceHeaderData[extendedFrameRateIndex] & 0x1F);
      if (nums != den) {
        frameRate *= (nums + 1) / (double) (den + 1);
      }
      // E.g. code 3 is 25 fps, giving 1000000 / 25 = 40000 us per frame.
      frameDurationUs = (long) (C.MICROS_PER_SECOND / frameRate);
    }

    return Pair.create(format, frameDurationUs);
  }

  /** Reconstructs MPEG-2 sequence header units from the MPEG-2 video byte stream. */
  public static final class SequenceHeaderBuffer {

    /**
     * Added back at each start code, because consume resumes scanning after the prefix and the
     * buffer would otherwise lack it.
     */
    private static final byte[] START_CODE_PREFIX = {0, 0, 1};

    /**
     * Holds bytes from the sequence start code up to the next start code other than the first
     * extension.
     */
    public byte[] data;
    public int length;
    /**
     * Offset in data of the extension's prefix; 0 means no extension has been seen.
     */
    public int extensionDataPosition;

    private boolean isFilling;

    public SequenceHeaderBuffer(int initialCapacity) {
      data = new byte[initialCapacity];
    }

    /** Called to indicate that bytes in the sample headers should be appended to the buffer. */
    public void append(byte[] newData, int offset, int limit) {
      // Bytes outside a sequence header are dropped.
      if (!isFilling) {
        return;
      }
      int readLength = limit - offset;
      // Grows to twice the needed size; e.g. capacity 128, length 120 and 20 new bytes give 280.
      if (data.length < length + readLength) {
        data = Arrays.copyOf(data, (length + readLength) * 2);
      }
      System.arraycopy(newData, offset, data, length, readLength);
      length += readLength;
    }

    /**
     * Resets the buffer, clearing its contents.
     */
    public void reset() {
      isFilling = false;
      length = 0;
      extensionDataPosition = 0;
    }

    /**
     * Called when a start code is found in the stream.
     *
     * @param startCodeValue The start code value.
     * @param bytesAlreadyPassed The number of bytes that have already been passed to {@link
     *     #append(byte[], int, int)} since the start code.
     * @return True if the sample header buffer was completed.
     */
    public boolean onStartCode(int startCodeValue, int bytesAlreadyPassed) {
      if (isFilling) {
        // Removes prefix bytes appended before the start code was recognised.
        this.length -= bytesAlreadyPassed;
        // Only one extension is kept; any other start code ends the header.
        if (extensionDataPosition == 0 && startCodeValue == EXTENSION_START_CODE) {
          extensionDataPosition = length;
        } else {
          // No further extension data is expected, so we're done.
          isFilling = false;
          return true;
        }
      } else if (startCodeValue == SEQUENCE_START_CODE) {
        isFilling = true;
      }
      // append stores this only while filling, so it begins a new header or the extension's
      // prefix.
      append(START_CODE_PREFIX, 0, START_CODE_PREFIX.length);
      return false;
    }
  }
}
