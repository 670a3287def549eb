/*
 * Flattens an AdConfig into a SparseArray keyed by integer ids so it can be passed where only
 * generic values travel. Plain fields are copied when toSparseArray runs. The custom controller
 * and mediation settings are converted by their own converters into nested arrays. Plugin update
 * config, age group, theme status and init extra are stored as Supplier objects that call the
 * AdConfig getter each time get() is invoked.
 */
package com.bytedance.sdk.openadsdk.kk.vf.converter;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.init.convert.MediationConfigConverter;

import java.util.Map;
import java.util.function.Supplier;

import unnamed.ValueSetBuilder;

public class AdConfigConverter {

    public static SparseArray<Object> toSparseArray(AdConfig adConfig) {
        // A null config yields an empty array rather than null, so a reader finds no keys at all.
        if (adConfig == null) {
            return new SparseArray<Object>();
        }

        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.putString(261001, adConfig.getAppId());
        builder.putString(261002, adConfig.getAppName());
        builder.putBoolean(261003, adConfig.isPaid());
        builder.putString(261004, adConfig.getKeywords());
        builder.putString(261005, adConfig.getData());
        builder.putInt(261006, adConfig.getTitleBarTheme());
        builder.putBoolean(261007, adConfig.isAllowShowNotify());
        builder.putBoolean(261008, adConfig.isDebug());
        builder.putObject(261009, adConfig.getDirectDownloadNetworkType());
        builder.putBoolean(261011, adConfig.isSupportMultiProcess());
        builder.putObject(261012, CustomControllerConverter.toSparseArray(adConfig.getCustomController()));
        // This Supplier and the three below capture adConfig. Each get() call rereads the getter
        // at that moment rather than a value taken at conversion time.
        builder.putObject(261013, new Supplier() {
            @Override
            public Object get() {
                return pluginUpdateConfig();
            }

            public Integer pluginUpdateConfig() {
                return adConfig.getPluginUpdateConfig();
            }
        });
        builder.putObject(261014, new Supplier() {
            @Override
            public Object get() {
                return ageGroup();
            }

            public Integer ageGroup() {
                return adConfig.getAgeGroup();
            }
        });
        builder.putObject(261015, new Supplier() {
            @Override
            public Object get() {
                return themeStatus();
            }

            public Integer themeStatus() {
                return adConfig.getThemeStatus();
            }
        });
        // The mediation key is written even when there is no mediation config; it then holds null.
        builder.putObject(261016, null != adConfig.getMediationConfig() ? MediationConfigConverter.toSparseArray(adConfig.getMediationConfig()) : null);

        builder.putBoolean(261017, adConfig.isUseMediation());
        builder.putObject(261018, new Supplier() {
            @Override
            public Object get() {
                return initExtra();
            }

            public Map<String, Object> initExtra() {
                return adConfig.getInitExtra();
            }
        });

        ValueSet build = builder.build();


        return build.sparseArray();

    }

}
