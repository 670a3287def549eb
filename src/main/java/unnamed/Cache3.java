package unnamed;

import androidx.annotation.Nullable;

import com.android.volley.Header;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface Cache3 {
    /**
     * Retrieves an entry from the cache.
     * @param key Cache key
     * @return The cached entry, or null in the event of a cache miss
     */
    @Nullable
    Cache3.CacheEntry get(String key);

    /**
     * Adds or replaces an entry to the cache.
     * @param key Cache key
     * @param entry Data to store and its metadata
     */
    void put(String key, Cache3.CacheEntry entry);

    /**
     * Performs any actions needed to initialize the cache.
     */
    void initialize();

    /**
     * Invalidates an entry in the cache.
     * @param key Cache key
     * @param fullExpire True to fully expire the entry, false to soft expire
     */
    void invalidate(String key, boolean fullExpire);

    /**
     * Removes an entry from the cache.
     * @param key Cache key
     */
    void remove(String key);

    /**
     * Empties the cache.
     */
    void clear();

    /**
     * Data and metadata for an entry returned by the cache.
     */
    class CacheEntry {
        /** The data returned from cache. */
        public byte[] data;
        
        /** The headers that may be returned along with the data. */
        public Map<String, String> responseHeaders = Collections.emptyMap();
        
        /**
         * Unlike responseHeaders, which starts as an empty map, this list starts null.
         */
        public List<Header> headers;
        /** Time after which the entry is expired. */
        public long ttl;
        
        /** Time after which the entry needs a refresh. */
        public long softTtl;
        
        public long responseTime;
        
        public long serverDate;
        public String etag;



        /** Returns true if the entry has expired. */
        public boolean isExpired() {
            // Reads the wall clock. Pass a fixed time to isExpiredAt for repeatable checks.
            return this.isExpiredAt(System.currentTimeMillis());
        }

        /** Returns true if a refresh is needed from the original data source. */
        public boolean isSoftExpired() {
            return this.isSoftExpiredAt(System.currentTimeMillis());
        }

        /**
         * Uses millisecond times. An entry whose ttl equals now is not yet expired: with ttl 1000,
         * now 1000 gives false and now 1001 gives true.
         */
        public boolean isExpiredAt(long now){
            return this.ttl < now;
        }

        /**
         * Same strict comparison, against softTtl. The entry can be soft-expired while isExpiredAt
         * is still false.
         */
        public boolean isSoftExpiredAt(long now){
            return this.softTtl < now;
        }

    }
}
