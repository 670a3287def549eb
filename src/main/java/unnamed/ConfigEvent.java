package unnamed;

/** Posted on the EventBus when AdConfigManager2 has applied the ad server's global config (null when none was had). */
public class ConfigEvent {
    public final AdServerConfig config;

    public ConfigEvent(AdServerConfig config) {
        this.config = config;
    }
}
