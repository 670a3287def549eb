package unnamed;

/**
 * A position's kept ad under one ad id (AdConfig4.getCacheEntry): the report record of the kept
 * source, and whether a request used it already in place of a new load.
 */
public class AdCacheEntry {
    private final CachedResponse response;
    private boolean used;

    public AdCacheEntry(CachedResponse response) {
        this.response = response;
    }

    public CachedResponse getResponse() {
        return response;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
