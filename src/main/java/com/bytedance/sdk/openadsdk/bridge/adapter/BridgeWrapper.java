package com.bytedance.sdk.openadsdk.bridge.adapter;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.convert.ValueConverter;

import java.util.function.Function;

/**
 * A plugin Bridge presented as a Function over SparseArrays, the mirror of {@link FunctionBridge}: a request
 * (method id under -99999987, return type under -99999985) becomes a call on the bridge; the values request
 * (-99999986) reads the bridge's values.
 */
public class BridgeWrapper implements Function<SparseArray<Object>, Object> {
    private final Bridge bridge;

    public BridgeWrapper(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object apply(SparseArray<Object> request) {
        if (bridge == null || request == null) return null;
        Object method = request.get(-99999987);
        int id = method instanceof Integer ? (Integer) method : 0;
        if (id == -99999986) {
            ValueSet values = bridge.values();
            return values == null ? null : new ValueSetWrapper(values);
        }
        Object type = ValueConverter.wrapValue(request.get(-99999985));
        Class<?> returnType = type instanceof Class ? (Class<?>) type : Object.class;
        return ValueConverter.unwrapValue(bridge.call(id, ValueConverter.toValueSet(request), returnType));
    }
}
