/*
 * Computes a 64-bit hash of a byte range. hashBytes checks the range and passes it to fingerprint,
 * which sends each length to one routine. Each routine loads words from the start and end of the
 * range and mixes them through multiplications by the three constants, rotations and hashCombine.
 * The path for inputs over 64 bytes walks 64-byte blocks, carrying state in x, y, z and the
 * two-element arrays v and w that weakHashWithSeeds overwrites, then mixes in the final 64 bytes
 * again. Every routine is static and reads no mutable field.
 */
package unnamed;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;

/**
 * 64-bit fingerprint hash over byte arrays.
 *
 * <p>Inputs are hashed by separate routines for lengths up to 16, 17 to 32, 33 to 64 and over 64
 * bytes.
 */
public final class Fingerprint64 extends HashFunctionBase {

  /**
   * Shared instance; this class declares no instance fields.
   */
  public static final HashFunction INSTANCE = new Fingerprint64();

  // Multiplier constants used by the mixing steps.
  private static final long PRIME_A = -5435081209227447693L;
  private static final long PRIME_B = -7286425919675154353L;
  private static final long PRIME_C = -4348849565147123417L;

  @VisibleForTesting
  public static long fingerprint(byte[] input, int offset, int length) {
    // Boundaries are inclusive: length 16 uses fingerprintUpTo16, 32 uses fingerprint17To32, 64
    // uses fingerprint33To64 and 65 uses fingerprintLong.
    if (length <= 32) {
      if (length <= 16) {
        return fingerprintUpTo16(input, offset, length);
      } else {
        return fingerprint17To32(input, offset, length);
      }
    } else if (length <= 64) {
      return fingerprint33To64(input, offset, length);
    }
    return fingerprintLong(input, offset, length);
  }

  /**
   * Requires length over 64: the do-while body runs before its test and reads offset+63, and end
   * is at least offset+64 only then.
   */
  private static long fingerprintLong(byte[] s, int offset, int length) {
    long z = shiftMix(-7956866745689871395L) * PRIME_B;
    long[] v = new long[2];
    long[] w = new long[2];

    long x = 95310865018149119L + LittleEndianByteArray.load64(s, offset);

    int limit = length - 1;
    // end is offset plus the largest multiple of 64 not above length-1, so the loop stops before
    // the last bytes. For example, length 128 gives limit 127 and end offset+64, which is one
    // round; length 129 gives two rounds.
    final int end = offset + ((limit) / 64) * 64;
    // The tail reads the last 64 bytes, which overlap bytes already mixed unless length is a
    // multiple of 64. For example, length 65 gives offset+1, while length 128 gives offset+64 with
    // no overlap.
    final int last64offset = offset + limit - 63;
    long y = 2480279821605975764L;

    do {
      x = Long.rotateRight(x + y + v[0] + LittleEndianByteArray.load64(s, offset + 8), 37) * PRIME_A;
      y = Long.rotateRight(y + v[1] + LittleEndianByteArray.load64(s, offset + 48), 42) * PRIME_A;
      x ^= w[1];
      y += v[0] + LittleEndianByteArray.load64(s, offset + 40);
      z = Long.rotateRight(z + w[0], 33) * PRIME_A;

      // v[1] and w[0] are evaluated as arguments before the call overwrites v, so old state feeds
      // the new values.
      weakHashWithSeeds(s, offset, v[1] * PRIME_A, x + w[0], v);
      weakHashWithSeeds(s, offset + 32, z + w[1], y + LittleEndianByteArray.load64(s, offset + 16), w);
      // x and z trade places between rounds.
      long tmp = x;
      x = z;
      z = tmp;
      offset += 64;
    } while (offset != end);

    // (z & 0xff) << 1 adds an even value from 0 to 510, so the tail multiplier depends on the
    // loop's result.
    final long mul = PRIME_A + ((z & 0xff) << 1);
    // Point to the last 64 bytes of input.
    offset = last64offset;
    // Folds the length's position within a block into the state. For example, length 100 adds 99 &
    // 63 = 35, and length 65 adds 0.
    w[0] += ((limit) & 63);
    v[0] += w[0];
    w[0] += v[0];

    x = Long.rotateRight(x + y + v[0] + LittleEndianByteArray.load64(s, offset + 8), 37) * mul;
    y = Long.rotateRight(y + v[1] + LittleEndianByteArray.load64(s, offset + 48), 42) * mul;
    x ^= w[1] * 9;
    y += v[0] * 9 + LittleEndianByteArray.load64(s, offset + 40);
    z = Long.rotateRight(z + w[0], 33) * mul;

    weakHashWithSeeds(s, offset, v[1] * mul, x + w[0], v);
    weakHashWithSeeds(s, offset + 32, z + w[1], y + LittleEndianByteArray.load64(s, offset + 16), w);

    return hashCombine(hashCombine(v[0], w[0], mul) + shiftMix(y) * PRIME_C + x,
        hashCombine(v[1], w[1], mul) + z, mul);
  }

  private static long fingerprintUpTo16(byte[] s, int offset, int length) {
    // For 8 to 16 bytes, reads the first and last 8, which overlap below 16. For example, length
    // 12 reads bytes 0..7 and 4..11.
    if (length >= 8) {
      final long mul = PRIME_B + length * 2;
      final long a = LittleEndianByteArray.load64(s, offset) + PRIME_B;
      final long b = LittleEndianByteArray.load64(s, offset + length - 8);
      final long c = Long.rotateRight(b, 37) * mul + a;
      final long d = (Long.rotateRight(a, 25) + b) * mul;
      return hashCombine(c, d, mul);
    }
    if (length >= 4) {
      final long mul = PRIME_B + length * 2;
      // Masking with 0xffffffffL treats the 32-bit load as unsigned, so a set top bit does not
      // sign-extend.
      final long a = LittleEndianByteArray.load32(s, offset) & 0xffffffffL;
      return hashCombine(length + (a << 3), LittleEndianByteArray.load32(s, offset + length - 4) & 0xffffffffL, mul);
    }
    // For 1 to 3 bytes, uses the first, middle (length >> 1) and last byte. Length 1 uses byte 0
    // three times, and length 3 uses bytes 0, 1 and 2.
    if (length > 0) {
      final int a = s[offset] & 0xff;
      final int b = a + ((s[offset + (length >> 1)] & 0xff) << 8);
      final int c = length + ((s[offset + length - 1] & 0xff) << 2);
      return shiftMix((b * PRIME_B) ^ (c * PRIME_C)) * PRIME_B;
    }
    // Empty input returns PRIME_B without reading the array.
    return PRIME_B;
  }

  /**
   * Mixes the first 16 and last 16 bytes. For example, at length 17, last8start is offset+9 and d
   * reads from offset+1.
   */
  private static long fingerprint17To32(byte[] s, int offset, int length) {
    final long mul = PRIME_B + length * 2;
    final long a = LittleEndianByteArray.load64(s, offset) * PRIME_A;
    final long b = LittleEndianByteArray.load64(s, offset + 8);
    final int last8start = offset + length - 8;
    final long c = LittleEndianByteArray.load64(s, last8start) * mul;
    final long d = LittleEndianByteArray.load64(s, last8start - 8) * PRIME_B;
    return hashCombine(d + (Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30)),
        a + Long.rotateRight(b + PRIME_B, 18) + c, mul);
  }

  /**
   * At length 33, last8start is offset+25, so the extra loads at last8start-24 and -16 start at
   * offset+1 and offset+9.
   */
  private static long fingerprint33To64(byte[] s, int offset, int length) {
    final long mul = PRIME_B + length * 2;
    final long a = LittleEndianByteArray.load64(s, offset) * PRIME_B;
    final long b = LittleEndianByteArray.load64(s, offset + 8);
    final int last8start = offset + length - 8;
    final long c = LittleEndianByteArray.load64(s, last8start) * mul;
    final long d = LittleEndianByteArray.load64(s, last8start - 8) * PRIME_B;
    long y = Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30) + d;
    long z = hashCombine(y, c + Long.rotateRight(b + PRIME_B, 18) + a, mul);
    final long e = LittleEndianByteArray.load64(s, offset + 16) * mul;
    final long f = LittleEndianByteArray.load64(s, offset + 24);
    final long g = (y + LittleEndianByteArray.load64(s, last8start - 24)) * mul;
    final long h = (z + LittleEndianByteArray.load64(s, last8start - 16)) * mul;
    return hashCombine(Long.rotateRight(e + f, 43) + Long.rotateRight(g, 30) + h,
        e + Long.rotateRight(f + a, 18) + g, mul);
  }

  // Writes a 16-byte hash of the 32 bytes at offset, seeded by a and b, into output.
  private static void weakHashWithSeeds(
      byte[] s, int offset, long a, long b, long[] output) {
    // Reads offset through offset+31, so callers must leave 32 bytes available; both output slots
    // are overwritten.
    final long inputNext0 = LittleEndianByteArray.load64(s, offset);
    final long inputNext1 = LittleEndianByteArray.load64(s, offset + 8);
    final long inputNext2 = LittleEndianByteArray.load64(s, offset + 16);
    final long inputNext3 = LittleEndianByteArray.load64(s, offset + 24);
    long c = a + inputNext0;
    long d = Long.rotateRight(b + c + inputNext3, 21);
    long e = c + inputNext1 + inputNext2;
    long f = d + Long.rotateRight(e, 44);
    output[0] = e + inputNext3;
    output[1] = f + c;
  }

  @Override
  public HashCode hashBytes(byte[] input, int offset, int length) {
    // The range is checked before any byte is read; fingerprint itself does no check.
    RangeChecks.checkRange(offset, offset + length, input.length);
    return HashCode.fromLong(fingerprint(input, offset, length));
  }

  /**
   * Two rounds of xor, multiply by c, then fold the top 17 bits down with >>> 47, followed by a
   * final multiply.
   */
  private static long hashCombine(long a, long b, long c) {
    long d = (a ^ b) * c;
    d ^= (d >>> 47);
    long e = (b ^ d) * c;
    e ^= (e >>> 47);
    return e * c;
  }

  private static long shiftMix(long val) {
    return val ^ (val >>> 47);
  }

  @Override
  public int bits() {
    // Matches the single long returned by fingerprint.
    return Long.SIZE;
  }

  @Override
  public String toString() {
    return "Hashing.farmHashFingerprint64()";
  }
}
