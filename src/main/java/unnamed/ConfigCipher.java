package unnamed;

/** The Alipay security SDK's stored-config reader (served in alipaysdk-android), as its local copy names it. */
public final class ConfigCipher {
    private ConfigCipher() {
    }

    /** The stored config (JSON) of the key, or null. */
    public static String decode(String key) {
        return com.alipay.sdk.m.g0.b.a(key);
    }
}
