package unnamed;

import com.google.android.exoplayer2.util.NalUnitUtil;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.util.ParsableByteArray;

/** Codec configuration data for H.265/HEVC. */
public final class HevcConfig {

  /**
   * Parses the HEVC configuration data from an array.
   *
   * @param data A {@link ParsableByteArray} with the initialization data at the data's position.
   * @return A parsed representation of the HEVC configuration data.
   * @throws ParserException If there are errors parsing the data.
   */
  public static HevcConfig parse(ParsableByteArray data) throws ParserException {
    // Pass one only walks the arrays to sum their sizes, so the output buffer is sized exactly
    // before any copying. For example, two NAL units of 24 and 8 bytes give csdLength = (4 + 24) +
    // (4 + 8) = 40.
    try {
      data.skipBytes(21); // Skip to the byte holding lengthSizeMinusOne.
      // Only the low two bits hold the value, so the length field is 1 to 4 bytes once 1 is added
      // below.
      int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;
      int numberOfArrays = data.readUnsignedByte();
      int csdLength = 0;
      int csdStartPosition = data.getPosition();
      for (int i = 0; i < numberOfArrays; i++) {
        data.skipBytes(1); // completeness (1), nal_unit_type (7)
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          csdLength += 4 + nalUnitLength; // Start code and NAL unit.
          data.skipBytes(nalUnitLength);
        }
      }
      // Rewinds to the first array header so pass two reads the same structure again, this time
      // copying.
      data.setPosition(csdStartPosition);
      byte[] buffer = new byte[csdLength];
      int bufferPosition = 0;
      @Nullable String codecs = null;
      for (int i = 0; i < numberOfArrays; i++) {
        // The mask drops the top completeness bit and keeps the 7-bit NAL unit type.
        int nalUnitType = data.readUnsignedByte() & 0x7F;
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          System.arraycopy(
              NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition, NalUnitUtil.NAL_START_CODE.length);
          bufferPosition += NalUnitUtil.NAL_START_CODE.length;
          // Copies straight from the backing array at the current position, so it must run before
          // skipBytes moves past the unit.
          System.arraycopy(
              data.getData(), data.getPosition(), buffer, bufferPosition, nalUnitLength);
          // Only the first unit of an SPS array is parsed for the codecs string; another SPS array
          // would overwrite it.
          if (nalUnitType == SPS_NAL_UNIT_TYPE && j == 0) {
            codecs =
                CodecStrings.buildHevcCodecStringFromSps(
                    new BitReader(
                        buffer, bufferPosition, bufferPosition + nalUnitLength));
          }
          bufferPosition += nalUnitLength;
          data.skipBytes(nalUnitLength);
        }
      }
      // Null when no NAL units were found, rather than an empty buffer.
      @Nullable List<byte[]> initializationData = csdLength == 0 ? null : Collections.singletonList(buffer);
      return new HevcConfig(
          initializationData,
          lengthSizeMinusOne + 1,
          codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      // Truncated or inconsistent lengths surface as out-of-bounds reads and are reported as a
      // malformed container.
      throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
    }
  }

  /**
   * Initialization data for configuring a decoder with the contained sps and pps. May be null if
   * sps/pps information is not available.
   */
  @Nullable
  public final List<byte[]> initializationData;

  /** The length of the NAL unit length field in the bitstream's container, in bytes. */
  public final int nalUnitLengthFieldLength;

  /** Optional codecs string. */
  @Nullable
  public final String codecs;

  private HevcConfig(
      @Nullable List<byte[]> initializationData,
      int nalUnitLengthFieldLength,
      @Nullable String codecs) {
    this.initializationData = initializationData;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    this.codecs = codecs;
  }

  private static final int SPS_NAL_UNIT_TYPE = 33;
}
