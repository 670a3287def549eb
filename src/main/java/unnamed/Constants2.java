package unnamed;

/** Addresses of the in-house ad service, on the backend the setting zycz.backend names. */
public final class Constants2 {

    private Constants2() {
    }

    private static String base() {
        return System.getProperty(ApiPaths.BACKEND_PROPERTY, "") + "/api/meteor";
    }

    public static String getMaterialUrl() {
        return base() + "/material";
    }

    public static String getReportUrl() {
        return base() + "/report";
    }

    public static String getLandInfoUrl() {
        return base() + "/land";
    }
}
