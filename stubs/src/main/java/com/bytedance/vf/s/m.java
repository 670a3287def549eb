package com.bytedance.vf.s;

/** Stand-in for the crash-report (npth) SDK's crash types (obfuscated name m), which are not served. */
public enum m {
    JAVA, ANR, CUSTOM_JAVA
}
