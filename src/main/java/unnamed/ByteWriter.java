/*
 * Builds a big-endian byte sequence in a growable array. Each put method checks that its bytes fit
 * past position, calls grow if not, then writes, advances position and returns this so calls can
 * be chained. putUtf8 writes a two-byte length prefix and copies ASCII characters directly. At the
 * first other character it hands off to putUtf8Range, which encodes the rest and patches that
 * prefix with the real byte count.
 */
package unnamed;

public class ByteWriter {

    /**
     * Count of bytes written and index of the next write; bytes in buffer past it are not part of
     * the output.
     */
    public int position;
    public byte[] buffer;

    public ByteWriter() {
        this.buffer = new byte[64];
    }

    /**
     * New capacity is the larger of double the current length and position plus increment: a
     * 64-byte buffer at position 60 asked for 10 more becomes 128, while a 0-byte buffer asked for
     * 5 becomes 5. Only the first position bytes are copied.
     */
    private void grow(int increment) {
        byte[] oldBuffer = buffer;
        int doubledLength = oldBuffer.length << 1;
        int requiredLength = position + increment;
        byte[] newBuffer = new byte[doubledLength > requiredLength ? doubledLength : requiredLength];
        System.arraycopy(oldBuffer, 0, newBuffer, 0, position);
        buffer = newBuffer;
    }

    /**
     * Encodes value from offset on and counts the offset characters before it as one byte each,
     * already written behind a two-byte prefix. Character 0 takes two bytes and any char above
     * 2047, surrogates included, takes three: for "aé" handed over at offset 1, byteLength is 1 +
     * 2 = 3.
     */
    public final ByteWriter putUtf8Range(String value, int offset, int maxByteLength) {
        int charCount = value.length();
        int byteLength = offset;
        int cursor = offset;

        for(; cursor < charCount; ++cursor) {
            char c = value.charAt(cursor);
            if (c >= 1 && c <= 127) {
                ++byteLength;
            } else if (c <= 2047) {
                byteLength += 2;
            } else {
                byteLength += 3;
            }
        }

        // The limit is checked before this call writes or patches anything, so a throw here leaves
        // buffer and position as this call found them.
        if (byteLength > maxByteLength) {
            throw new IllegalArgumentException("UTF8 string too large");
        } else {
            cursor = position;
            // Patch the two-byte length prefix written in front of the string
            int lengthOffset = cursor - offset - 2;
            // position is offset bytes past the prefix, so stepping back offset + 2 lands on it;
            // for "aé" that is where putUtf8 wrote the prefix, now set to 0x00 0x03. A negative
            // result means there is no room for a prefix behind, and patching is skipped.
            if (lengthOffset >= 0) {
                buffer[lengthOffset] = (byte)(byteLength >>> 8);
                buffer[lengthOffset + 1] = (byte)byteLength;
            }

            // Only byteLength - offset bytes remain to be written, because the first offset bytes
            // are already in the buffer.
            if (cursor + byteLength - offset > buffer.length) {
                grow(byteLength - offset);
            }

            cursor = position;

            while(offset < charCount) {
                char c = value.charAt(offset);
                if (c >= 1 && c <= 127) {
                    buffer[cursor++] = (byte)c;
                } else if (c <= 2047) {
                    buffer[cursor++] = (byte)(192 | c >> 6 & 31);
                    buffer[cursor++] = (byte)(128 | c & 63);
                } else {
                    buffer[cursor++] = (byte)(224 | c >> 12 & 15);
                    buffer[cursor++] = (byte)(128 | c >> 6 & 63);
                    buffer[cursor++] = (byte)(128 | c & 63);
                }

                ++offset;
            }

            position = cursor;
            return this;
        }
    }

    public ByteWriter putShort(int value) {
        byte[] data;
        int start;
        if ((start = position) + 2 > buffer.length) {
            grow(2);
        }

        data = buffer;
        int next = start + 1;
        data[start] = (byte)(value >>> 8);
        data[next++] = (byte)value;
        position = next;
        return this;
    }

    public final ByteWriter putByteAndShorts(int byteValue, int firstShort, int secondShort) {
        byte[] data;
        int start;
        if ((start = position) + 5 > buffer.length) {
            grow(5);
        }

        data = buffer;
        int next = start + 1;
        data[start] = (byte)byteValue;
        data[next++] = (byte)(firstShort >>> 8);
        data[next++] = (byte)firstShort;
        data[next++] = (byte)(secondShort >>> 8);
        data[next++] = (byte)secondShort;
        position = next;
        return this;
    }

    public ByteWriter putUtf8(String value) {
        // The 65535 limit here is on characters; if wider encodings push the byte count past it,
        // putUtf8Range throws instead.
        int length = value.length();
        if (length > 65535) {
            throw new IllegalArgumentException("UTF8 string too large");
        } else {
            byte[] data;
            int start;
            if ((start = position) + 2 + length > buffer.length) {
                grow(2 + length);
            }

            data = buffer;
            int next = start + 1;
            // The prefix first holds the character count, which is right only when every character
            // is ASCII; otherwise putUtf8Range overwrites it.
            data[start] = (byte)(length >>> 8);
            data[next++] = (byte)length;

            for(int index = 0; index < length; ++index) {
                char c = value.charAt(index);
                if (c < 1 || c > 127) {
                    // Fall back to full UTF-8 encoding from the first non-ASCII character
                    this.position = next;
                    return this.putUtf8Range(value, index, 65535);
                }

                buffer[next++] = (byte)c;
            }

            this.position = next;
            return this;
        }
    }

    /**
     * Writes the high 32-bit word and then the low one, each most significant byte first.
     */
    public ByteWriter putLong(long value) {
        byte[] data;
        int start;
        if ((start = position) + 8 > buffer.length) {
            grow(8);
        }

        data = buffer;
        int word = (int)(value >>> 32);
        int next = start + 1;
        data[start] = (byte)(word >>> 24);
        data[next++] = (byte)(word >>> 16);
        data[next++] = (byte)(word >>> 8);
        data[next++] = (byte)word;
        data = buffer;
        word = (int)value;
        data[next++] = (byte)(word >>> 24);
        data[next++] = (byte)(word >>> 16);
        data[next++] = (byte)(word >>> 8);
        data[next++] = (byte)word;
        position = next;
        return this;
    }

    public final ByteWriter putTwoBytes(int firstByte, int secondByte) {
        int next;
        if ((next = position) + 2 > buffer.length) {
            grow(2);
        }

        buffer[next++] = (byte)firstByte;
        buffer[next++] = (byte)secondByte;
        position = next;
        return this;
    }

    public ByteWriter putByte(int value) {
        if (position + 1 > buffer.length) {
            grow(1);
        }

        buffer[position++] = (byte)value;
        return this;
    }

    public final ByteWriter putBytesAndShort(int firstByte, int secondByte, int shortValue) {
        int next;
        if ((next = position) + 4 > buffer.length) {
            grow(4);
        }

        buffer[next++] = (byte)firstByte;
        buffer[next++] = (byte)secondByte;
        buffer[next++] = (byte)(shortValue >>> 8);
        buffer[next++] = (byte)shortValue;
        position = next;
        return this;
    }

    public final ByteWriter putByteAndShort(int byteValue, int shortValue) {
        int next;
        if ((next = position) + 3 > buffer.length) {
            grow(3);
        }

        buffer[next++] = (byte)byteValue;
        buffer[next++] = (byte)(shortValue >>> 8);
        buffer[next++] = (byte)shortValue;
        position = next;
        return this;
    }

    /**
     * With a null source, count bytes are still reserved and position moves past them without
     * writing.
     */
    public ByteWriter putByteArray(byte[] source, int offset, int count) {
        if (position + count > buffer.length) {
            grow(count);
        }

        if (source != null) {
            System.arraycopy(source, offset, buffer, position, count);
        }

        position += count;
        return this;
    }

    public ByteWriter putInt(int value) {
        byte[] data;
        int start;
        if ((start = position) + 4 > buffer.length) {
            grow(4);
        }

        data = buffer;
        int next = start + 1;
        data[start] = (byte)(value >>> 24);
        data[next++] = (byte)(value >>> 16);
        data[next++] = (byte)(value >>> 8);
        data[next++] = (byte)value;
        position = next;
        return this;
    }

    public ByteWriter(int initialSize) {
        this.buffer = new byte[initialSize];
    }

    /**
     * Adopts the given array itself, not a copy, and starts position at its end, so later writes
     * append after its contents.
     */
    public ByteWriter(byte[] initialBuffer) {
        this.buffer = initialBuffer;
        this.position = initialBuffer.length;
    }
}
