package com.bytedance.sdk.openadsdk.bridge.adapter;

import android.util.SparseArray;

import java.util.function.Function;
import java.util.function.LongSupplier;

/**
 * The bridge of a Function flagged with -99999981 (it implements LongSupplier and answers that value): the
 * bridge keeps the flag, so it is still flagged on the other side.
 */
public class FlaggedFunctionBridge extends FunctionBridge implements LongSupplier {
    public FlaggedFunctionBridge(Function<SparseArray<Object>, Object> function) {
        super(function);
    }

    @Override
    public long getAsLong() {
        return -99999981L;
    }
}
