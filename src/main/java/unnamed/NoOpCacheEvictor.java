/*
 * Implements ExoPlayer's CacheEvictor with every callback left empty, so this evictor never
 * removes any cached span.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;

public final class NoOpCacheEvictor implements CacheEvictor {

    /**
     * Returning false tells the cache it need not report span touches to this evictor.
     */
    @Override
    public boolean requiresCacheSpanTouches() {
        return false;
    }

    @Override
    public void onCacheInitialized() {}

    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {}

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {}

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {}

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {}

}
