package unnamed;

/**
 * What the host app tells the SDK about itself and its privacy settings: its keys, channel,
 * version, region, carrier, and the mode that decides which device ids may be read (0 reads
 * all; 2 and 3 read fewer).
 */
public interface AdRiskPolicy {
    int getMode();

    boolean isDisabled();

    String getStoredId();

    String getAppKey();

    String getChannel();

    String getSubChannel();

    String getVersion();

    String getRegion();

    int getSDKVersionCode();

    String getSlotType();

    String getPlatform();

    String getCarrier();

    String getOperator();

    String getExtraId();

    /** A user agent the host sets in place of the device's id ("" for none). */
    String getCustomUserAgent();

    boolean isDebug();

    /** The key under which a debug build keeps its own device id. */
    String getIdKey();

    /** Whether no device id may be read at all. */
    boolean isAnonymous();

    boolean isImeiBlocked();

    android.app.Application getApplication();

    /** Whether the host's own event sink is switched off (EventLogger then takes the events). */
    boolean isCustomSinkDisabled();

    /** The host's own event sink, made by ServiceLocator; null for none. */
    Class<? extends EventSink> getCustomSinkClass();
    /** Whether the host's risk control holds the SDK's events back for now (EventTracker keeps them pending). */
    boolean isEnabled();
    /** Hands an event (name and data) to the host's risk control. */
    void addObserver(String eventName, org.json.JSONObject params);
}
