/*
 * Holds app credential and client settings as public mutable fields; the shared instance comes
 * from InstanceRegistry, looked up by class.
 */
package unnamed;

public class AppConfig extends BaseInfo {
    public String appId;
    public String secret;
    public String apiKey;
    public String token;
    public String region;
    public String endpoint;
    public String userAgent;
    public String locale;
    public String clientId;

    public static AppConfig getInstance() {
        return InstanceRegistry.get(AppConfig.class);
    }
}
