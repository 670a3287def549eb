package com.bytedance.sdk.openadsdk.bridge.manager;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Loader;

import java.util.function.Function;

/** The ad loader the plugin hands out from createLoader: the plugin's function behind it. */
public class AdFallbackChain implements Loader {
    private final Function<SparseArray<Object>, Object> function;

    public AdFallbackChain(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
