package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;

import java.util.function.Function;

/**
 * Stand-in for the Pangle (CSJ) SDK's bridge of a dislike callback (the SDK is not served): it carries the app's
 * object to the ad plugin, which the stand-in SDK has none of, so no call comes back through it.
 */
public class MediationDislikeCallbackBridge implements Function<SparseArray<Object>, Object> {
    final IMediationDislikeCallback target;

    public MediationDislikeCallbackBridge(IMediationDislikeCallback target) {
        this.target = target;
    }

    @Override
    public Object apply(SparseArray<Object> call) {
        return null;
    }
}
