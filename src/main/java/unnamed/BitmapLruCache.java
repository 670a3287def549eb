/*
 * Adds a side map from each cached bitmap to its byte size on top of the parent LRU cache, so the
 * largest entry can be chosen. put records a size only after the parent accepts the entry, while
 * remove and clear drop side-map entries and then delegate to the parent. removeLargest picks the
 * biggest bitmap, drops it from the side map only and returns it, or returns null when the map is
 * empty.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Bitmap Lru cache.
 */
public class BitmapLruCache extends LruCache2 {
    /**
     * Single puts and removes on this wrapper are atomic, but iterating its entry set needs the
     * map's own lock, which removeLargest takes.
     */
    private final Map<Bitmap, Integer> bitmapSizes = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());

    public BitmapLruCache(int size) {
        super(size);
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        if (super.put(key, bitmap)) {
            bitmapSizes.put(bitmap, sizeOf(bitmap));
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        bitmapSizes.clear();
        super.clear();
    }

    @Override
    public Bitmap remove(String key) {
        // The bitmap is fetched first because the bitmap, not the string key, indexes the side
        // map.
        Bitmap bitmap = super.get(key);
        if (bitmap != null) {
            bitmapSizes.remove(bitmap);
        }
        return super.remove(key);
    }

    @Override
    public int sizeOf(Bitmap bitmap) {
        // Bytes per row times rows, e.g. 400 row bytes by 300 rows gives 120000 bytes.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public Reference<Bitmap> createWeakReference(Bitmap bitmap) {
        return new WeakReference<Bitmap>(bitmap);
    }

    @Override
    public Bitmap removeLargest() {
        Set<Map.Entry<Bitmap, Integer>> entries = bitmapSizes.entrySet();

        Bitmap largest = null;
        Integer largestSize = null;

        synchronized (bitmapSizes) {
            for (Map.Entry<Bitmap, Integer> entry : entries) {
                if (largest == null) {
                    largest = entry.getKey();
                    largestSize = entry.getValue();
                    continue;
                }

                Integer currentSize = entry.getValue();
                // The test is strict, so when sizes are equal the first entry seen stays the pick.
                if (currentSize > largestSize) {
                    largest = entry.getKey();
                    largestSize = currentSize;
                }
            }
        }

        bitmapSizes.remove(largest);

        return largest;
    }
}
