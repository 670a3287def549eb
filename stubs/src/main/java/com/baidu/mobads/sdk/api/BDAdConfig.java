package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.ads.StandInAds;

/** Stand-in for the Baidu Mobads SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class BDAdConfig {
    private final String appSid;

    BDAdConfig(Builder builder) {
        appSid = builder.appSid;
    }

    /** Starts the SDK with the app's id. */
    public void init() {
        if (appSid != null && !appSid.isEmpty()) StandInAds.markStarted(StandInAds.BAIDU);
    }

    public static class Builder {
        private String appSid;

        public Builder setAppName(String name) {
            return this;
        }

        public Builder setAppsid(String appSid) {
            this.appSid = appSid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
