package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ConfigCipher;
import unnamed.CryptoUtils;
import unnamed.SharedPrefsUtil;
import unnamed.StorageUtils;
import unnamed.StringUtils2;

/**
 * Two storage routes share one cipher key. The Context-based pair uses shared preferences. The
 * Context-free pair is serialized on the class lock.
 */
public class a_2 {
    // Encrypts the value and stores it in shared preferences under the given keys.
    public static void a(Context context, String spKey, String valueKey, String value) {
        // Empty keys or a null context make this a silent no-op. Any encryption or storage failure
        // is swallowed, so callers never see an exception.
        if (!StringUtils2.isEmpty(spKey) && !StringUtils2.isEmpty(valueKey) && context != null) {
            try {
                // The readers fetch the key the same way. Both sides must get the same key or
                // stored values will not decrypt.
                String key = CryptoUtils.getKey();
                String enValue = CryptoUtils.encrypt(key, value);
                Map<String, String> map = new HashMap<>();
                map.put(valueKey, enValue);
                // Only valueKey is written; the map never holds more than this one entry.
                SharedPrefsUtil.putStrings(context, spKey, map);
            } catch (Throwable ignored) {
            }
        }
    }

    // Reads an encrypted value from shared preferences and decrypts it; null if missing or on error.
    public static String a(Context context, String spKey, String valueKey) {
        String ret = null;
        if (context != null && !StringUtils2.isEmpty(spKey) && !StringUtils2.isEmpty(valueKey)) {
            try {
                // A missing entry comes back as the empty default, so it returns null below
                // without any decrypt attempt.
                String valueJson = SharedPrefsUtil.getString(context, spKey, valueKey, "");
                if (!StringUtils2.isEmpty(valueJson)) {
                    String key = CryptoUtils.getKey();
                    ret = CryptoUtils.decrypt(key, valueJson);
                }
            } catch (Throwable ignored) {
            }
        }
        return ret;
    }

    // Builds the updated JSON entry, then clears the matching system property and external config file.
    public static void a(String spKey, String valueKey, String value) {
        // Shares the class lock with the two-argument reader, so a read never interleaves with
        // these steps.
        synchronized (a_2.class) {
            if (!StringUtils2.isEmpty(spKey) && !StringUtils2.isEmpty(valueKey)) {
                try {
                    String fileStr = ConfigCipher.decode(spKey);
                    JSONObject jsonObject = new JSONObject();
                    if (StringUtils2.isNotEmpty(fileStr)) {
                        try {
                            // Malformed content falls back to an empty object instead of skipping
                            // the rest of the method.
                            jsonObject = new JSONObject(fileStr);
                        } catch (Exception e) {
                            jsonObject = new JSONObject();
                        }
                    }
                    String key = CryptoUtils.getKey();
                    String enValue = CryptoUtils.encrypt(key, value);
                    jsonObject.put(valueKey, enValue);
                    jsonObject.toString();
                    try {
                        // clearProperty can throw under a security manager. Catching it here keeps
                        // the file step running.
                        System.clearProperty(spKey);
                    } catch (Throwable ignored) {
                    }
                    if (StorageUtils.isExternalStorageWritable()) {
                        String filePath = ".SystemConfig" + File.separator + spKey;
                        try {
                            if (StorageUtils.isExternalStorageWritable()) {
                                File file = new File(Environment.getExternalStorageDirectory(), filePath);
                                // Only a regular file is deleted; a directory with this name is
                                // left alone. The delete result is not checked.
                                if (file.exists() && file.isFile()) {
                                    file.delete();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    // Reads an encrypted value from the JSON config and decrypts it; null if missing or on error.
    public static String a(String spKey, String valueKey) {
        synchronized (a_2.class) {
            // Empty keys return null without entering the lock-guarded decode.
            if (StringUtils2.isEmpty(spKey) || StringUtils2.isEmpty(valueKey)) {
                return null;
            }
            String result = null;
            try {
                String fileStr = ConfigCipher.decode(spKey);
                if (!StringUtils2.isEmpty(fileStr)) {
                    JSONObject json = new JSONObject(fileStr);
                    // getString throws when valueKey is absent. The catch below turns that into a
                    // null result.
                    String value = json.getString(valueKey);
                    if (!StringUtils2.isEmpty(value)) {
                        String key = CryptoUtils.getKey();
                        result = CryptoUtils.decrypt(key, value);
                    }
                }
            } catch (Throwable ignored) {
            }
            return result;
        }
    }
}
