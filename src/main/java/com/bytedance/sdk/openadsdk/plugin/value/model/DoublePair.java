/*
 * Holds a width and a height as doubles under two keys, read through a PluginValueSet.
 * MaterialInfo keeps one as a nested SparseArray for its size. The builder writes into a
 * SparseArrayBuilder array rather than a PluginValueBuilder.
 */
package com.bytedance.sdk.openadsdk.plugin.value.model;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.plugin.SparseArrayBuilder;

import unnamed.PluginValueBuilder;

public class DoublePair {
    /**
     * Public and non-final; MaterialInfoBuilder.setSize reads its sparseArray() to nest the pair
     * inside another value set.
     */
    public PluginValueSet values;

    public DoublePair(SparseArray<Object> array) {
        values = PluginValueBuilder.wrap(array).build();
    }

    public double getHeight() {
        return values.doubleValue(262002);
    }

    public double getWidth() {
        return values.doubleValue(262001);
    }

    public static class DoublePairBuilder {

        /**
         * create() skips the version-dependent wrapping, so this builder always writes into a
         * plain SparseArray.
         */
        private final SparseArrayBuilder valueBuilder = SparseArrayBuilder.create();

        public DoublePairBuilder setHeight(double height) {
            // The double is autoboxed to Double under 262002, the same key getHeight reads with
            // doubleValue.
            valueBuilder.put(262002, height);
            return this;
        }

        public DoublePairBuilder setWidth(double width) {
            valueBuilder.put(262001, width);
            return this;
        }

        public DoublePair build() {
            return new DoublePair(valueBuilder.getArray());
        }
    }
}
