package com.bytedance.ads.convert.utils;

/**
 * Stand-in for the ByteDance conversion SDK's utility class (not served): only the members the app calls. The
 * SDK reads its native info from its own native library, which the stand-in has none of.
 */
public class ConvertUtils {
    /** The native info; none without the SDK's native library. */
    public static int[] getNative() {
        return null;
    }
}
