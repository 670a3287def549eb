package unnamed;

import java.security.PublicKey;

/**
 * An interface for objects that verify signatures against a public key.
 */
public interface SignatureVerifier extends KeyVerifierBase {


    /**
     *
     * @param plaintextBytes The data to verify
     * @param publicKey The public key to use in verification
     * @param signature The signature to check
     * @return true if the verification succeeds, false otherwise
     */
     boolean verify(byte[] plaintextBytes, java.security.PublicKey publicKey, byte[] signature);

    /**
     * Decodes a string using this instances decoding mechanism
     *
     * @param encodedString An encoded string
     * @return the decoded message
     */
     String decodeString(String encodedString);

    /**
     *
     * @return The public key associated with this verifier
     */
     java.security.PublicKey getPublicKey();
}
