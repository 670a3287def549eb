/*
 * Turns an IMediationPrivacyConfig into a keyed SparseArray of five entries, keys 262114 to
 * 262118. Each entry is a Supplier that calls the matching config getter only when read, and a
 * null config yields null.
 */
package com.bytedance.sdk.openadsdk.mediation.init.convert;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.List;
import java.util.function.Supplier;

import unnamed.ValueSets;

public class PrivacyConfigConverter {
    public static final SparseArray<Object> toSparseArray(IMediationPrivacyConfig config) {
        ValueSets builder = ValueSets.builder();
        // A null config returns null, not an empty array.
        if (config == null) {
            return null;
        }
        // The app list and, next, the device id list are fetched through their Supplier at read
        // time, not during conversion.
        builder.put(
                262114,
                new Supplier() {
                    @Override
                    public Object get() {
                        return getCustomAppList();
                    }

                    public List<String> getCustomAppList() {
                        return config.getCustomAppList();
                    }
                }
        );
        builder.put(
                262115,
                new Supplier() {
                    @Override
                    public Object get() {
                        return getCustomDevImeis();
                    }

                    public List<String> getCustomDevImeis() {
                        return config.getCustomDevImeis();
                    }
                }
        );
        builder.put(
                262116,
                new Supplier() {
                    @Override
                    public Object get() {
                        return getCanUseOaid();
                    }

                    // The helper is named getCanUseOaid but forwards to config.isCanUseOaid(). The
                    // two Boolean entries below follow the same pattern of a get-named helper
                    // calling an is-named getter.
                    public Boolean getCanUseOaid() {
                        return config.isCanUseOaid();
                    }
                }
        );
        builder.put(
                262117,
                new Supplier() {
                    @Override
                    public Object get() {
                        return getLimitPersonalAds();
                    }

                    public Boolean getLimitPersonalAds() {
                        return config.isLimitPersonalAds();
                    }
                }
        );
        builder.put(
                262118,
                new Supplier() {
                    @Override
                    public Object get() {
                        return getProgrammaticRecommend();
                    }

                    public Boolean getProgrammaticRecommend() {
                        return config.isProgrammaticRecommend();
                    }
                }
        );
        // Returned in SparseArray form, like MediationConfigConverter's result, under which it can
        // be nested.
        return builder.build().sparseArray();
    }
}
