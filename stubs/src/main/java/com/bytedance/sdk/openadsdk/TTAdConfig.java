package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import java.util.Map;

/** Stand-in for the Pangle (CSJ) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class TTAdConfig implements AdConfig {
    private final Builder b;

    TTAdConfig(Builder builder) {
        b = builder;
    }

    @Override
    public String getAppId() {
        return b.appId;
    }

    @Override
    public String getAppName() {
        return b.appName;
    }

    @Override
    public boolean isPaid() {
        return false;
    }

    @Override
    public String getKeywords() {
        return null;
    }

    @Override
    public String getData() {
        return b.data;
    }

    @Override
    public int getTitleBarTheme() {
        return b.titleBarTheme;
    }

    @Override
    public boolean isAllowShowNotify() {
        return b.allowShowNotify;
    }

    @Override
    public boolean isDebug() {
        return b.debug;
    }

    @Override
    public int[] getDirectDownloadNetworkType() {
        return b.directDownloadNetworkType;
    }

    @Override
    public boolean isSupportMultiProcess() {
        return b.supportMultiProcess;
    }

    @Override
    public TTCustomController getCustomController() {
        return b.customController;
    }

    @Override
    public int getPluginUpdateConfig() {
        return 0;
    }

    @Override
    public int getAgeGroup() {
        return 0;
    }

    @Override
    public int getThemeStatus() {
        return 0;
    }

    @Override
    public IMediationConfig getMediationConfig() {
        return null;
    }

    @Override
    public boolean isUseMediation() {
        return false;
    }

    @Override
    public Map<String, Object> getInitExtra() {
        return null;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private String data;
        private int titleBarTheme;
        private boolean allowShowNotify;
        private boolean debug;
        private int[] directDownloadNetworkType;
        private boolean supportMultiProcess;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            titleBarTheme = theme;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            allowShowNotify = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            directDownloadNetworkType = types;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            supportMultiProcess = support;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
