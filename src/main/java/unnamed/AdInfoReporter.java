package unnamed;

/**
 * What the last loaded ad's network told of it (bid, ad and creative), kept for the report of the
 * load that {@link #reportParams(String)} writes.
 */
public final class AdInfoReporter {
    private static final String TAG = "AdInfoReporter";
    private static String bidId;
    private static String fallbackId;
    private static String adId;
    private static String adType;
    private static String productId;
    private static String creativeTitle;
    private static String desc;
    private static String appName;
    private static String privacyInfo;
    private static String requestId;
    private static String adSource;
    private static String sourceName;
    private static String placementId;
    private static String priceValue;
    private static String pluginVersion;
    private static String configValue;
    private static String corporationName;
    private static String appPackageName;
    private static String extraInfo;
    private static String sdkVersion;

    private AdInfoReporter() {
    }

    public static void setBidId(String value) {
        bidId = value;
    }

    public static void setFallbackId(String value) {
        fallbackId = value;
    }

    public static void setAdId(String value) {
        adId = value;
    }

    public static void setAdType(String value) {
        adType = value;
    }

    public static void setProductId(String value) {
        productId = value;
    }

    public static void setCreativeTitle(String value) {
        creativeTitle = value;
    }

    public static void setDesc(String value) {
        desc = value;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setCorporationName(String value) {
        corporationName = value;
    }

    public static void setAppPackageName(String value) {
        appPackageName = value;
    }

    public static void setExtraInfo(String value) {
        extraInfo = value;
    }

    public static void setRequestId(String value) {
        requestId = value;
    }

    public static void setAdSource(String value) {
        adSource = value;
    }

    public static void setSourceName(String value) {
        sourceName = value;
    }

    public static void setPlacementId(String value) {
        placementId = value;
    }

    public static void setPriceValue(String value) {
        priceValue = value;
    }

    public static void setPluginVersion(String value) {
        pluginVersion = value;
    }

    public static void setConfigValue(String value) {
        configValue = value;
    }

    public static void setPrivacyInfo(String value) {
        privacyInfo = value;
    }

    public static void setSdkVersion(String value) {
        sdkVersion = value;
    }

    /** Logs what is known of the ad from [source]. */
    public static void reportParams(String source) {
        Logger3.debug(TAG, source + " bid=" + bidId + " fallback=" + fallbackId + " ad=" + adId + " type=" + adType
                + " product=" + productId + " title=" + creativeTitle + " desc=" + desc + " app=" + appName
                + " corporation=" + corporationName + " package=" + appPackageName + " extra=" + extraInfo
                + " request=" + requestId + " source=" + adSource + " name=" + sourceName + " placement=" + placementId
                + " price=" + priceValue + " plugin=" + pluginVersion + " config=" + configValue
                + " privacy=" + privacyInfo + " sdk=" + sdkVersion);
    }
}
