/*
 * Runs on a Handler over a queue of bitmap specs, allocating bitmaps in short slices so no single
 * run does much work. Each run calls prefill. prefill allocates until the queue is empty or 32 ms
 * of this thread's CPU time has passed. Each bitmap goes into the memory cache under a fresh key
 * if it fits, and otherwise back to the bitmap pool. While work remains and cancel has not been
 * called, run reposts itself with delays of 40, 160, 640 and then 1000 ms. cancel only sets a flag
 * that prefill reads at its end, so the current slice always finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.MemoryCache;

/**
 * 按预填充队列分配位图并放入内存缓存的 Runnable。
 *
 * <p> 每次运行只在有限的线程时间内工作，若队列仍有条目且未取消，则在主线程上延迟后再次运行，延迟逐次增加。
 */
public final class PreFillRunner implements Runnable {
    // 延迟从初始值开始，每次乘以退避倍数，最多为 1 秒。
    private static final ThreadClock DEFAULT_CLOCK = new ThreadClock();
    public static final long TIME_BUDGET_MS = 32;
    public static final long INITIAL_DELAY_MS = 40;
    public static final int BACKOFF_MULTIPLIER = 4;
    public static final long MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
    @VisibleForTesting
    public static final String TAG = "PreFillRunner";
    /**
     * The first time a spec appears, its bitmap comes from the pool via getDirty. Repeats of an
     * equal spec get a freshly created bitmap. The set is never cleared.
     */
    private final Set<BitmapSpec> allocatedKeys = new HashSet<>();
    private final BitmapPool bitmapPool;
    private final MemoryCache memoryCache;
    private final PreFillQueue preFillQueue;
    private final Handler handler;
    private final ThreadClock clock;
    /**
     * Never reset, so later reposts keep the maximum delay once it is reached.
     */
    private long currentDelayMs = INITIAL_DELAY_MS;
    private boolean cancelled;

    public PreFillRunner(
            BitmapPool bitmapPool,
            MemoryCache memoryCache,
            PreFillQueue preFillQueue) {
        this(bitmapPool, memoryCache, preFillQueue, DEFAULT_CLOCK, new Handler(Looper.getMainLooper()));
    }

    @VisibleForTesting
    public PreFillRunner(
            BitmapPool bitmapPool,
            MemoryCache memoryCache,
            PreFillQueue preFillQueue,
            ThreadClock clock,
            Handler mainThreadHandler) {
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.preFillQueue = preFillQueue;
        this.clock = clock;
        handler = mainThreadHandler;
    }

    private long getAvailableBytes() {
        long maxSize = memoryCache.getMaxSize();
        long bytesUsed = memoryCache.getCurrentSize();
        return maxSize - bytesUsed;
    }

    /**
     * Returns the current delay and then advances it. The sequence is: return 40, store 160;
     * return 160, store 640; return 640, store min(2560, 1000) = 1000; after that, always 1000.
     */
    private long advanceDelay() {
        long result = currentDelayMs;
        currentDelayMs = Math.min(currentDelayMs * BACKOFF_MULTIPLIER, MAX_DELAY_MS);
        return result;
    }

    /**
     * Measures this thread's CPU time, not wall-clock time, so time spent blocked or descheduled
     * does not count against the budget.
     */
    private boolean isTimeBudgetExceeded(long start) {
        return clock.threadTimeMillis() - start >= TIME_BUDGET_MS;
    }

    /**
     * 在时间预算内尽可能多地预填充；队列仍有条目且未取消时返回 true。
     */
    @VisibleForTesting
    public boolean prefill() {
        // 以当前线程时间为参考。
        long start = clock.threadTimeMillis();

        // The budget is checked before each item, so the last allocation in a slice can run past
        // 32 ms.
        while (!preFillQueue.isEmpty() && !isTimeBudgetExceeded(start)) {
            BitmapSpec bitmapSpec = preFillQueue.remove();
            Bitmap bitmap;
            if (!allocatedKeys.contains(bitmapSpec)) {
                allocatedKeys.add(bitmapSpec);
                bitmap = bitmapPool.getDirty(
                        bitmapSpec.getWidth(), bitmapSpec.getHeight(), bitmapSpec.getConfig());
            } else {
                bitmap = Bitmap.createBitmap(
                        bitmapSpec.getWidth(), bitmapSpec.getHeight(), bitmapSpec.getConfig());
            }
            int bitmapSize = BitmapSizer.getBitmapByteSize(bitmap);
            // 内存缓存仍有足够空间时放入缓存，否则归还到位图池。
            if (getAvailableBytes() >= bitmapSize) {
                // 每个实例都是一个唯一的键。
                UnsupportedDigestKey key = new UnsupportedDigestKey();
                memoryCache.put(
                        key, BitmapResource.obtain(bitmap, bitmapPool));
            } else {
                bitmapPool.put(bitmap);
            }
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "allocated [" + bitmapSpec.getWidth() + "x" + bitmapSpec.getHeight() + "] "
                        + bitmapSpec.getConfig() + " size: " + bitmapSize);
            }
        }
        // Cancellation is checked only here, after the slice. Items already in the queue remain,
        // but no repost happens.
        return !cancelled && !preFillQueue.isEmpty();
    }

    @Override
    public void run() {
        // Reposts this same instance on the handler, so later runs happen on that handler's
        // thread.
        if (prefill()) {
            handler.postDelayed(this, advanceDelay());
        }
    }

    public void cancel() {
        cancelled = true;
    }

    @VisibleForTesting
    public static class ThreadClock {
        /**
         * Exists so tests can inject a clock through the testing constructor.
         */
        public long threadTimeMillis() {
            return SystemClock.currentThreadTimeMillis();
        }
    }

    /**
     * 仅用于内存缓存的键，不支持生成摘要。
     */
    public static final class UnsupportedDigestKey implements Key {
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            throw new UnsupportedOperationException();
        }
    }
}
