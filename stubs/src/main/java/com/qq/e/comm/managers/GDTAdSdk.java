package com.qq.e.comm.managers;

import android.content.Context;

import java.util.Map;

import standin.ads.StandInAds;

/** Stand-in for the GDT (Tencent Ads) SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class GDTAdSdk {
    private static String appId;
    private static final Manager MANAGER = new Manager();

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    /** The SDK's manager: bidding tokens for server-side bidding. */
    public static class Manager {
        public String getBuyerId(Map<String, Object> extra) {
            return "gdt-buyer-" + appId;
        }

        public String getSDKInfo(String placementId) {
            return "gdt-sdk-info-" + placementId;
        }
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        StandInAds.post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onStartFailed(new IllegalStateException("initWithoutStart was not called"));
            } else {
                StandInAds.markStarted(StandInAds.GDT);
                listener.onStartSuccess();
            }
        });
    }

    public static Manager getGDTAdManger() {
        return MANAGER;
    }
}
