/*
 * Callback receiving an ad instance together with its cache entry information.
 */
package unnamed;

public interface AdBinder {
    void onResult(AdInstance2 adData, CacheEntryInfo adInfo);
}
