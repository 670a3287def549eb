package unnamed;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The ad plugin's version as a number: the digits of its version name ("6.8.0.3" is 6803), read once from the
 * SDK. The plugin protocol's array layout depends on it.
 */
public final class PluginVersion {
    private static volatile PluginVersion instance;
    private final int value;

    private PluginVersion(int value) {
        this.value = value;
    }

    public static PluginVersion getInstance() {
        if (instance == null) {
            synchronized (PluginVersion.class) {
                if (instance == null) instance = new PluginVersion(parse(TTAdSdk.getAdManager().getPluginVersion()));
            }
        }
        return instance;
    }

    static int parse(String versionName) {
        if (versionName == null) return 0;
        String digits = versionName.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return 0;
        try {
            return Integer.parseInt(digits.length() > 9 ? digits.substring(0, 9) : digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getValue() {
        return value;
    }
}
