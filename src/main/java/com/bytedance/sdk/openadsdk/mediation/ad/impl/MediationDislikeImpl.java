/*
 * Adapts MediationDislikeImpl's two methods onto a single handler function. Each method packs an
 * operation id, a Void result type and any argument into a SparseArray, passes it to the handler
 * and ignores what comes back.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.impl;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.MediationDislikeCallbackBridge;

import java.util.function.Function;

import unnamed.ValueSets;

public class MediationDislikeImpl implements MediationAdDislike {

    // Each call carries its id under -99999987 and the expected result type under -99999985.
    private final Function<SparseArray<Object>, Object> handler;

    public MediationDislikeImpl(Function<SparseArray<Object>, Object> handler) {
        // A null handler is replaced by ValueSets.DEFAULT_HANDLER, so the methods below never call
        // apply on null.
        this.handler = handler == null ? ValueSets.DEFAULT_HANDLER : handler;
    }

    @Override
    public void setDislikeCallback(IMediationDislikeCallback callback) {
        SparseArray<Object> input = new SparseArray<>(1);
        input.put(-99999987, 270033);
        input.put(-99999985, Void.class);
        // The callback crosses the handler wrapped in a bridge and is stored as the single
        // argument at key 0.
        input.put(0, new MediationDislikeCallbackBridge(callback));
        handler.apply(input);
    }

    @Override
    public void showDislikeDialog() {
        SparseArray<Object> input = new SparseArray<>(1);
        input.put(-99999987, 270032);
        input.put(-99999985, Void.class);
        handler.apply(input);
    }
}
