/*
 * A fluent builder for the request arrays sent to handlers. setMethod and setReturnType write the
 * call id and return type under the same keys VideoReporter uses, and put adds arguments. Each
 * setter changes the array and returns the same builder, and getArray returns that field itself,
 * so later puts still show up in an array that was already handed out.
 */
package com.bytedance.sdk.openadsdk.plugin;

import android.util.SparseArray;

import unnamed.PluginVersion;

public class SparseArrayBuilder {

    private final SparseArray<Object> array;

    private SparseArrayBuilder() {
        array = new SparseArray<>();
    }

    /**
     * Uses the no-argument constructor, so the version-dependent wrapping in the public
     * constructor never applies to create().
     */
    public static SparseArrayBuilder create() {
        return new SparseArrayBuilder();
    }

    public SparseArray<Object> getArray() {
        return array;
    }

    public static SparseArrayBuilder wrap(SparseArray<Object> base) {
        // A null base is replaced by a new empty array, so the builder always has an array to
        // write into.
        return new SparseArrayBuilder(base != null ? base : new SparseArray<>());
    }

    /**
     * For 6803 and above, the caller's own array is used, so every setter changes the caller's
     * entries directly.
     */
    public SparseArrayBuilder(SparseArray<Object> base) {
        // versions below 6803 get the array wrapped in a NestedSparseArray
        this.array = PluginVersion.getInstance().getValue() < 6803 ? new NestedSparseArray<>(base) : base;
    }

    public SparseArrayBuilder setMethod(int method) {
        array.put(-99999987, method);
        return this;
    }

    public SparseArrayBuilder setReturnType(Class<?> returnType) {
        array.put(-99999985, returnType);
        return this;
    }

    public SparseArrayBuilder put(int key, Object value) {
        array.put(key, value);
        return this;
    }
}
