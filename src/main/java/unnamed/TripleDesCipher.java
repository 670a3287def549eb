/*
 * Triple DES in CBC mode with PKCS5 padding over strings and byte arrays; the string methods
 * Base64-wrap the byte methods, and each byte method builds a fresh Cipher per call, so no cipher
 * state is shared between calls.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {

    /**
     * Static and not final; every encrypt and decrypt call reads it when creating its Cipher.
     */
    private static String transformation = "DESede/CBC/PKCS5Padding";

    public static String encrypt(String key, String plainText, String ival) {
        String data = null;
        try {
            // plainText is turned into bytes with the platform default charset, and a null
            // argument or any failure below ends as an IllegalStateException wrapping the one
            // thrown by encryptBytes.
            data = Base64Codec.encode(encryptBytes(key, plainText.getBytes(), ival));
        } catch (Exception ex) {
            throw new IllegalStateException("Encryption failed", ex);
        }
        return data;
    }

    public static String decrypt(String key, String cipherText, String ival) {
        String data = null;
        try {
            // new String decodes with the default charset too, so round trips only hold when both
            // sides share it.
            data = new String(decryptBytes(key, Base64Codec.decode(cipherText), ival));
        } catch (Exception ex) {
            throw new IllegalStateException("Decryption failed", ex);
        }
        return data;
    }

    public static byte[] encryptBytes(String key, byte[] input, String ival) {
        byte[] data = null;
        try {
            // The key text's bytes become the raw DESede key; a length DESede rejects makes init
            // throw, which surfaces as IllegalStateException.
            final SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            final Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(CipherIvGenerator.createRandomIv(cipher, ival)));
            data = cipher.doFinal(input);
        } catch (Exception ex) {
            throw new IllegalStateException("Encryption failed", ex);
        }
        return data;
    }

    public static byte[] decryptBytes(String key, byte[] input, String ival) {
        byte[] data = null;
        try {
            final SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            final Cipher cipher = Cipher.getInstance(transformation);
            // CBC decryption recovers the plaintext only when this IV matches the one encryptBytes
            // built from the same ival.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(CipherIvGenerator.createRandomIv(cipher, ival)));
            data = cipher.doFinal(input);
        } catch (Exception ex) {
            throw new IllegalStateException("Decryption failed", ex);
        }
        return data;
    }
}
