package com.bytedance.sdk.openadsdk;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.AdSlot: only the members the app calls. */
public class AdSlot {
    public static class Builder {
    }
}
