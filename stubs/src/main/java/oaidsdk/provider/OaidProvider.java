package oaidsdk.provider;

/** Stand-in for the OAID SDK's provider type (the SDK is not served): where the OAID comes from. */
public interface OaidProvider {
    /** The OAID, or an exception saying why there is none. */
    String queryOaid() throws Exception;
}
