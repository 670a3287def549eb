package unnamed;

/** Reads little-endian values from byte arrays. */
public final class LittleEndianByteArray {
    private LittleEndianByteArray() {
    }

    public static long load64(byte[] input, int offset) {
        long result = 0;
        for (int i = 7; i >= 0; i--) {
            result = (result << 8) | (input[offset + i] & 0xFFL);
        }
        return result;
    }

    public static int load32(byte[] input, int offset) {
        return (input[offset] & 0xFF)
                | ((input[offset + 1] & 0xFF) << 8)
                | ((input[offset + 2] & 0xFF) << 16)
                | ((input[offset + 3] & 0xFF) << 24);
    }
}
