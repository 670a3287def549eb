package com.talratra.guang.convert;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ad SDK's native request cipher (libconvert), which can't be had: it encodes a
 * request's text as URL-safe Base64 and decodes it back, so that the SDK's requests and the
 * backend stand-in read each other.
 */
public final class Convert {
    private Convert() {
    }

    public static String encode(String text) {
        if (text == null) return null;
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static String decode(String text) {
        if (text == null) return null;
        return new String(Base64.decode(text, Base64.NO_WRAP | Base64.URL_SAFE), StandardCharsets.UTF_8);
    }

    public static String aEn1(String text) {
        return encode(text);
    }

    public static String aDe1(String text) {
        return decode(text);
    }
}
