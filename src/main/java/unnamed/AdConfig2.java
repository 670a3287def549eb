package unnamed;

/** The ad SDK's configuration from the app: the app id, each ad network's app ids and keys and the SDK's modes. SdkFacade hands it to the mediation and the networks. */
public class AdConfig2 {

    private String appId;
    private String loaderConfig;
    private String channel;
    private String versionName;
    private String splashId;
    private String splashKey;
    private String bidPrice;
    private String placementId;
    private String adSpaceKey;
    private String appKey;
    /** The key of the ad configuration this app asks for, sent beside the app key in the reports. */
    private String configKey;
    private String versionKey;
    private String placementKey;
    private String appIdKey;
    private String appSecretKey;
    private String channelKey;
    private String bidFloor;
    private String secretKey;
    private String appToken;
    private String packageNames;
    private String packageKey;
    private String deepLinkKey;
    private String deepLink;
    private String loaderKey;
    private String loaderName;
    private String timeoutMillis;
    private boolean debugEnv;
    private boolean debugMode;
    private boolean logEnabled;
    private boolean enabled;
    /** Whether the SDK's own event reports (ServerApi.reportEvent) are off. */
    private boolean disabled;
    private boolean active;
    private boolean ready;
    /** The app's name, as the networks' SDKs are told it. */
    private String title;
    /** How often a banner changes its ad, in seconds (0: it does not). */
    private int refreshInterval;
    /** Each network's app ids, by the network's key. */
    private final java.util.Map<String, java.util.List<String>> appIdLists = new java.util.HashMap<>();
    /** The signed-in session's token, as the app config hands it on. */
    private String sessionToken;
    /** The host app's pay check (none unless the host hands one in). */
    private PayManager payManager;
    /** Whether the privacy dialog shows whatever the app config says (SwitchManager). */
    private boolean privacyDialogForced;
    /** The regions where the privacy check is not needed. */
    private java.util.List<String> regionList;
    /** 0: the privacy check runs; other modes skip it. */
    private int privacyMode;
    /** Told when the user withdraws the privacy consent (none unless the host hands one in). */
    private RevokeListener revokeListener;

    /** Hears the user withdraw the privacy consent. */
    public interface RevokeListener {
        void onRevoke();
    }

    /** How many of the app's processes may run the SDK (ReportHelper's start-up report). */
    private int maxCount = 1;
    /** Whether the SDK keeps loaded ads for later (ReportHelper's start-up report). */
    private boolean cacheable;
    /** The tags the host marks this build with (ReportHelper's start-up report). */
    private String[] tags;
    /** Whether the device report carries the device's location (DeviceReporter). */
    private boolean configOn;

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public String[] getTags() {
        return tags;
    }

    public boolean isConfigOn() {
        return configOn;
    }

    /** The device-id service's key (DeviceIdManager): none, and the service does not start. */
    private String apiKey;
    /** Told when the device's id came in (none unless the host hands one in). */
    private MessageListener listener;

    /** The host's own event sink (none unless the host hands one in). */
    private Class<? extends EventSink> activityClass;
    /** The region the host runs in, for the device report. */
    private String region;

    public Class<? extends EventSink> getActivityClass() {
        return activityClass;
    }

    public String getRegion() {
        return region;
    }

    public String getApiKey() {
        return apiKey;
    }

    public MessageListener getListener() {
        return listener;
    }

    public boolean isPrivacyDialogForced() {
        return privacyDialogForced;
    }

    public java.util.List<String> getRegionList() {
        return regionList;
    }

    public int getPrivacyMode() {
        return privacyMode;
    }

    public RevokeListener getRevokeListener() {
        return revokeListener;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLoaderConfig() {
        return loaderConfig;
    }

    public void setLoaderConfig(String loaderConfig) {
        this.loaderConfig = loaderConfig;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getSplashId() {
        return splashId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public String getSplashKey() {
        return splashKey;
    }

    public void setSplashKey(String splashKey) {
        this.splashKey = splashKey;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getAdSpaceKey() {
        return adSpaceKey;
    }

    public void setAdSpaceKey(String adSpaceKey) {
        this.adSpaceKey = adSpaceKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getVersionKey() {
        return versionKey;
    }

    public void setVersionKey(String versionKey) {
        this.versionKey = versionKey;
    }

    public String getPlacementKey() {
        return placementKey;
    }

    public void setPlacementKey(String placementKey) {
        this.placementKey = placementKey;
    }

    public String getAppIdKey() {
        return appIdKey;
    }

    public void setAppIdKey(String appIdKey) {
        this.appIdKey = appIdKey;
    }

    public String getAppSecretKey() {
        return appSecretKey;
    }

    public void setAppSecretKey(String appSecretKey) {
        this.appSecretKey = appSecretKey;
    }

    public String getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public String getBidFloor() {
        return bidFloor;
    }

    public void setBidFloor(String bidFloor) {
        this.bidFloor = bidFloor;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getPackageNames() {
        return packageNames;
    }

    public void setPackageNames(String packageNames) {
        this.packageNames = packageNames;
    }

    public String getPackageKey() {
        return packageKey;
    }

    public void setPackageKey(String packageKey) {
        this.packageKey = packageKey;
    }

    public String getDeepLinkKey() {
        return deepLinkKey;
    }

    public void setDeepLinkKey(String deepLinkKey) {
        this.deepLinkKey = deepLinkKey;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getLoaderKey() {
        return loaderKey;
    }

    public void setLoaderKey(String loaderKey) {
        this.loaderKey = loaderKey;
    }

    public String getLoaderName() {
        return loaderName;
    }

    public void setLoaderName(String loaderName) {
        this.loaderName = loaderName;
    }

    public String getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(String timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public boolean isDebugEnv() {
        return debugEnv;
    }

    public void setDebugEnv(boolean debugEnv) {
        this.debugEnv = debugEnv;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /** Whether the SDK has been started with this configuration. */
    public boolean isSdkReady() {
        return ready;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The network's app ids (null when the configuration has none for its key). */
    public java.util.List<String> getAppIdList(String key) {
        return appIdLists.get(key);
    }

    public void setAppIdList(String key, java.util.List<String> appIds) {
        appIdLists.put(key, appIds);
    }

    public String getConfigKey() {
        return configKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public PayManager getPayManager() {
        return payManager;
    }

    public void setPayManager(PayManager payManager) {
        this.payManager = payManager;
    }
}
