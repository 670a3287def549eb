/*
 * Turns an IMediationConfig into a keyed SparseArray built with ValueSets, and returns null for a
 * null config. Most keys hold a Supplier that calls the matching config getter only when get() is
 * invoked, so those values reflect the config at read time rather than at conversion time. Key
 * 264103 is the exception: the segment user info is converted immediately by
 * SegmentUserInfoConverter and stored as a nested SparseArray.
 */
package com.bytedance.sdk.openadsdk.mediation.init.convert;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import java.util.Map;
import java.util.function.Supplier;

import org.json.JSONObject;

import unnamed.ValueSets;

public class MediationConfigConverter {
    public static final SparseArray<Object> toSparseArray(IMediationConfig config) {
        ValueSets builder = ValueSets.builder();
        // A null config yields null rather than an empty array, so callers must handle a null
        // result.
        if (config == null) {
            return null;
        }
        builder.put(
                264101,
                new Supplier() {
                    @Override
                    public Object get() {
                        return getPublisherDid();
                    }

                    public String getPublisherDid() {
                        return config.getPublisherDid();
                    }
                }
        );
        builder.put(
                264102,
                new Supplier() {
                    @Override
                    public Object get() {
                        return isOpenAdnTest();
                    }

                    public Boolean isOpenAdnTest() {
                        return config.isOpenAdnTest();
                    }
                }
        );
        // Converted eagerly. The getter is called twice, once for the null check and once for
        // conversion, and a missing segment info stores null under this key.
        builder.put(
                264103,
                config.getMediationConfigUserInfoForSegment() != null ? SegmentUserInfoConverter.toSparseArray(config.getMediationConfigUserInfoForSegment()) : null
        );
        builder.put(
                264104,
                new Supplier() {
                    @Override
                    public Object get() {
                        return getLocalExtra();
                    }

                    public Map<String, Object> getLocalExtra() {
                        return config.getLocalExtra();
                    }
                }
        );
        builder.put(
                264105,
                new Supplier() {
                    @Override
                    public Object get() {
                        // The Boolean is passed through unchanged, so a null from
                        // config.getHttps() reaches the reader as null.
                        return getHttps();
                    }

                    public Boolean getHttps() {
                        return config.getHttps();
                    }
                }
        );
        builder.put(
                264106,
                new Supplier() {
                    @Override
                    public Object get() {
                        return getCustomLocalConfig();
                    }

                    public JSONObject getCustomLocalConfig() {
                        return config.getCustomLocalConfig();
                    }
                }
        );
        builder.put(
                264107,
                new Supplier() {
                    @Override
                    public Object get() {
                        return getOpensdkVer();
                    }

                    public String getOpensdkVer() {
                        return config.getOpensdkVer();
                    }
                }
        );
        builder.put(
                264108,
                new Supplier() {
                    @Override
                    public Object get() {
                        return isWxInstalled();
                    }

                    public Boolean isWxInstalled() {
                        return config.isWxInstalled();
                    }
                }
        );
        builder.put(
                264109,
                new Supplier() {
                    @Override
                    public Object get() {
                        return isSupportH265();
                    }

                    public Boolean isSupportH265() {
                        return config.isSupportH265();
                    }
                }
        );
        builder.put(
                264110,
                new Supplier() {
                    @Override
                    public Object get() {
                        return isSupportSplashZoomout();
                    }

                    public Boolean isSupportSplashZoomout() {
                        return config.isSupportSplashZoomout();
                    }
                }
        );
        builder.put(
                264111,
                new Supplier() {
                    @Override
                    public Object get() {
                        return getWxAppId();
                    }

                    public String getWxAppId() {
                        // The helper is named getWxAppId but forwards to config.wxAppId().
                        return config.wxAppId();
                    }
                }
        );
        // The built value set is handed back in SparseArray form, keyed 264101 to 264111.
        return builder.build().sparseArray();
    }
}
