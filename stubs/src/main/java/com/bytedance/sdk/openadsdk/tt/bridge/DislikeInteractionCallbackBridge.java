package com.bytedance.sdk.openadsdk.tt.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.function.Function;

/**
 * Stand-in for the Pangle (CSJ) SDK's bridge of a dislike callback (the SDK is not served): it carries the app's
 * object to the ad plugin, which the stand-in SDK has none of, so no call comes back through it.
 */
public class DislikeInteractionCallbackBridge implements Function<SparseArray<Object>, Object> {
    final TTAdDislike.DislikeInteractionCallback target;

    public DislikeInteractionCallbackBridge(TTAdDislike.DislikeInteractionCallback target) {
        this.target = target;
    }

    @Override
    public Object apply(SparseArray<Object> call) {
        return null;
    }
}
