package unnamed;

import com.google.android.exoplayer2.util.CodecSpecificDataUtil;

/** Builds RFC 6381 codecs strings from a stream's parameter sets. */
public final class CodecStrings {
    private CodecStrings() {
    }

    /** The HEVC codecs string of the profile_tier_level in an SPS NAL unit that starts at the reader. */
    public static String buildHevcCodecStringFromSps(BitReader reader) {
        // nal_unit_header, sps_video_parameter_set_id, sps_max_sub_layers_minus1,
        // sps_temporal_id_nesting_flag
        reader.skipBits(16 + 4 + 3 + 1);
        int generalProfileSpace = reader.readBits(2);
        boolean generalTierFlag = reader.readBit();
        int generalProfileIdc = reader.readBits(5);
        int generalProfileCompatibilityFlags = 0;
        for (int i = 0; i < 32; i++) {
            if (reader.readBit()) {
                generalProfileCompatibilityFlags |= 1 << i;
            }
        }
        int[] constraintBytes = new int[6];
        for (int i = 0; i < constraintBytes.length; i++) {
            constraintBytes[i] = reader.readBits(8);
        }
        int generalLevelIdc = reader.readBits(8);
        return CodecSpecificDataUtil.buildHevcCodecString(generalProfileSpace, generalTierFlag, generalProfileIdc,
                generalProfileCompatibilityFlags, constraintBytes, generalLevelIdc);
    }
}
