package unnamed;

/** The Alipay security SDK's storage cipher (served in alipaysdk-android), as its local copy names it. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String getKey() {
        return com.alipay.sdk.m.e0.c.a();
    }

    public static String encrypt(String key, String value) {
        return com.alipay.sdk.m.e0.c.a(key, value);
    }

    public static String decrypt(String key, String value) {
        return com.alipay.sdk.m.e0.c.b(key, value);
    }
}
