package com.bytedance.sdk.openadsdk.plugin;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.function.Function;

/** The dislike dialog of a native ad: the plugin's handler behind it. */
public class DislikeDialogImpl implements TTAdDislike {
    private final Function<SparseArray<Object>, Object> handler;

    public DislikeDialogImpl(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler;
    }
}
