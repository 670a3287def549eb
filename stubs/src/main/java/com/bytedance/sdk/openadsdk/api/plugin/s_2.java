package com.bytedance.sdk.openadsdk.api.plugin;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.api.plugin.s_2: only the members the app calls. */
public class s_2 {
}
