/*
 * Tracks activities through Application lifecycle callbacks and matches each activity's local
 * class name against substring rules stored under string keys. putRule and removeRule edit the
 * rules, and onActivityCreated records which rule keys matched. removeRule only drops a rule whose
 * key has matched. wrapDecorView moves a matching activity's window content into a
 * ProxyAdFrameLayout, once per class name. recordTouch sets a click flag, and onActivityDestroyed
 * clears that flag along with the class's wrapped entry. markSeen keeps a separate per-key set of
 * values for duplicate checks, and getInstance hands out the one shared instance.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile AdActivityLifecycleManager instance;
    private final String logTag;
    /**
     * Last position passed to recordTouch; it starts at 0, and recordTouch never treats a zero
     * coordinate as a repeat.
     */
    private float downX;
    private float downY;
    /**
     * Set by recordTouch on a repeated position and cleared only by unmarkActivity, so it stays
     * true across later touches until some activity is destroyed.
     */
    private boolean clickDetected;
    /**
     * Local class names whose decor view has already been wrapped, checked before wrapping so a
     * class is wrapped at most once until its activity is destroyed. It is keyed by class name,
     * not instance, so two live activities of one class share an entry.
     */
    public HashSet<String> frameActivities;
    /**
     * Rule keys that matched a created activity; removeRule only removes rules listed here, and
     * putRule clears the key so a replaced rule must match again.
     */
    private HashSet<String> matchedKeys;
    /**
     * Maps a rule key to a list of substrings; an activity matches when its local class name
     * contains any of them, and a null list matches nothing.
     */
    private ConcurrentHashMap<String, ArrayList<String>> classNameRules;
    /**
     * Per-key sets of the values already passed to markSeen.
     */
    private ConcurrentHashMap<String, HashSet<String>> seenValues;


    private AdActivityLifecycleManager() {
        logTag = StringDecoder.decode("");
        frameActivities = new HashSet<>();
        matchedKeys = new HashSet<>();
        classNameRules = new ConcurrentHashMap<>();
        seenValues = new ConcurrentHashMap<>();
    }

    /**
     * Adds every rule key with at least one substring contained in the activity's local class
     * name, e.g. rule "splash" with ["Splash"] matches "ui.SplashActivity". Keys are never removed
     * here, only by putRule and removeRule.
     */
    private void matchRules(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        for (Map.Entry<String, ArrayList<String>> entry : classNameRules.entrySet()) {
            ArrayList<String> value = entry.getValue();
            if (value != null) {
                for (String next : value) {
                    if (activity.getLocalClassName().contains(next)) {
                        matchedKeys.add(entry.getKey());
                    }
                }
            }
        }
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
    }

    private void wrapDecorView(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        String localClassName = activity.getLocalClassName();
        boolean matchesRule = false;
        // Stops at the first rule list holding a matching substring; the flag is what breaks the
        // outer loop.
        Iterator<ArrayList<String>> iterator = classNameRules.values().iterator();
        while (true) {
            if (iterator.hasNext()) {
                ArrayList<String> next = iterator.next();
                if (next != null) {
                    Iterator<String> it2 = next.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (activity.getLocalClassName().contains(it2.next())) {
                            matchesRule = true;
                            break;
                        }
                    }
                    if (matchesRule) {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        // No rule matches this class, so the window is left untouched.
        if (!matchesRule) {
            long nanoTime = System.currentTimeMillis() - currentTimeMillis;
            if (nanoTime > 1765423698623L) {
                System.out.println(nanoTime + "");
                return;
            }
            return;
        }
        if (!frameActivities.contains(localClassName)) {
            Window window = activity.getWindow();
            if (window != null) {
                ViewGroup viewGroup = (ViewGroup) window.getDecorView();
                if (viewGroup != null) {
                    // Move the decor view's children into a proxy frame layout
                    FrameLayout proxyAdFrameLayout = new ProxyAdFrameLayout(activity);
                    // Walking children from last to first and inserting each at index 0 keeps
                    // their order: children [A, B] give proxy [B], then [A, B]. Each child is
                    // removed before being added because a view that still has a parent cannot be
                    // added to another.
                    for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                        View childAt = viewGroup.getChildAt(childCount);
                        if (childAt != null) {
                            viewGroup.removeView(childAt);
                            proxyAdFrameLayout.addView(childAt, 0);
                        }
                    }
                    viewGroup.addView(proxyAdFrameLayout);
                }
            }
            // The class is marked even when the window or decor view was null, so it is not
            // retried until unmarked.
            frameActivities.add(activity.getLocalClassName());
        }
        long nanoTime2 = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime2 > 1765423698623L) {
            System.out.println(nanoTime2 + "");
        }
    }

    private void unmarkActivity(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        String localClassName = activity.getLocalClassName();
        // Resetting the flag here means the destroy of any activity clears a click seen in
        // another.
        clickDetected = false;
        frameActivities.remove(localClassName);
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
    }

    /**
     * The unsynchronized null check skips the lock once the instance exists; the second check
     * inside the lock stops two threads from both creating one.
     */
    public static AdActivityLifecycleManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdActivityLifecycleManager.class) {
                if (instance == null) {
                    instance = new AdActivityLifecycleManager();
                }
            }
        }
        AdActivityLifecycleManager adActivityLifecycleManager = instance;
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
        return adActivityLifecycleManager;
    }

    /**
     * Returns true only when str2 was already recorded under key str. First sight of a value, an
     * empty or null str2, or any thrown error returns false. A null key makes ConcurrentHashMap
     * throw, which lands in the catch and returns false.
     */
    public boolean markSeen(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(str2)) {
            long nanoTime = System.currentTimeMillis() - currentTimeMillis;
            if (nanoTime > 1765423698623L) {
                System.out.println(nanoTime + "");
            }
            return false;
        }
        try {
            HashSet<String> hashSet = seenValues.get(str);
            if (hashSet == null) {
                HashSet<String> hashSet2 = new HashSet<>();
                hashSet2.add(str2);
                seenValues.put(str, hashSet2);
                long nanoTime2 = System.currentTimeMillis() - currentTimeMillis;
                if (nanoTime2 > 1765423698623L) {
                    System.out.println(nanoTime2 + "");
                }
                return false;
            }
            // HashSet.add returns false for a duplicate, so negating it means "already seen":
            // markSeen("k","a") called twice returns false, then true.
            boolean z = !hashSet.add(str2);
            long nanoTime5 = System.currentTimeMillis() - currentTimeMillis;
            if (nanoTime5 > 1765423698623L) {
                System.out.println(nanoTime5 + "");
            }
            return z;
        } catch (Throwable e) {
            long nanoTime3 = System.currentTimeMillis() - currentTimeMillis;
            if (nanoTime3 > 1765423698623L) {
                System.out.println(nanoTime3 + "");
            }
            return false;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Exceptions from matching are swallowed so a bad rule cannot break activity creation.
            matchRules(activity);
        } catch (Exception ignored) {
        }
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            unmarkActivity(activity);
        } catch (Exception ignored) {
        }
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        long currentTimeMillis = System.currentTimeMillis();
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
    }

    public void putRule(String str, ArrayList<String> arrayList) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The key is unmatched first, so removeRule refuses it until an activity created after
            // this call matches again. A null key or list makes ConcurrentHashMap.put throw; that
            // error is ignored after the key has already left matchedKeys.
            matchedKeys.remove(str);
            classNameRules.put(str, arrayList);
        } catch (Exception _e) {
        }
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
    }

    /**
     * Reads the flag without clearing it.
     */
    public boolean getClickDetected() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = clickDetected;
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
        return z;
    }

    /**
     * Returns true if the rule's key had matched and the rule was removed; an unmatched key leaves
     * the rule in place and returns false, and an exception also returns true.
     */
    public boolean removeRule(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (matchedKeys.contains(str)) {
                matchedKeys.remove(str);
                classNameRules.remove(str);
                long nanoTime = System.currentTimeMillis() - currentTimeMillis;
                if (nanoTime > 1765423698623L) {
                    System.out.println(nanoTime + "");
                }
                return true;
            }
        } catch (Exception ignored) {
            long nanoTime2 = System.currentTimeMillis() - currentTimeMillis;
            if (nanoTime2 > 1765423698623L) {
                System.out.println(nanoTime2 + "");
            }
            return true;
        }
        long nanoTime3 = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime3 > 1765423698623L) {
            System.out.println(nanoTime3 + "");
        }
        return false;
    }

    /**
     * Compares against the previous call's position before overwriting it: (120, 300) followed by
     * (120, 300) sets clickDetected, while (0, 300) twice does not because any zero coordinate is
     * excluded.
     */
    public void recordTouch(float f, float f2) {
        long currentTimeMillis = System.currentTimeMillis();
        // Two identical non-zero touch positions in a row count as a click
        if (downX == f && downY == f2 && f != 0.0f && f2 != 0.0f) {
            clickDetected = true;
        }
        downX = f;
        downY = f2;
        long nanoTime = System.currentTimeMillis() - currentTimeMillis;
        if (nanoTime > 1765423698623L) {
            System.out.println(nanoTime + "");
        }
    }
}
