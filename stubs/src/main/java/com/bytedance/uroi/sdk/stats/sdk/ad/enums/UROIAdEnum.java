package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

/** Stand-in for the unserved ad SDK class com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum: only the members the app calls. */
public class UROIAdEnum {
    public static class ADN {
    }
}
