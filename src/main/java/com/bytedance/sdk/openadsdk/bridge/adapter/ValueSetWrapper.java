package com.bytedance.sdk.openadsdk.bridge.adapter;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.convert.ValueConverter;

/**
 * A plugin ValueSet presented as a SparseArray: its values, each converted back to the SparseArray/Function
 * side. A null value set gives an empty array.
 */
public class ValueSetWrapper extends SparseArray<Object> {
    public ValueSetWrapper(ValueSet values) {
        SparseArray<Object> array = values == null ? null : values.sparseArray();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) put(array.keyAt(i), ValueConverter.unwrapValue(array.valueAt(i)));
        }
    }
}
