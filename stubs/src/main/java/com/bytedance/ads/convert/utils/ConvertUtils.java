package com.bytedance.ads.convert.utils;

/** Stand-in for the unserved ad SDK class com.bytedance.ads.convert.utils.ConvertUtils: only the members the app calls. */
public class ConvertUtils {
}
