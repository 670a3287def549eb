package com.bytedance.sdk.openadsdk.bridge.adapter;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.convert.ValueConverter;

import java.util.function.Function;

/**
 * Presents a Function over SparseArrays as a plugin Bridge: a call becomes a request with the method id under
 * -99999987, the return type under -99999985 and the parameters under their keys, and the answer is converted
 * back to the Bridge side.
 */
public class FunctionBridge implements Bridge {
    protected final Function<SparseArray<Object>, Object> function;

    public FunctionBridge(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    public Function<SparseArray<Object>, Object> getFunction() {
        return function;
    }

    @Override
    public <T> T call(int method, ValueSet params, Class<T> returnType) {
        if (function == null) return null;
        ValueSetWrapper request = new ValueSetWrapper(params);
        request.put(-99999987, method);
        request.put(-99999985, ValueConverter.unwrapValue(returnType));
        return (T) ValueConverter.wrapValue(function.apply(request));
    }

    @Override
    public ValueSet values() {
        return function == null ? null : ValueConverter.toValueSet(ValueConverter.invokeFunction(function));
    }
}
