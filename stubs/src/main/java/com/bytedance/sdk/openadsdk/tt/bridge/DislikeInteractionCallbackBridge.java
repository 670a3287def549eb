package com.bytedance.sdk.openadsdk.tt.bridge;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.tt.bridge.DislikeInteractionCallbackBridge: only the members the app calls. */
public class DislikeInteractionCallbackBridge {
}
