/*
 * Decodes a Base64 DES ciphertext using a Base64-encoded key and returns the plaintext as a
 * trimmed string.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public abstract class DesCipher {
    /**
     * "DES" alone takes the provider's default mode and padding; the text is built with the
     * platform default charset, and trim drops leading and trailing characters at or below a
     * space.
     */
    public static String decrypt(String valueBase64, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, buildKey(key));

        byte[] bytes = cipher.doFinal(Base64.decode(valueBase64, Base64.DEFAULT));
        return new String(bytes, Charset.defaultCharset()).trim();
    }

    /**
     * DESKeySpec reads the first 8 decoded key bytes and throws if fewer are given.
     */
    private static Key buildKey(String key) throws Exception {
        DESKeySpec desKeySpec = new DESKeySpec(Base64.decode(key, Base64.DEFAULT));
        return SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
    }
}
