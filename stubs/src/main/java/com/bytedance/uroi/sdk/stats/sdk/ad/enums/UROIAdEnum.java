package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

/** Stand-in for the ByteDance UROI stats SDK's ad enums (not served): only the members the app calls. */
public class UROIAdEnum {
    /** Ad networks. */
    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
