package unnamed;

/** The Alipay security SDK's storage check (served in alipaysdk-android), as its local copy names it. */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static boolean isExternalStorageWritable() {
        return com.alipay.sdk.m.g0.c.a();
    }
}
