/*
 * Keeps a sorted set of contiguous cached byte ranges for one cache key and maps a byte position
 * to a media time through a ChunkIndex. The constructor registers as a cache listener and seeds
 * the set from spans already cached. After that, onSpanAdded and onSpanRemoved merge or split
 * ranges, and getTimeForByteOffset reads them. Each Region stores an exclusive end offset and the
 * index of the chunk containing that end, or -1 when the end lies before the first chunk. Adding,
 * removing and lookup share the set and the lookup object, so all three run while holding this
 * object's lock.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.Cache;

import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeSet;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.ChunkIndex;
import com.google.android.exoplayer2.util.Log;

public final class CachedRegionTracker implements Cache.Listener {

    /**
     * A special return value indicating that the cached region reaches the end of the stream.
     */
    public static final int INDEX_END = -2;
    /**
     * A special return value indicating that the byte offset is not cached.
     */
    public static final int NOT_CACHED = -1;
    
    private static final String TAG = "CachedRegionTracker";

    private final Cache cache;
    private final String cacheKey;
    private final ChunkIndex chunkIndex;
    /**
     * Ordered only by startOffset, so two regions with the same start count as one element, and
     * floor and ceiling find neighbours by start alone.
     */
    private final TreeSet<Region> spans;
    /**
     * Reused probe for floor lookups; only its startOffset matters, and it is never added to the
     * set.
     */
    private final Region lookupSpan;

    /**
     * @param cache The cache being tracked.
     * @param cacheKey The key used to identify the stream in the cache.
     * @param chunkIndex Defines the boundaries of the underlying media.
     */
    public CachedRegionTracker(Cache cache, String cacheKey, ChunkIndex chunkIndex) {
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.chunkIndex = chunkIndex;
        this.spans = new TreeSet<>();
        this.lookupSpan = new Region(0, 0);
        // Holding the lock while registering and seeding makes span callbacks arriving after
        // addListener wait until the existing spans are in the set.
        synchronized (this) {
            // Spans are visited from the highest position down, so each one is inserted in front
            // of regions already present and can join the region starting where it ends.
            Iterator<CacheSpan> iterator = cache.addListener(cacheKey, this).descendingIterator();
            while (iterator.hasNext()) {
                addSpan(iterator.next());
            }
        }
    }

    /**
     * Merges one cached span into the set by joining it to the region ending where it starts, the
     * region starting where it ends, both, or neither, and then sets chunkIndex for the merged
     * end.
     */
    private void addSpan(CacheSpan cacheSpan) {
        Region newSpan = new Region(cacheSpan.position, cacheSpan.position + cacheSpan.length);
        Region floorSpan = spans.floor(newSpan);
        Region ceilingSpan = spans.ceiling(newSpan);
        boolean floorConnects = isAdjacent(floorSpan, newSpan);
        boolean ceilingConnects = isAdjacent(newSpan, ceilingSpan);

        if (ceilingConnects) {
            if (floorConnects) {
                // Extend floorSpan to cover newSpan and ceilingSpan.
                floorSpan.endOffset = ceilingSpan.endOffset;
                // The merged end is ceilingSpan's end, so its chunk index is reused instead of
                // searched again.
                floorSpan.chunkIndex = ceilingSpan.chunkIndex;
            } else {
                // Extend newSpan to cover ceilingSpan.
                newSpan.endOffset = ceilingSpan.endOffset;
                newSpan.chunkIndex = ceilingSpan.chunkIndex;
                spans.add(newSpan);
            }
            // The ceiling region is now covered by the extended region; newSpan was added first,
            // which works because the two have different starts.
            spans.remove(ceilingSpan);
        } else {
            if (floorConnects) {
                // Extend floorSpan to cover newSpan.
                floorSpan.endOffset = newSpan.endOffset;

                int chunkIndex = floorSpan.chunkIndex;
                // Walks forward while the next chunk starts at or before the new end: with offsets
                // {0,100,200}, old index 0 and new end 250, the index moves to 1, then to 2, and
                // stops at the last chunk.
                while (chunkIndex < this.chunkIndex.length - 1
                        && this.chunkIndex.offsets[chunkIndex + 1] <= floorSpan.endOffset) {
                    chunkIndex++;
                }
                floorSpan.chunkIndex = chunkIndex;
            } else {
                // Add newSpan as a disconnected region.
                int binarySearch = Arrays.binarySearch(this.chunkIndex.offsets, newSpan.endOffset);
                // A miss returns -(insertion point)-1, so -result-2 is the chunk before the
                // insertion point: offsets {0,100,200} and end 150 give -3, then 1; an end before
                // offsets[0] gives -1.
                newSpan.chunkIndex = binarySearch >= 0 ? binarySearch : -binarySearch - 2;
                spans.add(newSpan);
            }
        }
    }

    /**
     * Regions connect only when the first's exclusive end equals the second's start; overlap, a
     * gap or a null side gives false.
     */
    private boolean isAdjacent(@Nullable Region region1, @Nullable Region region2) {
        return region1 != null && region2 != null && region1.endOffset == region2.startOffset;
    }

    // Cache.Listener.

    @Override
    public synchronized void onSpanAdded(Cache cache, CacheSpan span) {
        addSpan(span);
    }

    @Override
    public synchronized void onSpanRemoved(Cache cache, CacheSpan span) {
        // The region starting at or before the removed span is treated as the one that contains
        // it.
        Region newSpan = new Region(span.position, span.position + span.length);
        Region floorSpan = spans.floor(newSpan);
        if (floorSpan == null) {
            Log.w(TAG, "Removed a span we were not aware of");
            return;
        }
        spans.remove(floorSpan);
        if (floorSpan.startOffset < newSpan.startOffset) {
            Region firstRemainingSpan = new Region(floorSpan.startOffset, newSpan.startOffset);
            int binarySearch = Arrays.binarySearch(this.chunkIndex.offsets, firstRemainingSpan.endOffset);
            // Same binary-search rule as in addSpan, applied to the new end at the removed span's
            // start.
            firstRemainingSpan.chunkIndex = binarySearch >= 0 ? binarySearch : -binarySearch - 2;
            spans.add(firstRemainingSpan);
        }
        if (floorSpan.endOffset > newSpan.endOffset) {
            Region secondRemainingSpan = new Region(newSpan.endOffset + 1, floorSpan.endOffset);
            // floorSpan.chunkIndex is already correct.
            secondRemainingSpan.chunkIndex = floorSpan.chunkIndex;
            spans.add(secondRemainingSpan);
        }
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        // Do nothing.
    }

    /**
     * Mutable range [startOffset, endOffset) plus the chunk holding its end; regions in the set
     * only ever get endOffset and chunkIndex changed, since changing startOffset would break the
     * set's ordering.
     */
    public static class Region implements Comparable<Region> {

        public long startOffset;
        public long endOffset;
        public int chunkIndex;

        @Override
        public int compareTo(Region another) {
            return Util.compareLong(startOffset, another.startOffset);
        }

        public Region(long startOffset, long endOffset) {
            this.startOffset = startOffset;
            this.endOffset = endOffset;
        }

    }

    /**
     * Returns the time in milliseconds at the end of the cached region holding byteOffset,
     * interpolated within its chunk. It returns INDEX_END when that region reaches the end of the
     * last chunk, and NOT_CACHED when no region holds the offset or the chunk index is -1.
     */
    public synchronized int getTimeForByteOffset(long byteOffset) {
        lookupSpan.startOffset = byteOffset;
        Region floorSpan = spans.floor(lookupSpan);
        if (floorSpan != null
                && byteOffset <= floorSpan.endOffset
                && floorSpan.chunkIndex != -1) {
            // byteOffset exists in the cache. Find the timeUs of the chunk within which it exists.
            if (floorSpan.chunkIndex == chunkIndex.length - 1
                    && floorSpan.endOffset == chunkIndex.offsets[floorSpan.chunkIndex]
                    + chunkIndex.sizes[floorSpan.chunkIndex]) {
                // At the EOS.
                return CachedRegionTracker.INDEX_END;
            }
            // Linear interpolation: chunk start 2,000,000 µs, duration 1,000,000 µs, offset 100,
            // size 100 and region end 150 give 2,500,000 µs, returned as 2500.
            long chunkTimeUs = chunkIndex.timesUs[floorSpan.chunkIndex]
                    + chunkIndex.durationsUs[floorSpan.chunkIndex]
                    * (floorSpan.endOffset - chunkIndex.offsets[floorSpan.chunkIndex])
                    / chunkIndex.sizes[floorSpan.chunkIndex];
            // Division truncates to whole milliseconds, and the int keeps times exact only up to
            // about 24 days.
            return (int) (chunkTimeUs / 1000);
        }
        return CachedRegionTracker.NOT_CACHED;
    }

    /**
     * Unregisters this listener, after which the set no longer follows cache changes.
     */
    public void release() {
        cache.removeListener(cacheKey, this);
    }
}
