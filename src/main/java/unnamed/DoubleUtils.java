package unnamed;

import com.google.common.primitives.Doubles;

import com.google.common.base.Preconditions;

import static java.lang.Double.doubleToRawLongBits;
import static java.lang.Double.isNaN;
import static java.lang.Double.longBitsToDouble;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.VisibleForTesting;

import java.math.BigInteger;

@GwtIncompatible
public final class DoubleUtils {

	private DoubleUtils() {}

	public static final long SIGNIFICAND_MASK = 0x000fffffffffffffL;

	public static final long IMPLICIT_BIT = 0x0010000000000000L;

	public static final long SIGN_BIT = 0x8000000000000000L;

	public static final long POSITIVE_INFINITY_BITS = 0x7ff0000000000000L;

	@VisibleForTesting public static final long ONE_BITS = 0x3ff0000000000000L;

	public static final int SIGNIFICAND_BITS = 52;

	public static final int EXPONENT_BIAS = 1023;

	// Converts to the nearest double, rounding half to even.
	public static double toDoubleRounded(BigInteger x) {
		BigInteger absX = x.abs();
		int bitLength = absX.bitLength();
		int exponent = bitLength - 1;

		// Magnitudes below 2^63 fit a long, whose conversion to double already rounds to nearest;
		// magnitudes past Double.MAX_EXPONENT become infinity with the sign of x.
		if (exponent < Long.SIZE - 1) {
			return x.longValue();
		} else if (exponent > Double.MAX_EXPONENT) {
			return x.signum() * Double.POSITIVE_INFINITY;
		}

		// Keeps the top 54 bits: the implicit bit, 52 significand bits and one rounding bit. For
		// exponent 63, shift is 10.
		int shift = exponent - SIGNIFICAND_BITS - 1;
		long twiceSignifFloor = absX.shiftRight(shift).longValue();
		long signifFloor = twiceSignifFloor >> 1;
		signifFloor &= SIGNIFICAND_MASK;

		// Rounds up when the rounding bit is set and either the kept significand is odd (tie to
		// even) or some discarded bit below it is set (above half).
		boolean increment = (twiceSignifFloor & 1) != 0 &&
				(((signifFloor & 1) != 0) || absX.getLowestSetBit() < shift);
		long signifRounded = increment ? signifFloor + 1 : signifFloor;
		long bits = ((long) exponent + EXPONENT_BIAS) << (SIGNIFICAND_BITS);
		// A rounded significand of 2^52 carries into the exponent field, which gives the next
		// power of two.
		bits += signifRounded;

		// signum -1 is all ones, so only negative inputs set the sign bit.
		bits |= (x.signum() & SIGN_BIT);
		return longBitsToDouble(bits);
	}

	public static double nextDown(double d) {
		return -Math.nextUp(-d);
	}

	public static long getSignificand(double d) {
		Preconditions.checkArgument(isAtMostMaxExponent(d), "not a normal value");
		int exponent = Math.getExponent(d);
		long bits = doubleToRawLongBits(d);
		bits &= SIGNIFICAND_MASK;
		return (exponent == Double.MIN_EXPONENT - 1) ? bits << 1 : bits | IMPLICIT_BIT;
	}

	public static double ensureNonNegative(double value) {
		Preconditions.checkState(!isNaN(value));
		return Math.max(value, 0.0);
	}

	public static double toUnitExponent(double d) {
		long bits = doubleToRawLongBits(d);
		bits &= SIGNIFICAND_MASK;
		bits |= ONE_BITS;
		return longBitsToDouble(bits);
	}

	public static boolean isFinite(double value) {
		return Doubles.isFinite(value);
	}

	public static boolean isAtMostMaxExponent(double value) {
		return Math.getExponent(value) <= Double.MAX_EXPONENT;
	}

	public static boolean isAtLeastMinExponent(double value) {
		return Math.getExponent(value) >= Double.MIN_EXPONENT;
	}
}
