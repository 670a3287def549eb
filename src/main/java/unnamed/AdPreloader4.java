/*
 * Caches ad loaders per placement id and preloads them in the background, with at most five loads
 * running at once. A request goes through doLoad, which skips placements whose loader is cached
 * and fresh or already in flight, queues it when five requests are active, and otherwise marks it
 * active and starts an AdConfig4 whose listener stores the result. Each finished load, whether it
 * succeeds or fails, clears its active entry, starts one queued request and runs preloadAll.
 * preloadAll reloads stale loaders at most once per expiry interval, and only when nothing is
 * active or queued. Callers get the single instance from getInstance and read results through
 * getLoader.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloader4 {
    private static final String TAG = StringDecoder.decode("");
    private static final int MAX_CONCURRENT_LOADS = 5;

    private static volatile AdPreloader4 instance;

    /**
     * Loaded ad loaders keyed by placement id; entries stay in the map after they go stale, and
     * getLoader hides them rather than removing them.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Time in milliseconds when each placement's loader was stored; needsRefresh measures age from
     * it.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * Requests currently loading; isPending, addToActive and removeActiveByKey take lock around
     * it, and a request counts as pending by placement id, not by object identity.
     */
    private volatile Set<AdRequest> activeRequests = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Requests that arrived while five loads were active; it is not de-duplicated, so one
     * placement can appear more than once, and doLoad re-checks each one when it is polled.
     */
    private Queue<AdRequest> queue = new LinkedBlockingQueue<>();
    /**
     * Static, so it is shared by every instance; 45 minutes is 2,700,000 ms, and it serves both as
     * the loader lifetime and as the minimum gap between preloadAll sweeps.
     */
    private static long expireMillis = TimeUnit.MINUTES.toMillis(45);
    /**
     * Starts at 0, so the first preloadAll call passes the interval check.
     */
    private volatile long lastCheckTime;

    /**
     * Returns true when any active request has the same placement id as key, so two separate
     * AdRequest objects for one placement count as the same load.
     */
    private boolean isPending(AdRequest key) {long __t0=System.currentTimeMillis();
        lock.readLock().lock();
        try {
            for (AdRequest request : activeRequests) {
                if (request.getPlacementId().equals(key.getPlacementId())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
            {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};
        }
    }

    /**
     * Stale when no load time is stored or the age has reached expireMillis; e.g. stored at 1,000
     * with a 45-minute expiry, the loader is stale from 2,701,000 on.
     */
    private boolean needsRefresh(String key) {long __t0=System.currentTimeMillis();
        Long loadTime = loadTimes.get(key);
        boolean refresh = loadTime == null || System.currentTimeMillis() - loadTime >= expireMillis;
        {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return refresh;
    }

    private void addToActive(AdRequest key) {long __t0=System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            activeRequests.add(key);
        } finally {
            lock.writeLock().unlock();
            {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};
        }
    }

    /**
     * Removes every active request with this placement id; matches are collected first and removed
     * after the loop, because removing from a HashSet while iterating it throws
     * ConcurrentModificationException.
     */
    private void removeActiveByKey(String key) {long __t0=System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            List<AdRequest> list = new ArrayList<>();
            for (AdRequest request : activeRequests) {
                if (request.getPlacementId().equals(key)){
                    list.add(request);
                }
            }
            activeRequests.removeAll(list);
        } finally {
            lock.writeLock().unlock();
            {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};
        }
    }

    private void preloadAll() {long __t0=System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Throttles the sweep to at most once per expiry interval.
        if (now - lastCheckTime < expireMillis) return;

        // Sweeps only when idle, so it never competes with running or queued loads.
        if (activeRequests.size() != 0) return;
        if (queue.size() != 0) return;

        Logger3.info(TAG, StringDecoder.decode(""));
        // Set before the loop, so even if no top activity is found below, the next sweep still
        // waits a full interval.
        lastCheckTime = now;
        // 重新加载缺失或已过期的广告
        for (String key : loaders.keySet()) {
            // Only keys already present in loaders are visited, so the sweep renews stale loaders;
            // placements that were never loaded or were removed are not picked up here.
            if (loaders.get(key) == null || needsRefresh(key)) {
                Activity activity = AppContext2.getTopActivity();
                if (activity != null) {
                    AdLoader loader = loaders.get(key);
                    if (loader != null) {
                        // load re-checks freshness, pending status and capacity, so a sweep
                        // request may still be skipped or queued.
                        this.load(activity, new AdRequest(key));
                    }
                }
            }
        }
        {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};
    }

    /**
     * Returns the live map itself, so the listener in doLoad can write load times straight into
     * it.
     */
    public static ConcurrentMap getLoadTimes(AdPreloader4 o){long __t0=System.currentTimeMillis();try{return o.loadTimes;}finally{{long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};}}

    /**
     * Returns the live loader map, which the listener in doLoad writes into.
     */
    public static ConcurrentMap getLoaders(AdPreloader4 o){long __t0=System.currentTimeMillis();try{return o.loaders;}finally{{long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};}}

    private void enqueue(AdRequest key) {long __t0=System.currentTimeMillis();try{queue.add(key);}finally{{long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};}}
    /**
     * Starts at most one queued request; with no top activity the queue is left untouched, and a
     * polled request with an empty placement id is dropped.
     */
    private void loadNextQueued() {long __t0=System.currentTimeMillis();
        Activity activity = AppContext2.getTopActivity();
        if (activity != null) {
            AdRequest key = queue.poll();
            if (key != null && !TextUtils.isEmpty(key.getPlacementId())) {
                // load can put the request back into the queue if five loads are still active.
                load(activity, key);
            }
        }
        {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};
    }
    public static void triggerQueuedLoad(AdPreloader4 o) {long __t0=System.currentTimeMillis();
        o.loadNextQueued();
        {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};
    }
    /**
     * Frees the active slot for every request with this placement id.
     */
    public static void cancelRequest(AdPreloader4 o, String key) {long __t0=System.currentTimeMillis();try{o.removeActiveByKey(key);}finally{{long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};}}

    /**
     * Double-checked locking on the volatile field, so only one instance is created even when
     * threads race on the first call.
     */
    public static AdPreloader4 getInstance() {long __t0=System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdPreloader4.class) {
                if (instance == null) {
                    instance = new AdPreloader4();
                }
            }
        }
        {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return instance;
    }

    /**
     * Returns null both when nothing is cached and when the cached loader is stale; the stale
     * entry stays in the map until it is reloaded or removed.
     */
    public AdLoader getLoader(String key) {long __t0=System.currentTimeMillis();
        AdLoader loader = loaders.get(key);
        if (loader == null || needsRefresh(key)) {
            {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return null;
        }

        {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return loader;
    }


    /**
     * Removes only a fresh loader; for a stale or missing one it returns null and leaves the map
     * unchanged.
     */
    public AdLoader removeLoader(String key) {long __t0=System.currentTimeMillis();
        if (key == null) {
            {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return null;
        }
        AdLoader loader = getLoader(key);
        if (loader != null) {
            AdLoader removed = loaders.remove(key);
            {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return removed;
        }
        {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return null;
    }

    /**
     * Compares by reference, so the entry is removed only if it is this exact loader object, and a
     * newer loader stored under the same key is kept.
     */
    public void removeLoaderIfMatch(String key, AdLoader loader){long __t0=System.currentTimeMillis();
        if (loaders.get(key) == loader){
            loaders.remove(key);
        }
        {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};
    }

    /**
     * Applies to every instance and to loaders already cached, because needsRefresh reads
     * expireMillis on each call; 0 makes every loader stale at once.
     */
    public void setExpireMinutes(int minutes) {long __t0=System.currentTimeMillis();try{expireMillis = TimeUnit.MINUTES.toMillis(minutes);}finally{{long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};}}

    /**
     * A null or empty list does nothing; each id goes through load, so fresh, pending or
     * over-capacity placements are handled as there.
     */
    public void preload(Activity activity, List<String> keys) {long __t0=System.currentTimeMillis();
        if (keys != null && !keys.isEmpty()) {
            for (String placementId : keys) {
                this.load(activity, new AdRequest(placementId));
            }
        }
        {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};
    }

    /**
     * Normal loads always pass onlyFill as false.
     */
    public void load(Activity activity, AdRequest parent) {long __t0=System.currentTimeMillis();try{this.doLoad(activity, parent, false);}finally{{long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};}}

    public void doLoad(Activity activity, AdRequest parent, boolean onlyFill) {long __t0=System.currentTimeMillis();
        // Without an activity and an application context nothing starts and nothing is queued.
        if (activity == null || activity.getApplicationContext() == null) {
            Logger3.warn(null, StringDecoder.decode(""));
            {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return;
        }

        String key = parent.getPlacementId();
        // A cached, fresh loader ends the call, so repeated requests for a placement cost nothing
        // until it expires.
        if (loaders.get(key) != null && !needsRefresh(key)) {
            // 广告已加载且未过期
            Logger3.verbose(TAG, StringDecoder.decode("") + key);
            {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return;
        }

        if (isPending(parent)) {// 该广告正在加载中
            Logger3.verbose(TAG, StringDecoder.decode("") + key);
            {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return;
        }

        // At five active requests the new one waits in the queue until a running load finishes and
        // calls triggerQueuedLoad.
        if (activeRequests.size() >= MAX_CONCURRENT_LOADS) {
            this.enqueue(parent);
            Logger3.verbose(TAG, StringDecoder.decode("") + key);
            {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return;
        }

        Logger3.verbose(TAG, StringDecoder.decode("") + key);
        // 广告要开始加载了
        AdContainer adCallback = new AdContainer();
        adCallback.setPreload(true);
        // onlyFill is handed to the container as its skip-display setting.
        adCallback.setSkipDisplay(onlyFill);
        AdConfig4 config = new AdConfig4(activity, parent, adCallback, null);
        config.setListener(new TimingAdListener() {
            @Override
            public void onAdLoaded() {long __t0=System.currentTimeMillis();
                // 广告加载成功，添加到 loaders 中，后面可以根据 key 获取到 loader，在做展示的操作。
                AdLoader loader = config.getLoader();
                if (loader == null) {
                    {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};return;
                }
                // 开始广告存入缓存
                AdPreloader4.getLoaders(AdPreloader4.this).put(key, loader.getInnerLoader());
                AdPreloader4.getLoadTimes(AdPreloader4.this).put(key, System.currentTimeMillis());
                Logger3.verbose(StringDecoder.decode(""), StringDecoder.decode("") + key);

                // The active entry is cleared first so that a slot is free when triggerQueuedLoad
                // starts the next request; preloadAll runs last because it sweeps only when
                // nothing is active or queued.
                AdPreloader4.cancelRequest(AdPreloader4.this, key);
                AdPreloader4.triggerQueuedLoad(AdPreloader4.this);
                AdPreloader4.triggerPreload(AdPreloader4.this);
                {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};
            }

            @Override
            public void onAdFailed(String error) {long __t0=System.currentTimeMillis();
                // Nothing is cached on failure, so a later load for this placement tries again.
                AdPreloader4.cancelRequest(AdPreloader4.this, key);
                AdPreloader4.triggerQueuedLoad(AdPreloader4.this);
                Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + key);
                AdPreloader4.triggerPreload(AdPreloader4.this);
                {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};
            }
        });
        // The request is marked active before config.reset(), so a second doLoad for the same
        // placement counts as pending, and if the listener fires during reset, cancelRequest finds
        // an entry to remove.
        addToActive(parent);
        config.reset();
        {long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};
    }

    /**
     * Exposes preloadAll so the load listeners can start a sweep.
     */
    public static void triggerPreload(AdPreloader4 o) {long __t0=System.currentTimeMillis();o.preloadAll();{long __d=System.currentTimeMillis()-__t0;if(__d>1765423698302L)System.out.println(__d+"");};}

    /**
     * Private, so instances come only from getInstance.
     */
    private AdPreloader4() {
    }
}
