package unnamed;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Reads bits from a byte array, skipping emulation prevention bytes.
 */
public final class BitReader {

    /**
     * bytePos indexes data, bitPos is the next bit inside that byte (0 is the most significant),
     * and limit is the exclusive end.
     */
    private int bytePos, bitPos, limit;

    private byte[] data;

    public BitReader(final byte[] data, final int offset, final int limit) {
        reset(data, offset, limit);
    }

    /**
     * Position rule: bytePos stays below limit, or equals limit only at bit 0, which means exactly
     * all bits are consumed.
     */
    private void updateHasMore() {
        Assertions.checkState(bytePos >= 0 && (bytePos < limit || (bytePos == limit && bitPos == 0)));
    }

    /**
     * Reads the next bit, without performing a check that there are bits available.
     *
     * @return true when the next bit is 1, false otherwise.
     */
    public boolean readBit() {
        // Bits are read most significant first. bitPos 0 tests mask 0x80 and bitPos 7 tests 0x01.
        boolean returnValue = (data[bytePos] & (SPS_BITMASK >> bitPos)) != 0;
        skipBit();
        return returnValue;
    }

    private static final int SPS_BITMASK = 0x80;

    /**
     * Skips the next bit.
     */
    public void skipBit() {
        bitPos++;
        if (bitPos == 8) {
            bitPos = 0;
            // Crossing into a 0x03 that follows two zero bytes jumps over it, so that byte never
            // supplies bits.
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        updateHasMore();
    }

    /**
     * Skips the next {@code length} bits.
     *
     * @param length number of bits.
     */
    public void skipBits(final int length) {
        // Example: bitPos 6 and length 11 give one whole byte plus 3 bits. 6+3=9 carries, so the
        // read ends two bytes on at bitPos 1.
        int i = bytePos, nextBytePos = i + length / 8;
        bytePos = nextBytePos;

        bitPos += length - (length / 8 * 8);
        if (this.bitPos > 7) {

            // Carry into the next byte.
            bytePos = nextBytePos + 1;
            this.bitPos -= 8;
        }

        // Each emulation prevention byte crossed pushes the end one byte further.
        while (++i <= bytePos) {
            if (isEmulationPrevention(i)) {
                // Account for emulation prevention byte.
                this.bytePos++;
                i += 2;
            }
        }
        updateHasMore();
    }

    /**
     * Gets the next {@code length} bits.
     *
     * @param length number of bits.
     * @return the int formed by the next {@code length} bits.
     */
    public int readBits(final int length) {
        int result = 0;
        int n = length;
        bitPos += n;
        // The loop uses > 8 so that a read ending exactly on a byte boundary leaves bitPos at 8
        // for the step below.
        while (this.bitPos > 8) {
            this.bitPos -= 8;
            // Whole bytes are shifted in, including bits already consumed, and the mask below
            // drops them. Example: bitPos 4 and length 10 take byte0 << 6 and byte1 >> 2, then
            // keep the low 10 bits.
            result |= (data[bytePos] & 0xFF) << this.bitPos;
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        result |= (data[bytePos] & 0xFF) >> (8 - this.bitPos);
        result &= 0xFFFFFFFF >>> (32 - length);
        // The current byte is fully consumed, so move to the next one.
        if (this.bitPos == 8) {
            this.bitPos = 0;
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        updateHasMore();
        return result;
    }

    /**
     * Checks for RBSP trailing bits, signaling the end of the bitstream.
     *
     * @return true if more RBSP data follows before the trailing bits, false otherwise.
     */
    public boolean moreRbspData() {
        int initialBytePosition = bytePos;
        int initialBitPosition = bitPos;
        int rbspTrailingBits = 0;
        // Probe that counts zero bits up to the next 1 bit. The position is restored afterwards,
        // so nothing is consumed.
        while (bytePos < limit && !readBit()) {
            rbspTrailingBits++;
        }
        boolean atLimit = bytePos == limit;
        this.bytePos = initialBytePosition;
        this.bitPos = initialBitPosition;
        // 2n+1 is the length of an Exp-Golomb code with n leading zeros.
        return !atLimit && canSkipBits(2 * rbspTrailingBits + 1);
    }

    /**
     * Checks if {@code count} number of bits are available to be returned by the object.
     *
     * @param count number of bits.
     * @return true if the {@code count} number of bits later in the stream are available, false
     * otherwise.
     */
    public boolean canSkipBits(final int count) {
        // Same arithmetic as skipBits, but the position is not moved.
        int i = bytePos, endBytePos = i + count / 8;
        int endBitPos = bitPos + count;
        endBitPos -= count / 8 * 8;
        if (endBitPos > 7) {
            endBytePos++;
            endBitPos -= 8;
        }
        while (++i <= endBytePos && endBytePos < limit) {
            if (isEmulationPrevention(i)) {
                // Account for emulation prevention byte.
                endBytePos++;
                i += 2;
            }
        }
        return endBytePos < limit || (endBytePos == limit && endBitPos == 0);
    }


    /**
     * Reads an unsigned Exp-Golomb formatted int from the current position in the stream.
     *
     * @return the read value.
     */
    private int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // Example: bits 00101 give 2 leading zeros, so the value is 3 + binary 01 = 4.
        int value = (1 << leadingZeros) - 1;
        if (leadingZeros > 0) {
            value += readBits(leadingZeros);
        }
        return value;
    }

    public int readUnsignedGolomb() {
        return readUnsignedExpGolomb();
    }

    /**
     * Reads a signed Exp-Golomb formatted int from the current position in the stream.
     *
     * @return the read value.
     */
    public int readSignedExpGolomb() {
        int unsignedValue = readUnsignedExpGolomb();
        // Maps 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
        return (unsignedValue % 2 == 0 ? -1 : 1) * ((unsignedValue + 1) / 2);
    }

    private boolean isEmulationPrevention(final int offset) {
        // An emulation prevention byte is 0x03 directly after two zero bytes, and it must lie
        // before limit.
        return 2 <= offset && offset < limit && data[offset] == 3 && data[offset - 2] == 0
                && data[offset - 1] == 0;
    }

    /**
     * offset must lie in 0..limit, or the position check fails.
     */
    public void reset(final byte[] data, final int offset, final int limit) {
        this.data = data;
        this.bytePos = offset;
        this.limit = limit;
        this.bitPos = 0;
        this.updateHasMore();
    }
}
