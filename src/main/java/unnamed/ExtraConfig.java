package unnamed;

import java.util.List;

/**
 * The SDK's app config as its config server answers it (JsonParser fills it) and as AppConfigManager hands it to
 * each ResultCallback: the status code (200 answered, 500 failed, -1 no network, -2 switched off), the session
 * url, whether the user counts as logged in, the config version, whether ads are enabled, whether the pay check
 * passed, and the switches the server sends with it.
 */
public class ExtraConfig {
    public int statusCode;
    public String url;
    public boolean loggedIn;
    public int version;
    public boolean enabled;
    public boolean valid;
    public String id;
    public int type;
    public int count;
    public SyncState2 syncState;
    public boolean hidden;
    public String source;
    public boolean forced;
    public List<String> values;
    public long interval;
}
