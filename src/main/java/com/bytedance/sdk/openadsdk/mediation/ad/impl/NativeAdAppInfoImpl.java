package com.bytedance.sdk.openadsdk.mediation.ad.impl;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;

import java.util.function.Function;

/** The app info of a native ad: the plugin's handler behind it. */
public class NativeAdAppInfoImpl implements MediationNativeAdAppInfo {
    private final Function<SparseArray<Object>, Object> handler;

    public NativeAdAppInfoImpl(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler;
    }
}
