package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

/** Stand-in for the Pangle (CSJ) SDK plugin protocol type of this name, which is not served: only the members the app calls. */
public interface ValueSet {
    /** A value read only when asked for. */
    interface ValueGetter<T> {
        T get();
    }

    boolean booleanValue(int key);

    int intValue(int key);

    long longValue(int key);

    float floatValue(int key);

    double doubleValue(int key);

    String stringValue(int key);

    <T> T objectValue(int key, Class<T> type);

    SparseArray<Object> sparseArray();
}
