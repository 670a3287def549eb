/*
 * Asks a handler function for a SparseArray payload and returns it either as a PluginValueSet or
 * as the raw array. Both paths send the same request, built by SparseArrayBuilder with method id
 * -99999986 and SparseArray.class as the return type. A null handler, or a reply that is not a
 * SparseArray, gives an empty result instead of an error.
 */
package com.bytedance.sdk.openadsdk.plugin;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.PluginValueBuilder;
import unnamed.PluginVersion;

public class PluginBridge {

    public static PluginValueSet toValueSet(Function<SparseArray<Object>, Object> function) {
        if (function == null)
            return PluginValueBuilder.getInstance().build();
        final Object result;
        // For plugin versions 6803 to 6999, a handler that also implements Supplier is read
        // through get() and no request array is sent. Outside that range, and for plain functions,
        // apply is used.
        if (function instanceof Supplier && isPluginVersion(PluginVersion.getInstance().getValue())) {
            result = ((Supplier<Object>) function).get();
        } else {
            result = function.apply(SparseArrayBuilder.create()
                    .setMethod(-99999986)
                    .setReturnType(SparseArray.class)
                    .getArray());
        }
        // Any other reply, including null, falls through to an empty value set.
        if (result instanceof SparseArray) {
            return PluginValueBuilder.wrap((SparseArray<Object>) result).build();
        } else {
            return PluginValueBuilder.getInstance().build();
        }
    }

    public static SparseArray<Object> callToArray(Function<SparseArray<Object>, Object> function) {
        if (function == null)
            return new SparseArray<>();
        final Object wrap = function.apply(SparseArrayBuilder.create()
                .setMethod(-99999986)
                .setReturnType(SparseArray.class)
                .getArray());
        if (wrap instanceof SparseArray) {
            return (SparseArray<Object>) wrap;
        } else {
            return new SparseArray<>();
        }
    }

    public static boolean isPluginVersion(int version) {
        // The lower bound is inclusive and the upper bound exclusive: 6803 and 6999 pass, 7000
        // fails.
        return version >= 6803 && version < 7000;
    }
}
