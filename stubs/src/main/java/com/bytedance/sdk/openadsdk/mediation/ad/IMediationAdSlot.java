package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot: only the members the app calls. */
public interface IMediationAdSlot {
}
