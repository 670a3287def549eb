/*
 * Keeps a capacity-bounded set of ad loaders whose add, remove and size calls lock a read/write
 * lock. add compares the current count with maxCount and, when the pool is full, logs the
 * rejection and returns false. Otherwise it notifies the loader, inserts it under the write lock,
 * and logs the count seen before insertion. remove first tries removal by equality and falls back
 * to the first entry with the same position id and loader id. Log lines go under a key taken
 * lazily from the first loader that is logged.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 有容量上限的加载器池。每个方法都会计时，耗时超过阈值时打印耗时。
 */
public abstract class AdLoaderPool implements AdChannel {
    /**
     * Set membership relies on AdLoader equals and hashCode; remove falls back to matching ids
     * when these do not find the instance.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    /**
     * Starts at 0, so add rejects every loader until setMaxCount raises it: with count 0 and
     * maxCount 0 the test 0 >= 0 holds.
     */
    public int maxCount;
    /**
     * Empty until logEvent first runs, then fixed to the decoded prefix plus that loader's tag
     * name for all later messages, whichever loader they concern.
     */
    public String logKey;

    /**
     * Guards loaders in add, remove and size; countLoaders reads the set without taking it.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();


    /**
     * The caller must hold the write lock, as remove does. It removes at most one entry whose
     * position id and loader id both equal the given loader's, then stops.
     */
    private void removeMatching(AdLoader loader) {
        long start = System.currentTimeMillis();
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader adLoader = iterator.next();
            if (adLoader.getPositionId().equals(loader.getPositionId())
                    && adLoader.getLoaderId().equals(loader.getLoaderId())) {
                iterator.remove();
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698628L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean add(AdLoader loader) {
        long start = System.currentTimeMillis();
        // Example: with maxCount 3, a count of 3 rejects the loader and returns false. A count of
        // 2 accepts it, and the log line afterwards still reports 2 because count is read before
        // insertion.
        int count = countLoaders();
        if (count >= maxCount) {
            logEvent(loader, StringDecoder.decode("") + getChannelName()
                    + StringDecoder.decode("") + count + StringDecoder.decode("")
                    + maxCount + StringDecoder.decode("")
                    + loader.getLoaderId() + StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698628L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // The loader is told it is entering the pool before it is inserted; a rejected loader is
        // never told.
        HandlerUtils.runOnMainThread(loader::onEnterPool);
        lock.writeLock().lock();
        // The catch releases the write lock and rethrows, while the normal path releases it after
        // the try, so the lock is released once on either path.
        try {
            loaders.add(loader);
        } catch (Throwable e) {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698628L) {
                System.out.println(elapsed + "");
            }
            throw e;
        }
        lock.writeLock().unlock();
        logEvent(loader, StringDecoder.decode("") + getChannelName()
                + StringDecoder.decode("") + count + StringDecoder.decode("")
                + maxCount + StringDecoder.decode("") + loader.getLoaderId()
                + StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698628L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    public void logEvent(AdLoader loader, String message) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(logKey)) {
            logKey = StringDecoder.decode("") + loader.getTagName();
        }
        Logger3.debug(logKey, message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698628L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void remove(AdLoader loader, boolean isFeedLoader) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Removal by equality is tried first; only when it removes nothing does removeMatching
            // scan for an entry with the same ids, all within one hold of the write lock.
            if (!loaders.remove(loader)) {
                removeMatching(loader);
            }
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698628L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public int size() {
        long start = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            // The size is read under the read lock and returned after the finally block releases
            // it.
            return loaders.size();
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698628L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public void setMaxCount(int maxCount) {
        long start = System.currentTimeMillis();
        // Only the limit changes: loaders already pooled beyond a lowered limit stay until they
        // are removed, and only later add calls check against the new value.
        this.maxCount = maxCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698628L) {
            System.out.println(elapsed + "");
        }
    }

    public int countLoaders() {
        long t = System.currentTimeMillis();
        int n = loaders.size();
        long d = System.currentTimeMillis() - t;
        if (d > 1765423698628L) {
            System.out.println(d + "");
        }
        return n;
    }
}
