package com.bytedance.sdk.openadsdk.mediation.ad.bridge.adapter.wrapper;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.util.function.Function;

/**
 * Stand-in for the Pangle (CSJ) mediation SDK's wrapper of a mediation ad slot (the SDK is not served): asked
 * with call id 8260031 (under -99999987) it hands out the slot.
 */
public class MediationAdSlotFunction implements Function<SparseArray<Object>, Object> {
    static final int GET_MEDIATION_AD_SLOT = 8260031;
    private final IMediationAdSlot slot;

    public MediationAdSlotFunction(IMediationAdSlot slot) {
        this.slot = slot;
    }

    @Override
    public Object apply(SparseArray<Object> call) {
        return call != null && Integer.valueOf(GET_MEDIATION_AD_SLOT).equals(call.get(-99999987)) ? slot : null;
    }
}
