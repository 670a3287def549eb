package unnamed;

/** URLs of the SDK's backend services. */
public final class CipherUtils {
    private CipherUtils() {
    }

    /** The URL of [path] of the backend [service] under [rootUrl]. */
    public static String buildUrl(String rootUrl, String service, String path) {
        StringBuilder url = new StringBuilder(rootUrl == null ? "" : rootUrl);
        if (url.length() > 0 && url.charAt(url.length() - 1) != '/') url.append('/');
        url.append(service);
        if (path != null && !path.startsWith("/")) url.append('/');
        if (path != null) url.append(path);
        return url.toString();
    }
}
