/*
 * Caches class lists keyed by three classes using Glide's MultiClassKey. put and clear lock on the
 * map. get takes the single spare key atomically from lastKey, so concurrent callers that find it
 * taken allocate their own key instead of sharing one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class TypeClassCache {
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache;
    private final AtomicReference<MultiClassKey> lastKey;

    public TypeClassCache(){
        this.cache = new ArrayMap<>();
        this.lastKey = new AtomicReference<>();
    }

    public void clear(){
        synchronized (this.cache){
            this.cache.clear();
        }
    }

    public void put(@NonNull Class<?> c, @NonNull Class<?> t, @NonNull Class<?> v, @NonNull List<Class<?>> cv){
        synchronized (this.cache){
            // Stored keys are always new objects, so reusing a lookup key never alters an entry in
            // the map.
            this.cache.put(new MultiClassKey(c, t, v), cv);
        }
    }

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> c, @NonNull Class<?> t, @NonNull Class<?> v){
        List<Class<?>> ret;
        // Reuse the last lookup key to avoid allocating a new one per call.
        MultiClassKey curKey = lastKey.getAndSet(null);

        if(curKey == null) curKey = new MultiClassKey(c, t, v);
        else curKey.set(c, t, v);

        synchronized (cache){ ret = cache.get(curKey); }

        // Returns the key for later lookups; a null result means no list is cached for these three
        // classes.
        lastKey.set(curKey);

        return ret;
    }
}
