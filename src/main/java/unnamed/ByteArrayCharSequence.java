/*
 * Presents a slice of a byte array as read-only characters, treating each byte as an unsigned
 * value from 0 to 255 without any charset decoding.
 */
package unnamed;

public final class ByteArrayCharSequence implements CharSequence {
    public static final ByteArrayCharSequence EMPTY = new ByteArrayCharSequence(null, 0, 0);
    public final byte[] data;
    public final int end;
    public final int start;

    @Override // java.lang.CharSequence
    public CharSequence subSequence(int start, int end) {
        // Offsets are relative to this slice, so range 1..3 of a slice starting at 10 covers array
        // indices 11 and 12; the new slice shares the same array.
        return new ByteArrayCharSequence(this.data, this.start + start, this.start + end);
    }

    @Override // java.lang.CharSequence
    public String toString() {
        int len = length();
        StringBuilder ret = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            ret.append(charAt(i));
        }
        return ret.toString();
    }

    public ByteArrayCharSequence(final byte[] data, final int start, final int end) {
        this.data = data;
        this.start = start;
        this.end = end;
    }

    @Override // java.lang.CharSequence
    public char charAt(final int index) {
        return (char) (this.data[index + this.start] & 255);
    }

    @Override // java.lang.CharSequence
    public int length() {
        return this.end - this.start;
    }
}
