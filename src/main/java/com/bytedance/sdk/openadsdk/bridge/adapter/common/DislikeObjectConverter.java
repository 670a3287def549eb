package com.bytedance.sdk.openadsdk.bridge.adapter.common;

import android.util.SparseArray;

import java.util.function.Function;

/** Turns an object the plugin handed over into the Function form (see the plugin's DislikeObjectConverter). */
public class DislikeObjectConverter {
    public static Function<SparseArray<Object>, Object> toFunction(Object value) {
        return com.bytedance.sdk.openadsdk.plugin.DislikeObjectConverter.convert(value);
    }
}
