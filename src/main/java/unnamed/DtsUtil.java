package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

import java.nio.ByteBuffer;
import java.util.Arrays;
import com.google.android.exoplayer2.util.ParsableBitArray;

/**
 * Utility methods for parsing DTS frames.
 */
public final class DtsUtil {

  /**
   * Maps AMODE to the number of channels. Note: the actual stream may contain one extra channel. Use
   * {@link #buildFormat} to map AMODE and LFF to the true channel count.
   */
  private static final int[] CHANNEL_COUNT_BY_ARRANGEMENT = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6,
      7, 8, 8};
  /**
   * Sample rates by SFREQ index; -1 marks an invalid index.
   */
  private static final int[] SAMPLE_RATES = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100,
      -1, -1, 12000, 24000, 48000, -1, -1};
  /**
   * Bitrates in kbit/s by RATE index.
   */
  private static final int[] BITRATES_KBPS = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768,
      896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096,
      6144, 7680};
  public static final int MAX_BITRATE_HD = 192_000;
  public static final int MAX_SAMPLE_RATE = 2_250_000;

  /**
   * DTS Frame sync words
   */
  private static final int SYNC_WORD_BE = 0x7FFE8001;
  private static final int SYNC_WORD_LE = 0xFE7F0180;
  private static final int SYNC_WORD_14BIT_BE = 0x1FFFE800;
  private static final int SYNC_WORD_14BIT_LE = 0xFF1F00E8;

  private static final byte SYNC_BYTE_16BIT_BE = 0x1F;
  private static final byte SYNC_BYTE_16BIT_LE = (byte) 0xFE;
  private static final byte SYNC_BYTE_14BIT_BE = 0x7F;
  private static final byte SYNC_BYTE_14BIT_LE = (byte) 0xFF;

  private DtsUtil() {
    // Prevent instantiation.
  }

  /**
   * Returns the size of the DTS frame in bytes, read from its header.
   *
   * @param frame The frame to parse.
   * @return The frame size in bytes.
   */
  public static int getFrameSize(byte[] frame) {
    int firstByte;
    int secondByte;
    int thirdByte;
    int fourthByte;
    boolean is14bit;
    switch (frame[0]) {
    case SYNC_BYTE_16BIT_LE:
      firstByte = (frame[4] & 0x03) << 12;
      secondByte = (frame[7] & 0xFF) << 4;
      thirdByte = frame[6];
      fourthByte = ((thirdByte & 0xF0) >> 4);
      is14bit = false;
      break;
    case SYNC_BYTE_14BIT_LE:
      firstByte = (frame[7] & 0x03) << 12;
      secondByte = (frame[6] & 0xFF) << 4;
      thirdByte = frame[9];
      fourthByte = ((thirdByte & 0x3C) >> 2);
      is14bit = true;
      break;
    case SYNC_BYTE_16BIT_BE:
      firstByte = (frame[6] & 0x03) << 12;
      secondByte = (frame[7] & 0xFF) << 4;
      thirdByte = frame[8];
      fourthByte = ((thirdByte & 0x3C) >> 2);
      is14bit = true;
      break;
    default:
      firstByte = (frame[5] & 0x03) << 12;
      secondByte = (frame[6] & 0xFF) << 4;
      thirdByte = frame[7];
      fourthByte = ((thirdByte & 0xF0) >> 4);
      is14bit = false;
      break;
    }

    int frameSize = (firstByte | secondByte | fourthByte) + 1;
    if (is14bit) {
      frameSize = frameSize * 16 / 14;
    }

    return frameSize;
  }

  public static int getSampleCount(byte[] frame) {
    int firstByte;
    int secondByte;
    switch (frame[0]) {
    case SYNC_BYTE_16BIT_LE:
      firstByte = (frame[5] & 0x01) << 6;
      secondByte = (frame[4] & 0xFC);
      break;
    case SYNC_BYTE_14BIT_LE:
      firstByte = (frame[4] & 0x07) << 4;
      secondByte = (frame[7] & 0x3C);
      break;
    case SYNC_BYTE_16BIT_BE:
      firstByte = (frame[5] & 0x07) << 4;
      secondByte = (frame[6] & 0x3C);
      break;
    default:
      firstByte = (frame[4] & 0x01) << 6;
      secondByte = (frame[5] & 0xFC);
      break;
    }

    return ((firstByte | (secondByte >> 2)) + 1) * 32;
  }

  private static boolean isLittleEndianSync(byte[] frame) {
    return frame[0] == SYNC_BYTE_16BIT_LE || frame[0] == SYNC_BYTE_14BIT_LE;
  }

  /**
   * Returns the DTS format given {@code frame} containing the DTS frame header.
   *
   * @param frame           The frame to parse.
   * @param trackId         The track identifier to set on the format, or null.
   * @param language        The language to set on the format, or null.
   * @param drmInitData     {@link DrmInitData} to be included in the format.
   * @return The DTS format parsed from data in the header.
   */
  public static Format buildFormat(byte[] frame, @Nullable String trackId, @Nullable String language,
      @Nullable DrmInitData drmInitData) {
    ParsableBitArray buffer = createBitStream(frame);
    buffer.skipBits(60);

    int amode = buffer.readBits(6);
    int channelCount = CHANNEL_COUNT_BY_ARRANGEMENT[amode];
    int next = buffer.readBits(4);
    int sampleRate = SAMPLE_RATES[next];

    next = buffer.readBits(5);
    int bitrate =
        next >= BITRATES_KBPS.length ? -1 : (BITRATES_KBPS[next] * 1000) / 2;

    buffer.skipBits(10);
    channelCount += buffer.readBits(2) > 0 ? 1 : 0;

    return new Format.Builder()
        .setId(trackId)
        .setSampleMimeType("audio/vnd.dts")
        .setAverageBitrate(bitrate)
        .setChannelCount(channelCount)
        .setSampleRate(sampleRate)
        .setDrmInitData(drmInitData)
        .setLanguage(language)
        .build();
  }

  public static boolean isSyncWord(int word) {
    return word == SYNC_WORD_BE || word == SYNC_WORD_LE || word == SYNC_WORD_14BIT_BE
        || word == SYNC_WORD_14BIT_LE;
  }

  /**
   * Creates a big-endian, 16-bit ParsableBitArray for the frame, swapping byte pairs of little-endian
   * frames and repacking 14-bit words.
   *
   * @param frame The frame to parse.
   * @return ParsableBitArray for DTS frame
   */
  private static ParsableBitArray createBitStream(byte[] frame) {
    if (frame[0] == SYNC_BYTE_14BIT_BE) {
      return new ParsableBitArray(frame);
    }
    byte[] data = Arrays.copyOf(frame, frame.length);
    if (isLittleEndianSync(data)) {
      for (int i = 0; i < data.length - 1; i += 2) {
        byte temp = data[i];
        data[i] = data[i + 1];
        data[i + 1] = temp;
      }
    }

    ParsableBitArray frameHeader = new ParsableBitArray(data);
    if (data[0] == SYNC_BYTE_16BIT_BE) {
      ParsableBitArray temp = new ParsableBitArray(data);
      while (temp.bitsLeft() >= 16) {
        temp.skipBits(2);
        frameHeader.putInt(temp.readBits(14), 14);
      }
    }
    frameHeader.reset(data);
    return frameHeader;
  }

    /**
     * Returns the number of audio samples represented by the frame at the current
     * position. This number is equal to block * 32.
     *
     * @param frame The DTS audio frame in the form of {@link ByteBuffer}.
     * @return The number of audio samples (= block * 32).
     */
    public static int getSampleCountFromBuffer(ByteBuffer frame) {
        int position = frame.position();
        switch(frame.get(position)) {
            case SYNC_BYTE_16BIT_LE:
                return (((frame.get(position + 4) & 0xFC) >> 2 | (frame.get(position + 5) & 0x01) << 6) + 1 << 5);
            case SYNC_BYTE_14BIT_LE:
                return ((((frame.get(position + 7) & 0x3C) >> 2 | (frame.get(position + 4) & 0x07) << 4) + 1) << 5);
            case SYNC_BYTE_16BIT_BE:
                return (((frame.get(position + 6) & 0x3C) >> 2 | (frame.get(position + 5) & 0x07) << 4) + 1 << 5);
            default:
                return (((frame.get(position + 5) & 0xFC) >> 2 | (frame.get(position + 4) & 0x01) << 6) + 1 << 5);
        }
    }

}
