package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.mediation.ad.bridge.MediationViewBinderBridge: only the members the app calls. */
public class MediationViewBinderBridge {
}
