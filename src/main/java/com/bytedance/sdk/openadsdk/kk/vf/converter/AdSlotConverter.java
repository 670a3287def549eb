/*
 * Converts an AdSlot to and from an integer-keyed SparseArray. toSparseArray writes each slot
 * field under a fixed key, wrapping reward name, reward amount and icon-style support in Suppliers
 * and the mediation slot in a function object. toAdSlot reads values back by the same keys into an
 * AdSlot.Builder. The load type travels as an integer code through toLoadTypeCode and toLoadType.
 * The mediation slot is recovered by MediationAdSlotWrapper, which calls the stored function with
 * a request id.
 */
package com.bytedance.sdk.openadsdk.kk.vf.converter;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.bridge.adapter.common.DislikeObjectConverter;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.ValueSetBuilder;

public class AdSlotConverter {

    public static final SparseArray<Object> toSparseArray(AdSlot adSlot) {
        // A null slot gives an empty array, not null.
        if (adSlot == null) {
            return new SparseArray<>();
        }
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.putString(260001, adSlot.getAdId());
        builder.putString(260002, adSlot.getCreativeId());
        builder.putString(260003, adSlot.getExt());
        builder.putString(260004, adSlot.getCodeId());
        builder.putBoolean(260005, adSlot.isAutoPlay());
        builder.putInt(260006, adSlot.getImgAcceptedWidth());
        builder.putInt(260007, adSlot.getImgAcceptedHeight());
        builder.putFloat(260008, adSlot.getExpressViewAcceptedWidth());
        builder.putFloat(260009, adSlot.getExpressViewAcceptedHeight());
        builder.putBoolean(260010, adSlot.isSupportDeepLink());
        builder.putBoolean(260011, adSlot.isSupportRenderConrol());
        builder.putInt(2600012, adSlot.getAdCount());
        builder.putString(260013, adSlot.getMediaExtra());
        builder.putString(260014, adSlot.getUserID());
        builder.putInt(260015, adSlot.getOrientation());
        builder.putInt(260016, adSlot.getNativeAdType());
        builder.putObject(260017, adSlot.getExternalABVid());
        builder.putInt(260018, adSlot.getAdloadSeq());
        builder.putString(260019, adSlot.getPrimeRit());
        builder.putInt(260020, adSlot.getAdType());
        builder.putString(260021, adSlot.getBidAdm());
        builder.putString(260022, adSlot.getUserData());
        // The load type is stored as a boxed code: UNKNOWN becomes -1, PRELOAD 1 and LOAD 3, and a
        // null load type stores null.
        builder.putObject(260023, toLoadTypeCode(adSlot.getAdLoadType()));
        // Supplier entries are evaluated only when a reader calls get(), which calls the getter on
        // the captured adSlot at that time.
        builder.putObject(260024, new Supplier() {
            @Override
            public Object get() {
                return rewardName();
            }

            public String rewardName() {
                return adSlot.getRewardName();
            }
        });
        builder.putObject(260025, new Supplier() {
            @Override
            public Object get() {
                return rewardAmount();
            }

            public Integer rewardAmount() {
                return adSlot.getRewardAmount();
            }
        });
        builder.putObject(260026, new Supplier() {
            @Override
            public Object get() {
                return supportIconStyle();
            }

            public Boolean supportIconStyle() {
                return adSlot.isSupportIconStyle();
            }
        });

        // The mediation key is written only when a mediation slot exists; the stored function
        // object answers requests sent to it from the reading side.
        if (adSlot.getMediationAdSlot() != null) {
            builder.putObject(8260028, new com.bytedance.sdk.openadsdk.mediation.ad.bridge.adapter.wrapper.MediationAdSlotFunction(adSlot.getMediationAdSlot()));
        }

        ValueSet build = builder.build();


        return build.sparseArray();
    }

    /**
     * Always starts from a fresh AdSlot.Builder. If the array yields no ValueSet, the slot is
     * built from builder defaults alone.
     */
    public static AdSlot toAdSlot(SparseArray<Object> sparseArray) {

        AdSlot.Builder builder = new AdSlot.Builder();
        ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
        if (valueSet != null) {
            // The mediation entry is turned into a function by DislikeObjectConverter and queried
            // at once through the wrapper. The answer, or null when it is not an IMediationAdSlot,
            // is passed to setMediationAdSlot below.
            MediationAdSlotWrapper wrapper = new MediationAdSlotWrapper(DislikeObjectConverter.toFunction((Object) valueSet.objectValue(8260028, Object.class)));

            // The width and height values are read from separate keys and passed as pairs to the
            // two size setters, matching how toSparseArray split them.
            builder.setAdId(valueSet.stringValue(260001))
                    .setCreativeId(valueSet.stringValue(260002))
                    .setExt(valueSet.stringValue(260003))
                    .setCodeId(valueSet.stringValue(260004))
                    .setIsAutoPlay(valueSet.booleanValue(260005))
                    .setImageAcceptedSize(valueSet.intValue(260006), valueSet.intValue(260007))
                    .setExpressViewAcceptedSize(valueSet.floatValue(260008), valueSet.floatValue(260009))
                    .setSupportDeepLink(valueSet.booleanValue(260010))
                    .setAdCount(valueSet.intValue(2600012))
                    .setMediaExtra(valueSet.stringValue(260013))
                    .setUserID(valueSet.stringValue(260014))
                    .setExternalABVid(valueSet.objectValue(260017, int[].class))
                    .setAdloadSeq(valueSet.intValue(260018))
                    .setPrimeRit(valueSet.stringValue(260019))
                    .setAdType(valueSet.intValue(260020))
                    .withBid(valueSet.stringValue(260021))
                    .setUserData(valueSet.stringValue(260022))
                    .setAdLoadType(toLoadType(valueSet.intValue(260023)))
                    .setMediationAdSlot(wrapper.getMediationAdSlot())
                    .setOrientation(valueSet.intValue(260015))
                    .setRewardName(valueSet.objectValue(260024, String.class))
                    .setRewardAmount(valueSet.intValue(260025));
            // supportRenderControl takes no argument, so it is called only when the stored flag is
            // true; false leaves the builder's default untouched.
            if (valueSet.booleanValue(260011)) {
                builder.supportRenderControl();
            }
        }


        return builder.build();
    }

    /**
     * Maps a load type to its integer code; null, and any value other than the three checked here,
     * yields null. Example: PRELOAD gives 1.
     */
    private static Integer toLoadTypeCode(TTAdLoadType loadType) {
        if (loadType == null) {
            return null;
        } else if (loadType == TTAdLoadType.UNKNOWN) {
            return -1;
        } else if (loadType == TTAdLoadType.LOAD) {
            return 3;
        } else if (loadType == TTAdLoadType.PRELOAD) {
            return 1;
        }
        return null;
    }

    /**
     * Inverse of toLoadTypeCode: 3 gives LOAD, 1 gives PRELOAD, and every other code, including
     * -1, gives UNKNOWN. UNKNOWN therefore survives a round trip as -1 and back.
     */
    private static TTAdLoadType toLoadType(int code) {
        if (code == 3) {
            return TTAdLoadType.LOAD;
        } else if (code == 1) {
            return TTAdLoadType.PRELOAD;
        }
        return TTAdLoadType.UNKNOWN;
    }


    /**
     * Wraps a function that hands out the mediation ad slot on request.
     */
    public static class MediationAdSlotWrapper {
        /**
         * The function that is queried; it receives a request array and returns the answer object.
         */
        private Function<SparseArray<Object>, Object> function;

        public MediationAdSlotWrapper(Function<SparseArray<Object>, Object> function) {
            this.function = function;
        }

        /**
         * Each call sends a new array holding only request id 8260031 at the event-id key
         * -99999987. It returns the answer when it is an IMediationAdSlot and null otherwise,
         * including for a null answer. Nothing is cached, so every call invokes the function
         * again.
         */
        public IMediationAdSlot getMediationAdSlot() {

            SparseArray<Object> array = new SparseArray<>();

            // request id for the mediation ad slot
            array.put(-99999987, 8260031);

            Object o = null;

            o = function.apply(array);

            if (o instanceof IMediationAdSlot) {
                return (IMediationAdSlot) o;
            } else {
                return null;
            }

        }

    }

}
