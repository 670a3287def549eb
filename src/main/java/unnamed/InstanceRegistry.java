package unnamed;

import java.util.Locale;

/** Hands out the text bundle of a class for the default locale. */
public final class InstanceRegistry {
    private InstanceRegistry() {
    }

    public static <T extends BaseInfo> T get(Class<T> type) {
        return LocaleInstanceCache.getInstance(Locale.getDefault(), type);
    }

    public static <T extends BaseInfo> T obtain(Class<T> type) {
        return get(type);
    }
}
