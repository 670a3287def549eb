package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.LimitedMemoryCache;

import java.lang.ref.Reference;

/**
 * A bitmap memory cache held under a size limit: Universal Image Loader's LimitedMemoryCache,
 * whose size, eviction and reference steps its subclasses give as sizeOf, removeLargest and
 * createWeakReference.
 */
public abstract class LruCache2 extends LimitedMemoryCache {

    public LruCache2(int sizeLimit) {
        super(sizeLimit);
    }

    public abstract int sizeOf(Bitmap bitmap);

    public abstract Bitmap removeLargest();

    public abstract Reference<Bitmap> createWeakReference(Bitmap bitmap);

    @Override
    protected int getSize(Bitmap bitmap) {
        return sizeOf(bitmap);
    }

    @Override
    protected Bitmap removeNext() {
        return removeLargest();
    }

    @Override
    protected Reference<Bitmap> createReference(Bitmap bitmap) {
        return createWeakReference(bitmap);
    }
}
