package com.bytedance.sdk.openadsdk.plugin;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.adapter.BridgeWrapper;

import java.util.function.Function;

import unnamed.ValueSets;

/**
 * Turns an object of the plugin protocol into the Function form the app's wrappers call: a Function stays as
 * it is, a Bridge is wrapped, null becomes the default handler, and any other value becomes a function that
 * answers that value. Never returns null.
 */
public class DislikeObjectConverter {
    public static Function<SparseArray<Object>, Object> convert(Object value) {
        if (value instanceof Function) return (Function<SparseArray<Object>, Object>) value;
        if (value instanceof Bridge) return new BridgeWrapper((Bridge) value);
        if (value == null) return ValueSets.DEFAULT_HANDLER;
        return request -> value;
    }
}
