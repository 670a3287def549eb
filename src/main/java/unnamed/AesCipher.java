package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES encryption of the business SDK's reports and ids: Base64 of the cipher text, "" when it cannot encrypt. */
public class AesCipher {

    private static final AesCipher INSTANCE = new AesCipher();

    public static AesCipher getInstance() {
        return INSTANCE;
    }

    public String encrypt(String data, String transformation, String key, String iv) {
        if (data == null || data.isEmpty()) return "";
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
