package com.bytedance.vf.s.uv.s;

/** Stand-in for the crash-report (npth) SDK's network types (obfuscated name s), which are not served. */
public enum s_2 {
    NONE, WIFI, MOBILE, MOBILE_2G, MOBILE_3G, MOBILE_4G
}
