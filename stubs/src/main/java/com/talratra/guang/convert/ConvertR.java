package com.talratra.guang.convert;

/**
 * Stand-in for the ad SDK's native key cipher (libconvert's private-key side), which can't be had:
 * it reads what the backend stand-in sends as Convert does (URL-safe Base64); the key is not used.
 */
public final class ConvertR {
    private ConvertR() {
    }

    public static String decryptByPrivate(String data, String key) {
        return Convert.decode(data);
    }
}
