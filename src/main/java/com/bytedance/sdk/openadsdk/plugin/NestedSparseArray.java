package com.bytedance.sdk.openadsdk.plugin;

import android.util.SparseArray;

/**
 * A SparseArray that carries another one: older plugins (below 6803) read the carried array's values after
 * this array's own.
 */
public class NestedSparseArray<E> extends SparseArray<E> {
    private final SparseArray<E> nested;

    public NestedSparseArray(SparseArray<E> nested) {
        this.nested = nested;
    }

    public SparseArray<E> nested() {
        return nested;
    }
}
