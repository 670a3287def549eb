package com.bytedance.sdk.openadsdk.mediation.init;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig: only the members the app calls. */
public interface IMediationPrivacyConfig {
}
