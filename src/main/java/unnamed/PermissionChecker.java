package unnamed;

/** Reads a system property (android.os.SystemProperties is hidden API, so it is reached by reflection). */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static String getProperty(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
            return value == null ? defaultValue : (String) value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }
}
