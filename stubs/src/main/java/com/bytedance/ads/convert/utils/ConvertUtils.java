package com.bytedance.ads.convert.utils;

/** Stand-in for the ByteDance conversion SDK's utility class (not served): the app imports it and calls nothing. */
public class ConvertUtils {
}
