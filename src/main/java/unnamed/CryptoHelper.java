/*
 * Provides a lazily created singleton that encrypts a string to Base64 text and decrypts Base64
 * text back. The caller chooses the cipher transformation, key algorithm, key and IV. Encryption
 * lets cipher failures propagate. Decryption catches every failure, reports it through an
 * AdRiskPolicy from ServiceLocator2 when one is registered, and returns null. Empty or null input
 * makes either method return an empty string before any cipher work.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class CryptoHelper {

    private static CryptoHelper instance;

    private CryptoHelper() {
    }

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static CryptoHelper getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new CryptoHelper();
        }
        CryptoHelper result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704473L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public String decrypt(String encodedInputStr, String key, String iv, String type, String algorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(encodedInputStr)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704473L) {
                System.out.println(elapsed + "");
            }
            return "";
        }
        String result;
        try {
            // The key bytes use the charset named by the decoded string, while the IV below uses
            // getBytes() with the platform default charset.
            byte[] input = key.getBytes(StringDecoder.decode(""));
            Key keySpec = new SecretKeySpec(input, algorithm);
            // type is a full transformation string, for example "AES/CBC/PKCS5Padding". An
            // IvParameterSpec is always passed, so the chosen mode must accept an IV.
            Cipher mCipher = Cipher.getInstance(type);
            IvParameterSpec sIV = new IvParameterSpec(iv.getBytes());
            mCipher.init(Cipher.DECRYPT_MODE, keySpec, sIV);
            // Standard Base64 is expected; malformed text throws IllegalArgumentException, which
            // the catch below turns into a reported null result.
            byte[] decodedData = Base64.decode(encodedInputStr, Base64.DEFAULT);
            byte[] byteInput = mCipher.doFinal(decodedData);
            result = new String(byteInput, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // Any failure, including bad padding from a wrong key, is reported with the exception
            // message and the original input, and then null is returned instead of rethrowing.
            AdRiskPolicy adRiskPolicy = ServiceLocator2.get(AdRiskPolicy.class);
            if(adRiskPolicy!=null){
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(""),e.getMessage());
                    jsonObject.put(StringDecoder.decode(""),encodedInputStr);
                    adRiskPolicy.uploadEvent(jsonObject);
                } catch (JSONException ex) {
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704473L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704473L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public String encrypt(String str, String key, String iv, String type, String algorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(str)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704473L) {
                System.out.println(elapsed + "");
            }
            return "";
        }
        Cipher mCipher = Cipher.getInstance(type);
        // Unlike decrypt, the key bytes here come from the platform default charset, so a
        // non-ASCII key can encode differently in the two methods.
        byte[] kk = key.getBytes();
        Key keySpec = new SecretKeySpec(kk, algorithm);
        IvParameterSpec sIV = new IvParameterSpec(iv.getBytes());
        mCipher.init(Cipher.ENCRYPT_MODE, keySpec, sIV);
        byte[] bs = mCipher.doFinal(str.getBytes(StandardCharsets.UTF_8.name()));
        // NO_WRAP keeps the output on one line, which decrypt's Base64.DEFAULT decoder also
        // accepts.
        String encodedStr = new String(Base64.encode(bs, Base64.NO_WRAP), StandardCharsets.UTF_8.name()).trim();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704473L) {
            System.out.println(elapsed + "");
        }
        return encodedStr;
    }
}
