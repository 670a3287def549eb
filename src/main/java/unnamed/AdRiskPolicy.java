package unnamed;

/**
 * What the host app tells the SDK about itself and its privacy settings: its keys, channel,
 * version, region, carrier, and the mode that decides which device ids may be read (0 reads
 * all; 2 and 3 read fewer).
 */
public interface AdRiskPolicy {
    int getMode();

    /** Whether the device report leaves out the device id. */
    default boolean isDisabled() { return false; }

    String getStoredId();

    String getAppKey();

    String getChannel();

    default String getSubChannel() { return ""; }

    String getVersion();

    String getRegion();

    int getSDKVersionCode();

    default String getSlotType() { return ""; }

    default String getPlatform() { return ""; }

    default String getCarrier() { return ""; }

    default String getOperator() { return ""; }

    default String getExtraId() { return ""; }

    /** A user agent the host sets in place of the device's id ("" for none). */
    String getCustomUserAgent();

    boolean isDebug();

    /** The key under which a debug build keeps its own device id. */
    String getIdKey();

    /** Whether no device id may be read at all. */
    default boolean isAnonymous() { return false; }

    default boolean isImeiBlocked() { return false; }

    android.app.Application getApplication();

    /** Whether the host's own event sink is switched off (EventLogger then takes the events). */
    boolean isCustomSinkDisabled();

    /** The host's own event sink, made by ServiceLocator; null for none. */
    Class<? extends EventSink> getCustomSinkClass();
    /** Whether the host's risk control holds the SDK's events back for now (EventTracker keeps them pending). */
    boolean isEnabled();
    /** Hands an event (name and data) to the host's risk control. */
    void addObserver(String eventName, org.json.JSONObject params);

    String getUserId();

    String getSessionId();

    /** The events the ad server's config lists for the report. */
    java.util.List<String> getReportList();

    boolean isUploadEnabled();

    boolean isUploadReady();

    boolean isPrivacyAccepted();

    void uploadEvent(org.json.JSONObject result);

    String getToken();

    void attachApplication(android.app.Application application);

    String getAndroidId();

    String getAppName();

    String getPackageLabel();

    String getDeviceBrand();

    org.json.JSONObject getExtraJson();

    int getVersionCode();

    int getNetworkType();

    boolean isOnline();

    void init(android.content.Context context, String config);

    boolean isSdkReady();
}
