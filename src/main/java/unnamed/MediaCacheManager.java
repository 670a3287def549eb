/*
 * Keeps one disk-backed video cache for the process and feeds it two ways: preload downloads a URL
 * into it on a background thread, and createMediaSource returns a player source that reads through
 * it. initCache builds a CacheStore2 capped at 1 GiB by a least-recently-used evictor, then a
 * CacheDataSource.Factory over that cache. It uses a class-level lock and a second null check on
 * the volatile cache field, so concurrent callers create it once. Cache keys are the URL tail
 * after the last occurrence of a decoded delimiter, so URLs sharing that tail share cached data.
 * clearCache removes the cache directory on disk.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.Util;

/**
 * 可以通过 {@link #clearCache()} 进行视频缓存的清理。
 */
public class MediaCacheManager {
    /**
     * 已请求过预加载的 url，用于去重，相同视频只预加载一次。
     */
    private CopyOnWriteArraySet<String> requestedUrls;
    /**
     * 视频缓存
     */
    public volatile CacheStore2 cache;
    /**
     * 缓存数据源工厂，在初始化缓存时创建
     */
    private CacheDataSource.Factory cacheFactory;

    /**
     * Holder idiom: the JVM initializes this class, and so builds INSTANCE, lazily and once even
     * under concurrent access, so neither getInstance needs a lock.
     */
    public static final class SingletonHolder {
        private static final MediaCacheManager INSTANCE = new MediaCacheManager();

        private SingletonHolder() {

        }

        public static MediaCacheManager getInstance() {
            long start = System.currentTimeMillis();
            MediaCacheManager instance = INSTANCE;
            long end = System.currentTimeMillis();
            // This timing block, repeated in every method here, prints the elapsed milliseconds
            // only when they exceed the fixed constant; it never changes the returned value.
            if ((end - start) > 1765423701391L) {
                System.out.println((end - start) + "");
            }
            return instance;
        }
    }

    private MediaCacheManager() {

    }

    /**
     * Delegates to the holder, so every call returns the same instance.
     */
    public static MediaCacheManager getInstance() {
        long start = System.currentTimeMillis();
        MediaCacheManager instance = SingletonHolder.getInstance();
        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701392L) {
            System.out.println((end - start) + "");
        }
        return instance;
    }

    /**
     * 创建带缓存的数据源工厂
     */
    private CacheDataSource.Factory createCacheFactory(Context context) {
        long start = System.currentTimeMillis();

        // Network source used for cache misses, sending a user agent derived from the app's
        // package name.
        DefaultDataSourceFactory upstreamFactory =
                new DefaultDataSourceFactory(
                        context, Util.getUserAgent(context, context.getPackageName()));

        // Built from whatever cache holds at this moment, so callers must assign cache first;
        // initCache and downloadToCache both do so before calling this method.
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory()
                .setCache(cache) // 设置缓存
                .O〇〇〇ozycz(upstreamFactory)
                .setCacheKeyFactory((dataSpec) -> {
                    long startKey = System.currentTimeMillis();

                    String url = dataSpec.〇o〇0O〇0Ozycz.toString();
                    // lastIndexOf returns -1 when the delimiter is absent, so the +1 gives 0 and
                    // the whole URL becomes the key; if the delimiter sits at index 20, the key
                    // starts at index 21.
                    String key = url.substring(url.lastIndexOf(StringDecoder.decode("")) + 1);

                    long endKey = System.currentTimeMillis();
                    if ((endKey - startKey) > 1765423701392L) {
                        System.out.println((endKey - startKey) + "");
                    }

                    return key;
                })
                .O〇o8ooOo〇zycz(2);

        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701392L) {
            System.out.println((end - start) + "");
        }

        return cacheFactory;
    }

    /**
     * 检查 url 对应的内容是否已完整缓存
     */
    private boolean isUrlCached(String url) {
        // Reports whether content whose key appears inside url is fully cached, using the cached
        // length metadata; it dereferences cache directly, so initCache must have succeeded first.
        long start = System.currentTimeMillis();

        boolean cached = false;
        // Linear scan over every key; cached is overwritten for each key contained in url, so with
        // several matches the last one decides the result, and with none it stays false.
        for (String key : cache.getKeys()) {
            if (!url.contains(key)) {
                continue;
            }
            // Length defaults to 0 when the metadata entry is missing.
            long contentLength = cache.getContentMetadata(key).get(StringDecoder.decode(""), 0L);
            String filePath;
            try {
                File file = cache.getCachedSpan(key, 0L, contentLength).file;
                filePath = file != null ? file.getPath() : null;
            } catch (Exception e) {
                e.printStackTrace();
                filePath = "";
            }
            cached = cache.isCached(key, 0L, contentLength);
            Logger3.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                    key + StringDecoder.decode("") + contentLength +
                    StringDecoder.decode("") + cached +
                    StringDecoder.decode("") + cache.getCacheSpace() +
                    StringDecoder.decode("") + filePath +
                    StringDecoder.decode("") + url);
        }
        if (!cached) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + url);
        }

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701392L) {
            System.out.println((end - start) + "");
        }

        return cached;
    }

    /**
     * Runs on a background thread from preload and blocks until CacheWriter finishes, reporting
     * through callback only on completion or on a thrown error.
     */
    private void downloadToCache(Context context, String url, ResultCallback5 callback) {
        long start = System.currentTimeMillis();

        Uri uri = Uri.parse(url);
        // Lazy creation covers a preload issued before initCache was called.
        if (cache == null) {
            initCache(context);
        }
        try {
            // Builds a fresh factory for each download instead of reusing the cacheFactory field;
            // both wrap the same cache and key rule.
            CacheDataSource.Factory cacheFactory = createCacheFactory(context);
            CacheDataSource cacheDataSource = cacheFactory.O8〇oO8〇88zycz();

            DataSpec dataSpec = new DataSpec(uri);

            // execute() blocks while the DataSpec's bytes are copied into the cache, skipping data
            // already present, and throws on I/O errors or interruption.
            new CacheWriter(cacheDataSource, dataSpec, null, new CacheWriter.ProgressListener() {
                // 上次下载后，保存的进度
                private long lastProgressBytes = 0;

                @Override
                public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
                    long startProgress = System.currentTimeMillis();

                    // 只有完成或者增长超过 1M，才进行 callback
                    if (bytesCached == requestLength || bytesCached >= (lastProgressBytes + (1 << 20))) {
                        lastProgressBytes = bytesCached;

                        Logger3.info(
                                StringDecoder.decode(""),
                                StringDecoder.decode("") +
                                url +
                                StringDecoder.decode("") + requestLength +
                                StringDecoder.decode("") + bytesCached +
                                StringDecoder.decode("") + newBytesCached);

                        // Only completion reaches the caller, always with progress 100;
                        // intermediate steps are only logged.
                        if (requestLength <= bytesCached) {
                            // 下载完成
                            if (null != callback) {
                                callback.onResult(true, 100, "", "");// 预加载完成 100%
                            }
                        }
                    }

                    long endProgress = System.currentTimeMillis();
                    if ((endProgress - startProgress) > 1765423701391L) {
                        System.out.println((endProgress - startProgress) + "");
                    }
                }
            }).execute();
        } catch (Throwable ignore) {
            ignore.printStackTrace();

            if (null != callback) {
                callback.onResult(false, 0, "", "");
            }
        }

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701392L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Schedules at most one download per URL for the life of this instance; a null context or
     * empty url returns without invoking callback.
     */
    public void preload(final Context context, String url, ResultCallback5<Integer> callback) {
        long start = System.currentTimeMillis();

        if (context == null || TextUtils.isEmpty(url)) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1765423701392L) {
                System.out.println((end - start) + "");
            }

            return;
        }
        // Created on first use rather than in the constructor.
        if (requestedUrls == null) {
            requestedUrls = new CopyOnWriteArraySet<>();
        }
        // Nothing in this class removes URLs from the set, so a repeated call returns success with
        // progress -1 even while the first download is running or after it failed.
        if (requestedUrls.contains(url)) {

            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + url);

            if (null != callback) {
                // 重复预加载，认为也加载成功了
                callback.onResult(true, -1, "", "");
            }

            long end = System.currentTimeMillis();
            if ((end - start) > 1765423701392L) {
                System.out.println((end - start) + "");
            }

            return;
        }
        // Recorded before scheduling, so a repeat call made while the download is still queued is
        // already treated as a duplicate.
        requestedUrls.add(url);
        HandlerUtils.runInBackground(() -> downloadToCache(context, url, callback));

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701392L) {
            System.out.println((end - start) + "");
        }
    }

    public void initCache(Context context) {
        long start = System.currentTimeMillis();

        // Double-checked creation: the unlocked check skips the lock once cache exists, and the
        // check inside the lock stops a thread that waited on it from building a second store.
        if (context != null && (cache == null)) {
            synchronized (MediaCacheManager.class) {
                if (cache == null) {
                    try {
                        File cacheFile = AdAppHelper.getCacheApkFile(context);

                        // 最多保存 1G
                        cache = new CacheStore2(
                                cacheFile,
                                new LeastRecentlyUsedEvictor(1024 * 1024 * 1024L),
                                new DefaultUpstreamFactory(context));

                        // Created only after cache is assigned, because the factory captures the
                        // cache reference.
                        cacheFactory = createCacheFactory(context);
                    } catch (Throwable ignore) {
                        // Failures are only printed; whatever was not assigned stays null, so a
                        // later call with cache still null tries again.
                        ignore.printStackTrace();
                    }
                }
            }
        }

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701392L) {
            System.out.println((end - start) + "");
        }
    }

    public void clearCache() {
        long start = System.currentTimeMillis();
        // Resolves the same directory initCache uses and deletes it recursively when it exists as
        // a directory; the cache object in memory is left as it is.
        File cacheFile = AdAppHelper.getCacheApkFile(AdAppHelper.getNonNullContext(null));
        if (cacheFile.isDirectory()) {
            FileUtils2.deleteRecursively(cacheFile.getAbsolutePath());
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701392L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 创建 media source
     *
     * @param url 视频地址
     */
    public MediaSource createMediaSource(String url) {
        long start = System.currentTimeMillis();

        MediaItem mediaItem1 = MediaItem.fromUri(Uri.parse(url));
        MediaSource mediaSource = null;

        // Lazy initialization with the application context, so callers may skip initCache.
        if (cacheFactory == null) {
            initCache(AdAppHelper.getAppContext());
        }
        try {
            mediaSource = new MediaSourceFactory.Builder(
                    cacheFactory)
                    .createMediaSource(mediaItem1);
        } catch (Throwable ignore) {
            // Errors are printed and the method goes on to return null, so callers must handle a
            // null source.
            ignore.printStackTrace();
        }

        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));

        long end = System.currentTimeMillis();
        if ((end - start) > 1765423701392L) {
            System.out.println((end - start) + "");
        }

        return mediaSource;
    }
}
