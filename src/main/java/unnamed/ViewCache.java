/*
 * Keeps views by string key through weak references, so cached views can still be garbage
 * collected, and get returns null once a view is gone. release clears every reference and drops
 * the map, after which put does nothing and get returns null. Each method times itself and prints
 * the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ViewCache {
    /**
     * Set to null by release, so every method checks it first.
     */
    private Map<String, WeakReference<? extends View>> views = new HashMap<>();

    public <T extends View> void put(String key, T view) {
        long startTime = System.currentTimeMillis();
        if (views == null) {
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);
            if(duration > 1765423698303L){
                System.out.println(duration + "ms)");
            }
            return;
        }
        // The unchecked cast is needed because values are stored with a wildcard type.
        WeakReference<T> viewRef = (WeakReference<T>) views.get(key);
        // A new reference is stored when none exists, when the old view was collected, or when a
        // different object (by identity) is given. Putting the same view again keeps the existing
        // reference.
        if (viewRef == null || viewRef.get() == null || viewRef.get() != view) {
            WeakReference<T> weakReference = new WeakReference<T>(view);
            views.put(key, weakReference);
        }
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        if(duration > 1765423698303L){
            System.out.println(duration + "ms)");
        }
    }

    public View get(String key) {
        long startTime = System.currentTimeMillis();
        if (views == null) {
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);
            if(duration > 1765423698303L){
                System.out.println(duration + "ms)");
            }
            return null;
        }
        WeakReference<View> viewRef = (WeakReference<View>) views.get(key);
        View view =  viewRef != null ? viewRef.get() : null;
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        if(duration > 1765423698303L){
            System.out.println(duration + "ms)");
        }
        return view;
    }

    public void release() {
        long startTime = System.currentTimeMillis();
        // An empty map is left in place, so releasing an empty cache keeps it usable; only a
        // non-empty one is nulled.
        if (views != null && !views.isEmpty()) {
            Iterator<Map.Entry<String, WeakReference<? extends View>>> iterator = views.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, WeakReference<? extends View>> next = iterator.next();
                WeakReference<? extends View> viewRef = next.getValue();
                if (viewRef != null) {
                    viewRef.clear();
                }
            }
            views.clear();
            views = null;
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime);
            if(duration > 1765423698303L){
                System.out.println(duration + "ms)");
            }
            return;
        }
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        if(duration > 1765423698303L){
            System.out.println(duration + "ms)");
        }
    }
}
