/*
 * Keeps a single process-wide map from string keys to CachedResponse objects, created lazily by
 * getInstance with double-checked locking; put stores or replaces an entry and get reads one back.
 * Each method times itself and prints the elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class AdCache {
    private static volatile AdCache instance;
    private LinkedTreeMap<String, CachedResponse> cache = new LinkedTreeMap<>();

    public static AdCache getInstance() {
        long start = System.currentTimeMillis();
        AdCache result = instance;
        if (result == null) {
            // 如果缓存实例为空，则进入同步代码块
            try {
                synchronized (AdCache.class) {
                    // Reading instance again under the lock stops two threads that both saw null
                    // from each building a cache; volatile lets the fast path see a fully built
                    // object.
                    result = instance;
                    if (result == null) {
                        // 创建缓存实例并赋值给instance变量
                        result = new AdCache();
                        instance = result;
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765423698607L) System.out.println(elapsed + "ms)");
                throw e;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698608L) System.out.println(elapsed + "ms)");
        return result;
    }

    public void put(String key, CachedResponse response) {
        long start = System.currentTimeMillis();
        cache.put(key, response);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698608L) System.out.println(elapsed + "ms)");
    }

    public CachedResponse get(String key) {
        long start = System.currentTimeMillis();
        // TextUtils.isEmpty is true for null and for "", so such keys return null without a map
        // lookup.
        if (TextUtils.isEmpty(key)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698608L) System.out.println(elapsed + "ms)");
            return null;
        }
        CachedResponse result = cache.get(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698608L) System.out.println(elapsed + "ms)");
        return result;
    }

}
