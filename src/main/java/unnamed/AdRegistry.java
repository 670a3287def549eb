/*
 * Coordinates ad loads per position id so that only one request per id loads while later requests
 * for the same id wait and then share its outcome. Each id maps to a list of entries: the first
 * entry enqueued into an empty list becomes the loader, and a listener attached to that request
 * handles its outcome. On failure, each waiter's callback is told the error; on success, the
 * loaded loader is handed to every waiter. The list is then dropped from the map. The callers
 * `canLoad` and `cancelAll` consult or tear down this state, and `detachWaiters` is the shared
 * step that strips the loading request out of its list.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdRegistry {

    /**
     * Keyed by position id; the list is copy-on-write so the listener can iterate a snapshot while
     * `enqueue` keeps appending waiters from other threads.
     */
    private final Map<String, CopyOnWriteArrayList<CacheEntry>> queues = new ConcurrentHashMap<>();

    /**
     * Holder idiom: the JVM initialises `instance` once, the first time this nested class is used,
     * so no explicit locking is needed.
     */
    public static class InstanceHolder {
        private static final AdRegistry instance = new AdRegistry();

        private InstanceHolder() {
        }

        public static AdRegistry getInstance() {
            long timestamp = System.currentTimeMillis();
            AdRegistry instance = InstanceHolder.instance;
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698674L) {
                System.out.println(elapsed + "");
            }
            return instance;
        }
    }

    /**
     * Delegates to the holder, so every call returns the same registry.
     */
    public static AdRegistry getInstance() {
        long timestamp = System.currentTimeMillis();
        AdRegistry instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1765423698675L) {
            System.out.println(elapsed + "");
        }
        return instance;
    }


    /**
     * Returns false when the caller should load the ad itself or drop the call, and true when it
     * was queued behind an in-flight load for the same key. The listener and `detachWaiters` find
     * the list through `request.getPositionId()`, so `key` must equal that id or the waiters will
     * never be notified.
     */
    public boolean enqueue(String key, AdConfig4 request) {
        long timestamp = System.currentTimeMillis();
        if (TextUtils.isEmpty(key)) {
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return false;  // 防御性校验
        }

        // 获取或创建队列
        CopyOnWriteArrayList<CacheEntry> entries;
        // A fresh list is stored in the map only in the else branch; the list made inside the null
        // check is used locally but not put back.
        if (queues.containsKey(key)) {
            entries = queues.get(key);
            if (entries == null) {
                entries = new CopyOnWriteArrayList<>();
            }
        } else {
            entries = new CopyOnWriteArrayList<>();
            queues.put(key, entries);
        }

        // Entries compare by their request, so this temporary entry is what `contains` and
        // `indexOf` match against.
        CacheEntry cacheEntry = new CacheEntry();
        cacheEntry.setRequest(request);

        // An empty list means no load is in flight for this key, so this request becomes the
        // loader.
        if (entries.isEmpty()) {
            // 首次请求逻辑
            cacheEntry.setLoading(true);  // 标记加载状态

            // 添加加载监听器
            request.addListener(new RequestListener(request) {
                // Runs when the loading request fails; it forwards the same error to every waiter
                // but not to the loader itself.
                @Override
                public void onAdFailed(String error) {
                    long timestamp = System.currentTimeMillis();
                    // Returns the live list with the loader's own entry removed, or null when that
                    // list is empty. With no waiters, the method returns early and the empty list
                    // stays mapped, so the next `enqueue` for that key starts a new load.
                    List<CacheEntry> waiters = AdRegistry.this.detachWaiters(request);
                    if (waiters == null) {
                        long elapsed = System.currentTimeMillis() - timestamp;
                        if (elapsed > 1765423698674L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                    // 通知所有等待者
                    for (CacheEntry entry : waiters) {
                        AdConfig4 req = entry.getRequest();
                        req.getCallback().onAdFailed(error);
                    }
                    // Dropping the key ends this round; a later `enqueue` creates a new list and a
                    // new loader.
                    queues.remove(request.getPositionId());
                    long elapsed = System.currentTimeMillis() - timestamp;
                    if (elapsed > 1765423698674L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onAdLoaded() {
                    long timestamp = System.currentTimeMillis();
                    List<CacheEntry> waiters = AdRegistry.this.detachWaiters(request);
                    if (waiters == null) {
                        long elapsed = System.currentTimeMillis() - timestamp;
                        if (elapsed > 1765423698674L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                    // 获取加载成功的广告
                    AdLoader loader = request.getLoader();
                    // A success callback without a loader is treated as a failure so that waiters
                    // are still released.
                    if (loader != null) {
                        // 为所有等待者分配广告
                        loader.prepareShare();
                        for (CacheEntry entry : waiters) {
                            loader.addShareCount();
                            entry.getRequest().setLoader(loader);
                        }
                        queues.remove(request.getPositionId());
                    } else {
                        // Re-enters the failure path. `detachWaiters` runs again there, and
                        // because the loader's entry is already gone, it returns the same waiters.
                        onAdFailed(StringDecoder.decode(""));
                    }
                    long elapsed = System.currentTimeMillis() - timestamp;
                    if (elapsed > 1765423698674L) {
                        System.out.println(elapsed + "");
                    }
                }
            });

            // Ends with false so the caller goes on to run the load itself; the entry is added
            // only after the listener is attached.
            request.reset();
            entries.add(cacheEntry);
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return false;

        } else {
            // 重复请求检测
            if (entries.contains(cacheEntry)) {
                // 检查是否是完全相同的请求对象
                CacheEntry existing = entries.get(entries.indexOf(cacheEntry));
                // The very same request object being enqueued again is ignored rather than added
                // twice.
                if (existing.getRequest() == request) {
                    long elapsed = System.currentTimeMillis() - timestamp;
                    if (elapsed > 1765423698675L) {
                        System.out.println(elapsed + "");
                    }
                    return false;  // 忽略完全相同的请求
                }

                // 如果正在加载中，则忽略
                if (existing.isLoading()) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    long elapsed = System.currentTimeMillis() - timestamp;
                    if (elapsed > 1765423698675L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            }

            // 加入等待队列
            entries.add(cacheEntry);
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return true;

        }
    }

    
    /**
     * Returns true (go ahead and load) when there is no id, no loader, or the loader is stopped.
     * It returns false while the loader is loading or already holds a loaded ad.
     */
    public boolean canLoad(AdConfig4 request) {
        long timestamp = System.currentTimeMillis();
        String key = request != null ? request.getPositionId() : null;
        if (key == null) {
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        AdLoader loader = request.getLoader();
        // A stopped loader counts as absent, so a fresh load is allowed.
        if (loader == null || loader.stopped) {
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        if (loader.isLoading()) {
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (loader.hasLoaded()) {
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1765423698675L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Fails every waiter queued for this request's id and forgets the id; the request's own entry
     * is removed by `detachWaiters`, so its callback is not failed here.
     */
    public void cancelAll(AdConfig4 request) {
        long timestamp = System.currentTimeMillis();
        String key = request != null ? request.getPositionId() : null;
        if (key == null) {
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        List<CacheEntry> detached = detachWaiters(request);
        if (detached != null) {
            for (CacheEntry entry : detached) {
                AdConfig4 cfg = entry.getRequest();
                cfg.getCallback().onAdFailed(StringDecoder.decode(""));
            }
        }
        // Removed even when `detachWaiters` returned null, so an empty leftover list is cleared as
        // well.
        queues.remove(key);
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1765423698675L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Removes the entry equal to `request` from its id's list and returns what remains. It returns
     * null when the id is null, unmapped, or maps to an empty list. The list is checked for
     * emptiness before the removal, so the result can be an empty list when the request was the
     * only entry.
     */
    private List<CacheEntry> detachWaiters(AdConfig4 request) {
        long timestamp = System.currentTimeMillis();
        String key = request.getPositionId();
        if (key == null) {
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return null;
        } else if (!queues.containsKey(key)) {
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return null;
        } else {
            CopyOnWriteArrayList<CacheEntry> currentRequests = queues.get(key);
            if (currentRequests == null || currentRequests.isEmpty()) {
                long elapsed = System.currentTimeMillis() - timestamp;
                if (elapsed > 1765423698675L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }
            else {
                CacheEntry cacheEntry = new CacheEntry();
                cacheEntry.setRequest(request);
                // Removal uses `CacheEntry.equals`, so any entry whose request equals this one is
                // removed, not only the same object.
                currentRequests.remove(cacheEntry);
                long elapsed = System.currentTimeMillis() - timestamp;
                if (elapsed > 1765423698675L) {
                    System.out.println(elapsed + "");
                }
                // The returned list is the one still stored in the map. Callers iterate it and
                // then remove the key, and copy-on-write iteration sees a fixed snapshot.
                return currentRequests;
            }
        }
    }

    /**
     * Wraps one queued request plus a flag marking the entry that owns the in-flight load.
     */
    public static class CacheEntry {
        private AdConfig4 request;
        private boolean loading;

        /**
         * Private, so entries are only created by the registry itself.
         */
        private CacheEntry() {
        }

        public AdConfig4 getRequest() {
            long timestamp = System.currentTimeMillis();
            AdConfig4 request = this.request;
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return request;
        }

        public AdConfig4 setRequest(AdConfig4 request) {
            long timestamp = System.currentTimeMillis();
            this.request = request;
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return request;
        }

        public boolean isLoading() {
            long timestamp = System.currentTimeMillis();
            boolean loading = this.loading;
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return loading;
        }

        public boolean setLoading(boolean loading) {
            long timestamp = System.currentTimeMillis();
            this.loading = loading;
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return loading;
        }

        /**
         * Two entries are equal when their requests are equal; the loading flag is ignored. A null
         * `request` on this side would throw here.
         */
        @Override
        public boolean equals(final Object obj) {
            long timestamp = System.currentTimeMillis();
            if (this == obj) {
                long elapsed = System.currentTimeMillis() - timestamp;
                if (elapsed > 1765423698675L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
            if (!(obj instanceof CacheEntry)) {
                long elapsed = System.currentTimeMillis() - timestamp;
                if (elapsed > 1765423698675L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            CacheEntry e = (CacheEntry) obj;
            boolean isEqu = this.request.equals(e.request);
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return isEqu;
        }

        /**
         * Hash matches `equals` by delegating to the request, which keeps list lookups consistent.
         */
        @Override
        public int hashCode() {
            long timestamp = System.currentTimeMillis();
            int hashCode = this.request.hashCode();
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1765423698675L) {
                System.out.println(elapsed + "");
            }
            return hashCode;
        }
    }

    /**
     * Carries the request the listener was registered for; `enqueue`'s anonymous subclass reads
     * the captured `request` rather than this field.
     */
    public static class RequestListener extends TimingAdListener {
        public final AdConfig4 request;

        public RequestListener(AdConfig4 request) {
            this.request = request;
        }
    }

}
