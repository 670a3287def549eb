/*
 * Issues and checks push-certificate nonces of the form time-hexmac, where the MAC is HMAC-SHA1
 * over the repository directory and the time. Verification recomputes the MAC for the received
 * time. It then compares that time with the expected nonce's time against an allowed skew. Both
 * paths share one Mac instance.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.jgit.transport.PushCertificate.NonceStatus;

public class HmacNonceManager implements NonceService{
	private static final String HEX_DIGITS = "0123456789ABCDEF";

	private Mac mac;

	public HmacNonceManager(String key) throws IllegalStateException {
		try {
			// ISO-8859-1 maps each char below 256 to exactly one byte, so the key string's chars
			// become the raw key bytes.
			byte[] raw = key.getBytes(StandardCharsets.ISO_8859_1);
			SecretKeySpec skey = new SecretKeySpec(raw, "HmacSHA1");
			mac = Mac.getInstance("HmacSHA1");
			mac.init(skey);
		} catch (InvalidKeyException e) {
			throw new IllegalStateException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String toHex(byte[] bytes) {
		StringBuilder r = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// Masking before shifting avoids sign extension on negative bytes, so byte 0xAB yields
			// 'A' then 'B'.
			r.append(HEX_DIGITS.charAt((b & 0xf0) >> 4));
			r.append(HEX_DIGITS.charAt(b & 0xf));
		}
		return r.toString();
	}

	/**
	 * Synchronized because the shared Mac keeps state between calls. For example, time 1000 yields
	 * "1000-" followed by 40 hex chars of the 20-byte MAC.
	 */
	@Override
	public synchronized String generateNonce(Repository repo, long now)
			throws IllegalStateException {
		StringBuilder s = new StringBuilder();
		s.append(repo.getDirectory()).append(':').append(String.valueOf(now));
		byte[] macBytes = mac.doFinal(s.toString().getBytes(StandardCharsets.UTF_8));
		return new StringBuilder().append(Long.toString(now)).append('-')
				.append(toHex(macBytes)).toString();
	}

	@Override
	public NonceStatus verifyNonce(String received, String expected,
			Repository repo, boolean checkSlop, int allowedClockSkewSeconds) {
		// The checks run in order: empty received, empty expected, exact match, then slop
		// disabled. Parsing happens only when slop is allowed.
		if (received.isEmpty())
			return NonceStatus.MISSING;
		else if (expected.isEmpty())
			return NonceStatus.UNSOLICITED;
		else if (received.equals(expected))
			return NonceStatus.OK;
		else if (!checkSlop)
			return NonceStatus.BAD;

		int expSep = expected.indexOf('-');
		int recSep = received.indexOf('-');
		if (expSep == -1 || recSep == -1)
			return NonceStatus.BAD;

		long expTime;
		long recTime;
		try {
			String expTimeStr = expected.substring(0, expSep);
			String recTimeStr = received.substring(0, recSep);
			recTime = Long.parseLong(recTimeStr);
			expTime = Long.parseLong(expTimeStr);
		} catch (IllegalArgumentException e) {
			return NonceStatus.BAD;
		}
		
		// A received nonce whose MAC does not match its own time is rejected, whatever its time
		// value.
		if (!generateNonce(repo, recTime).equals(received))
			return NonceStatus.BAD;
		
		// Example: expected time 100, received 97. With a skew of 5 the delta of 3 gives OK, and
		// with a skew of 2 it gives SLOP.
		long delta = Math.abs(expTime - recTime);
		if (delta <= allowedClockSkewSeconds)
			return NonceStatus.OK;
		return NonceStatus.SLOP;
	}
}
