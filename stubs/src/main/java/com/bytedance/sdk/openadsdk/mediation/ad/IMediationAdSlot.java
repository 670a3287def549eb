package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the Pangle (CSJ) mediation SDK type of this name, which is not served: only the members the app calls. */
public interface IMediationAdSlot {
}
