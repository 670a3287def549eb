/*
 * Adapts values before they are passed to the plugin, choosing a form from the version that
 * PluginVersion reports. Suppliers and functions are wrapped only inside set version ranges. Every
 * other value, and every version outside those ranges, passes through unchanged.
 */
package com.bytedance.sdk.openadsdk.plugin.value;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.event.FunctionEventListener;

import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.PluginVersion;

public class ValueWrapper {

    public static <T> Object wrapSupplier(Supplier<T> supplier) {
        // For versions 6803 to 6999 the result is a ValueGetter that calls the supplier on each
        // get. Other versions receive the supplier object itself.
        if (isSupportedVersion(PluginVersion.getInstance().getValue())) {
            return new ValueSet.ValueGetter<Object>() {
                @Override
                public T get() {
                    return supplier.get();
                }
            };
        } else {
            return supplier;
        }
    }

    public static Object wrap(Object value) {
        // This range is narrower than isSupportedVersion: only 6803 to 6899 wrap a Function. For
        // 6900 and up, or for values that are not a Function, the argument comes back as is.
        if (PluginVersion.getInstance().getValue() >= 6803 && PluginVersion.getInstance().getValue() < 6900) {
            if (value instanceof Function) {
                return new FunctionEventListener((Function) value);
            }
        }
        return value;
    }

    public static boolean isVersionAtLeast7000(int version) {
        return version >= 7000;
    }

    public static boolean isSupportedVersion(int version) {
        return version >= 6803 && version < 7000;
    }
}
