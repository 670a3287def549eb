/*
 * Holds build, version, channel and display strings; getInstance fetches the registry's copy keyed
 * by class.
 */
package unnamed;

public class AppInfo3 extends BaseInfo {
    public String buildId;
    public String versionName;
    public String channel;
    public String displayName;

    public static AppInfo3 getInstance() {
        return InstanceRegistry.get(AppInfo3.class);
    }
}
