package com.bytedance.sdk.openadsdk.mediation.init;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig: only the members the app calls. */
public interface IMediationConfig {
}
