package unnamed;

import org.eclipse.jgit.lib.Repository;

import org.eclipse.jgit.transport.PushCertificate;

/**
 * Service to generate and verify nonce values.
 */
public interface NonceService {
	/**
	 * Create a new nonce.
	 *
	 * @param db repository the nonce is created for.
	 * @param until time value the nonce is created with.
	 * @return the nonce value to use.
	 * @throws IllegalStateException if the nonce cannot be created.
	 */
	public String generateNonce(Repository db, long until)
			throws IllegalStateException;

	/**
	 * Check the nonce value presented by the client.
	 *
	 * @param received nonce received from the pusher.
	 * @param sent nonce sent to the pusher.
	 * @param db repository the nonce is checked for.
	 * @param checkReplay whether replay checking is requested.
	 * @param needSlopBits allowed slop for the check.
	 * @return status of the nonce.
	 */
	public PushCertificate.NonceStatus verifyNonce(String received, String sent,
			Repository db, boolean checkReplay, int needSlopBits);
}
