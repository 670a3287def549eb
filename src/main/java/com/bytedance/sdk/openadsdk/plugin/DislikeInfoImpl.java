package com.bytedance.sdk.openadsdk.plugin;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.DislikeInfo;

import java.util.function.Function;

/** The dislike info of a native ad: the plugin's handler behind it. */
public class DislikeInfoImpl implements DislikeInfo {
    private final Function<SparseArray<Object>, Object> handler;

    public DislikeInfoImpl(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler;
    }
}
