/*
 * Copies the seven fields of a segment user info into a keyed SparseArray, keys 265001 to 265007,
 * reading every getter at once rather than lazily. A null input yields null.
 */
package com.bytedance.sdk.openadsdk.mediation.init.convert;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import unnamed.ValueSets;

public class SegmentUserInfoConverter {
    public static final SparseArray<Object> toSparseArray(MediationConfigUserInfoForSegment proxy) {
        ValueSets builder = ValueSets.builder();
        if (proxy == null) {
            return null;
        }
        builder.put(265007, proxy.getCustomInfos());
        builder.putString(265001, proxy.getUserId());
        builder.putString(265002, proxy.getChannel());
        builder.putString(265003, proxy.getSubChannel());
        // Age goes through putInt while the other scalar fields use putString. The custom infos at
        // 265007 use the untyped put.
        builder.putInt(265004, proxy.getAge());
        builder.putString(265005, proxy.getGender());
        builder.putString(265006, proxy.getUserValueGroup());
        return builder.build().sparseArray();
    }
}
