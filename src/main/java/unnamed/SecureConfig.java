/*
 * Decrypts and parses encrypted configuration JSON. Each top-level value is a ciphertext that
 * decrypt() turns into JSON text. parseJsonMap reduces each value to four string fields keyed by
 * the outer key. saveConfig instead swaps each value for its decrypted object and logs the result.
 * Every path catches JSONException and carries on with partial or empty data instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SecureConfig {

    /**
     * The key is decoded once, when the class loads, and is shared by every decrypt call.
     */
    private static final String cipherKey = StringDecoder.decode("");

    /**
     * Delegates to ConvertR.decryptByPrivate with the class's fixed key.
     */
    public static String decrypt(String encryptedData) {
        long t0 = System.currentTimeMillis();
        String ret = ConvertR.decryptByPrivate(encryptedData, cipherKey);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1765423698508L) {
            System.out.println(t1 + "");
        }
        return ret;
    }


    /**
     * The list holds either four entries or none. The four are in a fixed order, and a missing key
     * gives "". If the text is not a JSON object, the constructor throws before anything is added,
     * and an empty list is returned.
     */
    private static List<String> parseFourFields(String decryptedData) {
        long preTs = System.currentTimeMillis();
        List<String> fields = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(decryptedData);
            String mainTestID = json.optString(StringDecoder.decode(""), "");
            String subTestID = json.optString(StringDecoder.decode(""), "");
            String enabled = json.optString(StringDecoder.decode(""), "");
            String rate = json.optString(StringDecoder.decode(""), "");

            fields.add(mainTestID);
            fields.add(subTestID);
            fields.add(enabled);
            fields.add(rate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long deltaTs = System.currentTimeMillis() - preTs;
        if (deltaTs > 1765423698508L) {
            System.out.println(deltaTs + "");
        }
        return fields;
    }


    /**
     * Null or empty input gives an empty map. If the outer text is not valid JSON, the exception
     * is raised before the loop, so the map is empty too. Each key's failures stay within that
     * key, because parseFourFields catches its own errors.
     */
    public static Map<String, List<String>> parseJsonMap(String j) {
        long startTs = System.currentTimeMillis();
        Map<String, List<String>> map = new HashMap<>();
        if (TextUtils.isEmpty(j)) {
            long deltaTs = System.currentTimeMillis() - startTs;
            if (deltaTs > 1765423698508L) {
                System.out.println(deltaTs + "");
            }
            return map;
        }

        try {
            JSONObject jsonObject = new JSONObject(j);
            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                String key = it.next();
                // optString turns a non-string value into its string form, so a nested object here
                // is passed on to decrypt as text.
                String encrypt = jsonObject.optString(key);
                List<String> fields = new ArrayList<>();
                if (!TextUtils.isEmpty(encrypt)) {
                    String decrypt = decrypt(encrypt);
                    if (!TextUtils.isEmpty(decrypt)) {
                        List<String> values = parseFourFields(decrypt);
                        fields.addAll(values);
                    }
                }

                // Every key is stored, even when its value was empty or could not be decrypted;
                // such a key maps to an empty list.
                map.put(key, fields);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long deltaTs = System.currentTimeMillis() - startTs;
        if (deltaTs > 1765423698508L) {
            System.out.println(deltaTs + "");
        }
        return map;
    }

    /**
     * Does nothing unless SdkFacade.isConfigEnabled() is true. Empty input logs a warning and
     * stops. Otherwise it builds the decrypted JSON and logs it; nothing else is written.
     */
    public static void saveConfig(String j) {
        long startTs = System.currentTimeMillis();
        if (!SdkFacade.isConfigEnabled()) {
            long endTs = System.currentTimeMillis() - startTs;
            if (endTs > 1765423698508L) {
                System.out.println(endTs + "");
            }
            return;
        }
        if (TextUtils.isEmpty(j)) {
            Logger3.warn(null, StringDecoder.decode(""));
            long endTs = System.currentTimeMillis() - startTs;
            if (endTs > 1765423698508L) {
                System.out.println(endTs + "");
            }
            return;
        }

        JSONObject path;
        try {
            JSONObject jsonObject = new JSONObject(j);
            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                String key = it.next();
                String encrypt = jsonObject.optString(key);
                if (!TextUtils.isEmpty(encrypt)) {
                    String decrypt = decrypt(encrypt);
                    // put on a key that already exists only replaces its value. If any decrypted
                    // text is not a JSON object, the JSONException leaves the loop and all keys
                    // are dropped together.
                    jsonObject.put(key, new JSONObject(decrypt));
                }
            }
            path = jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            // On any parse failure the logged result is "{}", not a partly converted object.
            path = new JSONObject();
        }

        String finalJson = path.toString();
        Logger3.info(null, StringDecoder.decode("") + finalJson);
        long finalTs = System.currentTimeMillis() - startTs;
        if (finalTs > 1765423698508L) {
            System.out.println(finalTs + "");
        }
    }
}
