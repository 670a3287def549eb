/*
 * Converts a hex string to bytes, two characters per byte with the high nibble first; for example,
 * "1f" gives 0x1F.
 */
package app.bridge.Pgl;

public final class HexDecoder {
    /**
     * An odd-length string makes charAt(i + 1) throw on its last character.
     */
    public static byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }
}
