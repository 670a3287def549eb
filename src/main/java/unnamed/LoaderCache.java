/*
 * Keeps a per-key cache of ad loaders. The slots map ties each string key to a
 * ConcurrentSkipListSet of TimedLoader wrappers, ordered by TimedLoader's own comparison, and
 * every lookup and change goes through that map. Loaders enter through addLoader2 or storeEntries,
 * which wrap them, trim the set with pruneSet and trigger preloading. Callers then query with
 * hasLoaderFor, countLoaders2 or findLoader, or take loaders with takeLoader and requestLoaders.
 * Many of these paths first run filterValid, which removes expired, flagged or invalid entries
 * from the live set, reports each removal and may apply a fallback loader, so even queries change
 * the shared sets. Static accessors expose singleton collaborators held by the nested
 * ServiceHolder class.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Instances come from the static factories or the ServiceHolder singletons. Every method here has
 * a body; the String constructor appends a suffix to tag, and many Logger3 calls below use tag.
 */
public abstract class LoaderCache {
    /**
     * Base log tag. The String constructor appends a StringDecoder separator and a suffix to it,
     * and every Logger3 call that passes tag uses the combined value.
     */
    public String tag = StringDecoder.decode("");
    /**
     * When true, pruneSet returns at once and sets can grow past the retry count. No method in
     * this class assigns it, so it only changes through outside writes to the public field.
     */
    public boolean disabled = false;
    /**
     * Maps a key to its ordered loader set. ConcurrentHashMap rejects null keys and values, so
     * every method that passes a caller string to containsKey or get needs it non-null. A null get
     * result after containsKey can only come from a concurrent removal. Sets are changed in place
     * and handed to callers as live objects, so a caller's changes show up in the cache.
     */
    public final Map<String, ConcurrentSkipListSet<TimedLoader>> slots = new ConcurrentHashMap<>();

    public LoaderCache() {
    }

    /**
     * Returns the shared settings object from ServiceHolder. The first call to any ServiceHolder
     * accessor initializes that class, which creates all four singletons together.
     */
    public static AdLoaderCache3 getSettings() {
        long t = System.currentTimeMillis();
        AdLoaderCache3 r = ServiceHolder.getSettings();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698599L) {
            String u = cost + "";
            System.out.println(u);
        }
        return r;
    }

    /**
     * Flag 1 asks for a loader that is still loading or has failed. Any other value asks for the
     * opposite: a loader that is neither loading nor failed. findLoader passes its own flag
     * straight through, so its caller picks which kind it wants.
     */
    private boolean isUsable(AdLoader adLoader, int flag) {
        long t = System.currentTimeMillis();
        boolean result;
        if (flag == 1) {
            result = adLoader.isLoading() || adLoader.isFailed();
            long cost = System.currentTimeMillis() - t;
            if (cost > 1765423698600L) {
                String u = cost + "";
                System.out.println(u);
            }
            return result;
        }
        result = !adLoader.isLoading() && !adLoader.isFailed();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String u = cost + "";
            System.out.println(u);
        }
        return result;
    }

    /**
     * Trims a slot set toward the configured retry count, and only when the set holds more than
     * getRetryCount() entries. Entries that are not cleanable, are in a non-zero state or are
     * invalid stay. Expired cleanable entries are dropped outright. The remaining ready candidates
     * are ranked by price, and only the first retryCount survive, unless a request still lists a
     * candidate. Each dropped loader goes to handleFallback, with the set's first entry as the
     * fallback.
     */
    private void pruneSet(ConcurrentSkipListSet<TimedLoader> loaders, AdLoader ref) {
        long startTime = System.currentTimeMillis();
        if (disabled) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698600L) {
                String u = cost + "";
                System.out.println(u);
            }
            return;
        }
        if (loaders != null && loaders.size() >= 1) {
            AdLoader newLoader;
            // With no ref, the first entry in TimedLoader order serves as the reference whose
            // request is checked before a candidate is dropped.
            if (ref == null) {
                newLoader = loaders.first().loader;
            } else {
                newLoader = ref;
            }
            int retryCount = AdConfigManager2.getInstance().getRetryCount();
            // Example: with retryCount 2, a set of five entries is pruned while a set of two is
            // left untouched. A retryCount of 0 makes any non-empty set eligible.
            if (loaders.size() > retryCount) {
                ConcurrentSkipListSet<TimedLoader> pruned = new ConcurrentSkipListSet<>();
                Logger3.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + retryCount + StringDecoder.decode("") + loaders.size());
                // Captured before the loop removes anything, so every dropped loader gets this
                // same fallback even if this first entry is itself expired and removed.
                TimedLoader ref2 = loaders.first();
                ArrayList<TimedLoader> candidates = new ArrayList<>();
                // Removing from loaders while iterating it is allowed, because
                // ConcurrentSkipListSet iterators are weakly consistent and do not throw
                // ConcurrentModificationException. Each entry goes either to pruned (kept), to
                // candidates (ranked below) or to removal.
                for (TimedLoader timed : loaders) {
                    AdLoader value = timed.loader;
                    if (!value.isCleanable()) {
                        pruned.add(timed);
                        continue;
                    }
                    if (timed.isExpired()) {
                        boolean removed = loaders.remove(timed);
                        Logger3.debug(StringDecoder.decode(""),
                                StringDecoder.decode("") + value.getPositionId()
                                + StringDecoder.decode("") + value.getUnitId()
                                + StringDecoder.decode("") + value.getPriority()
                                + StringDecoder.decode("") + removed
                                + StringDecoder.decode("") + Integer.toHexString(timed.hashCode()));
                        handleFallback(value, ref2.loader);
                    } else if (value.getState() == 0 && !value.isInvalid()) {
                        candidates.add(timed);
                    } else {
                        pruned.add(timed);
                    }
                }
                // Highest price first; equal prices put the newer entry first
                Collections.sort(candidates, (e4, e5) -> {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    double d = e4.loader.getPrice();
                    double d1 = e5.loader.getPrice();
                    int order = -1;
                    if (d > d1) {
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1765423698601L) {
                            System.out.println(l1 + "");
                        }
                        return -1;
                    }
                    if (e4.loader.getPrice() < e5.loader.getPrice()) {
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1765423698601L) {
                            System.out.println(l1 + "");
                        }
                        return 1;
                    }
                    // Example: prices 5, 3, 3, 1, 4, with the two 3s stamped 100 and 200, sort to
                    // 5, 4, 3(200), 3(100), 1. Equal prices with equal timestamps return 1
                    // whichever side is asked.
                    if (e4.getTimestamp() <= e5.getTimestamp()) {
                        order = 1;
                    }
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1765423698601L) {
                        System.out.println(l1 + "");
                    }
                    return order;
                });

                Logger3.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + candidates.size());

                // Example: with retryCount 2 and ranked prices 5, 4, 3, 1, the 5 and the 4 are
                // kept. The 3 and the 1 are removed unless a request still contains them or they
                // have stopped being cleanable. With only two candidates, the else branch keeps
                // them all.
                if (candidates.size() > retryCount) {
                    int index = 0;
                    for (TimedLoader timed : candidates) {
                        if (++index <= retryCount) {
                            pruned.add(timed);
                        } else {
                            AdLoader value = timed.loader;
                            // isVisited checks the reference loader's request and isRetry checks
                            // the candidate's own request. Either one holding the candidate keeps
                            // it in the set.
                            boolean isVisited = newLoader.getRequest() != null
                                    && newLoader.getRequest().containsLoader(value);
                            boolean isRetry = value.getRequest() != null
                                    && value.getRequest().containsLoader(value);
                            if (!isVisited && !isRetry && value.isCleanable()) {
                                boolean removed = loaders.remove(timed);
                                Logger3.debug(StringDecoder.decode(""),
                                        StringDecoder.decode("") + value.getPositionId()
                                        + StringDecoder.decode("") + value.getUnitId()
                                        + StringDecoder.decode("") + value.getPriority()
                                        + StringDecoder.decode("") + removed
                                        + StringDecoder.decode("") + Integer.toHexString(timed.hashCode()));
                                handleFallback(value, ref2.loader);
                            } else {
                                pruned.add(timed);
                                Logger3.debug(StringDecoder.decode(""),
                                        StringDecoder.decode("") + value.getPositionId()
                                        + StringDecoder.decode("") + value.getUnitId()
                                        + StringDecoder.decode("") + value.getPriority()
                                        + StringDecoder.decode("") + Integer.toHexString(timed.hashCode()));
                            }
                        }
                    }
                } else {
                    pruned.addAll(candidates);
                }

                // Rebuilds the live set from pruned only when the two counts differ. An empty
                // pruned set skips the rebuild.
                if (pruned.size() > 0 && pruned.size() != loaders.size()) {
                    loaders.clear();
                    loaders.addAll(pruned);
                }

                // The age column divides SystemClock.elapsedRealtime() minus the entry timestamp
                // by 1000. The timestamps are therefore read as elapsed-realtime milliseconds, and
                // the age is shown in whole seconds.
                if (SdkFacade.isConfigEnabled()) {
                    for (TimedLoader timed : loaders) {
                        AdLoader value = timed.loader;
                        Logger3.debug(StringDecoder.decode(""),
                                new StringBuilder()
                                .append(StringDecoder.decode(""))
                                .append(value.getPositionId())
                                .append(StringDecoder.decode("")).append(value.getUnitId())
                                .append(StringDecoder.decode(""))
                                .append(Integer.toHexString(timed.hashCode()))
                                .append(StringDecoder.decode(""))
                                .append(value.getState() == 0)
                                .append(StringDecoder.decode(""))
                                .append((SystemClock.elapsedRealtime() - timed.getTimestamp()) / 1000L)
                                .append(StringDecoder.decode(""))
                                .append(value.getPrice()).toString());
                    }
                }
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698601L) {
                String u = cost + "";
                System.out.println(u);
            }
            return;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423698600L) {
            String u = cost + "";
            System.out.println(u);
        }
    }

    /**
     * Creates a fresh AdLoaderManager whose argument is the StringDecoder prefix followed by s.
     * getReporter, by contrast, returns the shared instance.
     */
    public static AdLoaderCache2 newReporter(String s) {
        long t = System.currentTimeMillis();
        AdLoaderCache2 i = new AdLoaderManager(StringDecoder.decode("") + s);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698599L) {
            String u = cost + "";
            System.out.println(u);
        }
        return i;
    }

    /**
     * Sends one event for a dropped loader through EventReporter.reportAdFullEvent. filterValid
     * passes status 1 for expired, 2 for invalid and 3 for a flagged loader. codeFlag is only read
     * when status is 3: codes 4 and 8 share one message, codes 2 and 16 each get their own, and
     * any other code leaves message null. A null loader sends nothing.
     */
    private void reportStatus(AdLoader loader, int status, int codeFlag) {
        long t = System.currentTimeMillis();
        if (loader == null) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1765423698599L) {
                String u = cost + "";
                System.out.println(u);
            }
            return;
        }
        CachedResponse priceHolder = loader.adInfoReporter;
        AdConfig4 request = loader.getRequest();
        String message = null;
        String adId;
        if (request != null) {
            adId = loader.getRequest().getAdId();
        } else {
            adId = null;
        }
        // The summary is attached only when the request has a non-empty ad id. describeSlot then
        // lists the unit ids cached under that id used as a slot key. The check also keeps a null
        // id out of describeSlot's map lookup.
        if (!TextUtils.isEmpty(adId)) {
            priceHolder.setSummary2(describeSlot(adId));
        }
        if (status == 3) {
            if (codeFlag != 4 && codeFlag != 8) {
                if (codeFlag == 2) {
                    message = StringDecoder.decode("");
                } else if (codeFlag == 16) {
                    message = StringDecoder.decode("");
                }
            } else {
                message = StringDecoder.decode("");
            }
        }
        EventReporter.reportAdFullEvent(priceHolder, adId, status, loader.getUnitId(), message);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698599L) {
            String u = cost + "";
            System.out.println(u);
        }
    }

    /**
     * Looks for a cached loader under three keys built from the request: the StringDecoder prefix
     * plus the request count text, the prefix plus the position id, and the bare ad unit id. Among
     * matching slots, it takes each set's first entry and keeps the most expensive one; a later
     * entry replaces it only on a strictly higher price. With no request, all three keys are empty
     * strings. loader itself must be non-null.
     */
    private AdLoader findFallback(AdLoader loader) {
        long t = System.currentTimeMillis();
        AdConfig4 request = loader.getRequest();
        String prefix3 = "";
        String prefix1 = request != null
                ? StringDecoder.decode("") + loader.getRequest().getRequestCountText() : "";
        String prefix2 = loader.getRequest() != null
                ? StringDecoder.decode("") + loader.getRequest().getPositionId() : "";
        if (loader.getRequest() != null) {
            prefix3 = loader.getRequest().getAdUnitId();
        }
        TimedLoader timedLoader = null;
        // first() throws NoSuchElementException when another thread empties the set between the
        // size check and the call. The catch ends the whole search early and keeps the best entry
        // found so far.
        try {
            Iterator<String> iterator = slots.keySet().iterator();
            timedLoader = null;
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (!next.equals(prefix1) && !next.equals(prefix2) && !next.equals(prefix3)) {
                    continue;
                }
                ConcurrentSkipListSet<TimedLoader> queue = slots.get(next);
                if (queue != null && queue.size() != 0) {
                    if (timedLoader == null) {
                        timedLoader = queue.first();
                        continue;
                    }
                    if (timedLoader.loader.getPrice() < queue.first().loader.getPrice()) {
                        timedLoader = queue.first();
                    }
                }
            }
        } catch (NoSuchElementException ignored) {
        }
        // Keep the given loader only when the best cached one is cheaper
        if (timedLoader == null || !(timedLoader.loader.getPrice() < loader.getPrice())) {
            // Example: given price 2.0 and best cached price 1.5, the given loader is kept. A best
            // cached price of 2.0 or 3.0 returns the cached loader, ties included. No cached match
            // returns null, even though a loader was passed in.
            if (timedLoader != null) {
                loader = timedLoader.loader;
            } else {
                loader = null;
            }
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String u = cost + "";
            System.out.println(u);
        }
        return loader;
    }

    /**
     * Drops every entry of set whose loader has the same position id and unit id as any loader in
     * list. The comparison uses equals, not identity, so other wrappers for the same placement and
     * unit go too; cached position and unit ids must be non-null. The set is rewritten through
     * clear and addAll, and the same object is returned. A null or empty list returns set
     * untouched, and a null set returns null.
     */
    private ConcurrentSkipListSet<TimedLoader> removeLoaders(ConcurrentSkipListSet<TimedLoader> set, List<AdLoader> list) {
        long b = System.currentTimeMillis();
        if (list != null && list.size() != 0) {
            if (set == null) {
                long z = System.currentTimeMillis() - b;
                if (z > 1765423698600L) {
                    String l = z + "";
                    System.out.println(l);
                }
                return null;
            }
            if (set.size() == 0) {
                long z = System.currentTimeMillis() - b;
                if (z > 1765423698600L) {
                    String l = z + "";
                    System.out.println(l);
                }
                return set;
            }
            ArrayList<TimedLoader> temp = new ArrayList<>();
            for (TimedLoader timed : set) {
                boolean found = false;
                for (AdLoader loader : list) {
                    if (timed.loader.getPositionId().equals(loader.getPositionId())
                            && timed.loader.getUnitId().equals(loader.getUnitId())) {
                        found = true;
                        Logger3.warn(tag, StringDecoder.decode("") + loader.getUnitId());
                        break;
                    }
                }
                if (!found) {
                    temp.add(timed);
                }
            }
            set.clear();
            set.addAll(temp);
            long elapsed = System.currentTimeMillis() - b;
            if (elapsed > 1765423698600L) {
                String p = elapsed + "";
                System.out.println(p);
            }
            return set;
        }
        long z = System.currentTimeMillis() - b;
        if (z > 1765423698600L) {
            String l = z + "";
            System.out.println(l);
        }
        return set;
    }

    /**
     * Numbers each loader's reporter with setCount2 in set order, starting from i. Example: i = 1
     * with three entries gives 1, 2, 3. addLoader2 starts from 1 when the request has flag 1 set
     * and a paired loader exists, and from 0 otherwise.
     */
    private void reindexSet(ConcurrentSkipListSet<TimedLoader> set, int i) {
        long t = System.currentTimeMillis();
        if (set == null) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1765423698600L) {
                String u = cost + "";
                System.out.println(u);
            }
            return;
        }
        for (TimedLoader timedLoader : set) {
            timedLoader.loader.adInfoReporter.setCount2(i);
            i++;
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String u = cost + "";
            System.out.println(u);
        }
    }

    /**
     * Returns the pricier of two loaders. If one is null, it returns the other, so two nulls give
     * null, and a tie returns loader1. The negated comparison also returns loader2 whenever either
     * price is NaN, since any comparison with NaN is false.
     */
    private AdLoader higherPriced(AdLoader loader1, AdLoader loader2) {
        long t = System.currentTimeMillis();
        if (loader1 == null) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1765423698600L) {
                String u = cost + "";
                System.out.println(u);
            }
            return loader2;
        }
        if (loader2 == null) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1765423698600L) {
                String u = cost + "";
                System.out.println(u);
            }
            return loader1;
        }
        AdLoader result = loader1;
        if (!(loader1.getPrice() >= loader2.getPrice())) {
            result = loader2;
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String u = cost + "";
            System.out.println(u);
        }
        return result;
    }

    /**
     * Builds a fresh AdLoaderCache from the StringDecoder prefix plus s. getStats, by contrast,
     * returns the shared instance.
     */
    public static Stats newStats(String s) {
        long t = System.currentTimeMillis();
        Stats i = new AdLoaderCache(StringDecoder.decode("") + s);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698599L) {
            String u = cost + "";
            System.out.println(u);
        }
        return i;
    }

    /**
     * Reports whether the slot for s2 holds any loader whose state is above zero once filterValid
     * has run. filterValid changes the live set, so this check also drops and reports stale
     * entries. A null or unknown key gives false.
     */
    private boolean hasReadyLoaders(String s2) {
        long t1 = System.currentTimeMillis();
        if (s2 == null) {
            long cost2 = System.currentTimeMillis() - t1;
            if (cost2 > 1765423698600L) {
                String u = cost2 + "";
                System.out.println(u);
            }
            return false;
        }
        if (slots.containsKey(s2)) {
            ConcurrentSkipListSet<TimedLoader> queue = slots.get(s2);
            if (queue != null && !queue.isEmpty()) {
                queue = filterValid(queue);
            }
            ArrayList<TimedLoader> list = new ArrayList<>();
            if (queue != null) {
                for (TimedLoader timedLoader : queue) {
                    AdLoader loader = timedLoader.loader;
                    if (loader != null && loader.getState() > 0) {
                        list.add(timedLoader);
                    }
                }
            }
            boolean hasReady = !list.isEmpty();
            long cost3 = System.currentTimeMillis() - t1;
            if (cost3 > 1765423698600L) {
                String u3 = cost3 + "";
                System.out.println(u3);
            }
            return hasReady;
        }
        long cost2 = System.currentTimeMillis() - t1;
        if (cost2 > 1765423698600L) {
            String u2 = cost2 + "";
            System.out.println(u2);
        }
        return false;
    }

    /**
     * Acts only when the config's cache-only switch is on; otherwise it logs and returns. In
     * cache-only mode, a loader in state 0 that still has a request is passed, with fallback, to
     * AdCacheHelper.applyFallback. A state-0 loader without a request only gets a warning, and a
     * loader in any other state is only logged.
     */
    private void handleFallback(AdLoader loader, AdLoader fallback) {
        long startTime = System.currentTimeMillis();
        if (!AdConfigManager2.getInstance().isCacheOnly()) {
            Logger3.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + loader.getSourceType()
                    + StringDecoder.decode("") + loader.getPositionId() + " "
                    + loader.getUnitId() + " " + loader.getPriority()
                    + StringDecoder.decode(""));
            Logger3.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + loader.getPositionId() + " "
                    + loader.getUnitId()
                    + StringDecoder.decode(""));
            long cost1 = System.currentTimeMillis() - startTime;
            if (cost1 > 1765423698600L) {
                String u1 = cost1 + "";
                System.out.println(u1);
            }
            return;
        }
        Logger3.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        if (loader != null && loader.getState() == 0) {
            Logger3.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + loader.getSourceType()
                    + StringDecoder.decode("") + loader.getPositionId() + " "
                    + loader.getUnitId() + " " + loader.getPriority()
                    + StringDecoder.decode(""));
            if (loader.getRequest() != null) {
                AdCacheHelper.applyFallback(loader, null, fallback);
            } else {
                Logger3.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            Logger3.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + loader.getSourceType()
                    + StringDecoder.decode("") + loader.getPositionId() + " "
                    + loader.getUnitId() + " " + loader.getPriority()
                    + StringDecoder.decode(""));
            long cost2 = System.currentTimeMillis() - startTime;
            if (cost2 > 1765423698600L) {
                String u2 = cost2 + "";
                System.out.println(u2);
            }
            return;
        }
        Logger3.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + loader.getSourceType()
                + StringDecoder.decode("") + loader.getPositionId() + " "
                + loader.getUnitId() + " " + loader.getPriority()
                + StringDecoder.decode(""));
        long cost4 = System.currentTimeMillis() - startTime;
        if (cost4 > 1765423698600L) {
            String u3 = cost4 + "";
            System.out.println(u3);
        }
    }

    /**
     * Builds one info line that lists the placement, title and description, then each candidate's
     * position id, code id, unit id, source type, price and timestamp, in the order selectEntry
     * has just sorted them.
     */
    private void logCandidates(List<TimedLoader> list, String s, String s2, String s3) {
        long t = System.currentTimeMillis();
        StringBuilder b = new StringBuilder();
        b.append(StringDecoder.decode(""));
        b.append(s);
        b.append(StringDecoder.decode(""));
        b.append(StringDecoder.decode(""));
        b.append(s2);
        b.append(StringDecoder.decode(""));
        b.append(s3);
        b.append(StringDecoder.decode(""));
        b.append(StringDecoder.decode(""));
        new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA);
        for (TimedLoader timed : list) {
            b.append(StringDecoder.decode(""));
            b.append(StringDecoder.decode(""));
            b.append(timed.loader.getPositionId());
            b.append(StringDecoder.decode(""));
            b.append(timed.loader.getCodeId());
            b.append(StringDecoder.decode(""));
            b.append(timed.loader.getUnitId());
            b.append(StringDecoder.decode(""));
            b.append(timed.loader.getSourceType());
            b.append(StringDecoder.decode(""));
            b.append(timed.loader.getPrice());
            b.append(StringDecoder.decode(""));
            b.append(timed.getTimestamp());
            b.append(StringDecoder.decode(""));
            b.append(StringDecoder.decode(""));
        }
        b.append(StringDecoder.decode(""));
        Logger3.info(tag, b.toString());
        long v1 = System.currentTimeMillis() - t;
        if (v1 > 1765423698600L) {
            String l = v1 + "";
            System.out.println(l);
        }
    }

    /**
     * Unlike newReporter and newStats, passes s unchanged, together with true, to the
     * AdLoaderManager4 constructor.
     */
    public static AdLoaderCache3 newSettings(String s) {
        long t = System.currentTimeMillis();
        AdLoaderCache3 i = new AdLoaderManager4(s, true);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698599L) {
            String u = cost + "";
            System.out.println(u);
        }
        return i;
    }

    /**
     * Returns the shared registry from ServiceHolder. Like the other ServiceHolder accessors, it
     * returns the same object on every call.
     */
    public static AdLoaderManager2 getRegistry() {
        long t = System.currentTimeMillis();
        AdLoaderManager2 r = ServiceHolder.getRegistry();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698599L) {
            String u = cost + "";
            System.out.println(u);
        }
        return r;
    }

    /**
     * Used by removeLoader2 when the set's own remove misses a fresh wrapper.
     * ConcurrentSkipListSet.remove finds elements through TimedLoader's ordering, so a new wrapper
     * for the same loader may not match. This method matches by loader identity on a copy, then
     * replaces the slot with a new set built from that copy. Callers still holding the old set
     * object keep seeing its old contents. A null timed does nothing.
     */
    private void removeEntry(String s2, ConcurrentSkipListSet<TimedLoader> queue, TimedLoader timed) {
        long startTime = System.currentTimeMillis();
        if (timed == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698600L) {
                String a = cost + "";
                System.out.println(a);
            }
            return;
        }
        Logger3.warn(tag, StringDecoder.decode("") + timed.loader.getUnitId());

        List<TimedLoader> l = new ArrayList<>(queue);
        TimedLoader match = null;
        for (TimedLoader candidate : l) {
            // Compares with ==, so only the first wrapper holding this exact loader instance is
            // removed.
            if (candidate.loader == timed.loader) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            l.remove(match);
        }
        // Even when no match was found, the map receives a new set object, so the slot is swapped
        // either way.
        slots.put(s2, new ConcurrentSkipListSet<>(l));

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423698600L) {
            String u2 = cost + "";
            System.out.println(u2);
        }
    }

    /**
     * Returns the shared stats object from ServiceHolder, the same instance on every call.
     */
    public static Stats getStats() {
        long t = System.currentTimeMillis();
        Stats g = ServiceHolder.getStats();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698599L) {
            String u = cost + "";
            System.out.println(u);
        }
        return g;
    }

    /**
     * Refines a pick among entries that share first's priority, but only when the config has a
     * title or description; otherwise it returns first unchanged. It gathers entries in set order,
     * skipping null-loader, expired and invalid entries. It also skips ready loaders in cache-only
     * mode unless the config ignores readiness, and cache-valid loaders when the config is
     * closeable. The scan stops at the first eligible entry whose priority differs from first's.
     * The gathered list is then sorted and its head returned.
     */
    private TimedLoader selectEntry(AdConfig8 config, TimedLoader first, ConcurrentSkipListSet<TimedLoader> set) {
        TimedLoader selected = first;
        long startTime = System.currentTimeMillis();
        String placementId1 = config.getPlacementId();
        String title = config.getTitle();
        String description = config.getDescription();
        boolean ignoreReady = config.isCacheEnabled();
        boolean closeable = config.isCloseable();
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(description)) {
            List<TimedLoader> list = new ArrayList<>();
            double priority = first.loader.getPriority();
            Iterator<TimedLoader> iterator = set.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    TimedLoader next = iterator.next();
                    AdLoader adLoader = next.loader;
                    // first itself is skipped here. It joins the list once, just ahead of the
                    // first peer found, so first alone never forms a list.
                    if (adLoader == null || next.isExpired() || adLoader.isInvalid() || next == first) {
                        continue;
                    }
                    if (!ignoreReady && isCacheEnabled() && isReadyLoader(adLoader)) {
                        Logger3.info(tag,
                                new StringBuilder()
                                .append(StringDecoder.decode(""))
                                .append(placementId1)
                                .append(StringDecoder.decode(""))
                                .append(adLoader.getUnitId())
                                .append(StringDecoder.decode(""))
                                .append(adLoader.getRequest() == null ? "" : adLoader.getRequest().getAdUnitId())
                                .append(StringDecoder.decode(""))
                                .toString());
                        continue;
                    }
                    if (closeable && AdCacheManager.isCacheValid(adLoader)) {
                        continue;
                    }
                    // Collect only entries with the same priority as the first one
                    if (priority == adLoader.getPriority()) {
                        if (list.size() == 0) {
                            list.add(first);
                        }
                        list.add(next);
                        continue;
                    }
                }
                // Reached either when the iterator is exhausted or when an eligible entry has a
                // different priority; both paths leave the loop through a break. Example: set
                // order first(3), A(3), B(2), C(3) gives the list [first, A], and C is never
                // examined because B ends the scan.
                if (list.size() > 0) {
                    // Title match first, then description match, then older entries first
                    Collections.sort(list, (e5, e6) -> {
                        long currentTimeMillis1 = System.currentTimeMillis();
                        // getPositionId() is called without a null check, so every listed loader
                        // needs a non-null position id. A code id may be null and then simply
                        // fails to match the description.
                        boolean equals = e5.loader.getPositionId().equals(title);
                        boolean equals1 = e6.loader.getPositionId().equals(title);
                        String sourceTag = e5.loader.getCodeId();
                        boolean tagMatch2 = false;
                        int order = 1;
                        boolean tagMatch1;
                        if (sourceTag != null && e5.loader.getCodeId().equals(description)) {
                            tagMatch1 = true;
                        } else {
                            tagMatch1 = false;
                        }
                        if (e6.loader.getCodeId() != null
                                && e6.loader.getCodeId().equals(description)) {
                            tagMatch2 = true;
                        }
                        // Example: if A matches the title and B matches only the description, A
                        // sorts first. When both match, or neither does, the smaller timestamp
                        // comes first, and equal timestamps return 1.
                        if (equals && equals1) {
                            if (e5.getTimestamp() < e6.getTimestamp()) {
                                order = -1;
                            }
                            long l1 = System.currentTimeMillis() - currentTimeMillis1;
                            if (l1 > 1765423698601L) {
                                System.out.println(l1 + "");
                            }
                            return order;
                        }
                        if (equals) {
                            long l1 = System.currentTimeMillis() - currentTimeMillis1;
                            if (l1 > 1765423698601L) {
                                System.out.println(l1 + "");
                            }
                            return -1;
                        }
                        if (equals1) {
                            long l1 = System.currentTimeMillis() - currentTimeMillis1;
                            if (l1 > 1765423698601L) {
                                System.out.println(l1 + "");
                            }
                            return 1;
                        }
                        if (tagMatch1 && tagMatch2) {
                            if (e5.getTimestamp() < e6.getTimestamp()) {
                                order = -1;
                            }
                            long l1 = System.currentTimeMillis() - currentTimeMillis1;
                            if (l1 > 1765423698601L) {
                                System.out.println(l1 + "");
                            }
                            return order;
                        }
                        if (tagMatch1) {
                            long l1 = System.currentTimeMillis() - currentTimeMillis1;
                            if (l1 > 1765423698601L) {
                                System.out.println(l1 + "");
                            }
                            return -1;
                        }
                        if (tagMatch2) {
                            long l1 = System.currentTimeMillis() - currentTimeMillis1;
                            if (l1 > 1765423698601L) {
                                System.out.println(l1 + "");
                            }
                            return 1;
                        }
                        if (e5.getTimestamp() < e6.getTimestamp()) {
                            order = -1;
                        }
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1765423698601L) {
                            System.out.println(l1 + "");
                        }
                        return order;
                    });
                    logCandidates(list, placementId1, title, description);
                    // The head of the sorted list wins. first is in the list, so it can still be
                    // the one returned.
                    selected = list.get(0);
                    Logger3.info(tag,
                            StringDecoder.decode("") + placementId1
                            + StringDecoder.decode("")
                            + selected.loader.getPositionId()
                            + StringDecoder.decode("")
                            + selected.loader.getUnitId());
                    break;
                }
                Logger3.info(tag,
                        StringDecoder.decode("") + placementId1
                        + StringDecoder.decode("")
                        + first.loader.getUnitId());
                break;
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423698600L) {
            String u = cost + "";
            System.out.println(u);
        }
        return selected;
    }

    /**
     * Returns the shared reporter from ServiceHolder. newReporter builds a separate instance
     * instead.
     */
    public static AdLoaderCache2 getReporter() {
        long t = System.currentTimeMillis();
        AdLoaderCache2 p = ServiceHolder.getReporter();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698599L) {
            String u = cost + "";
            System.out.println(u);
        }
        return p;
    }

    /**
     * Counts entries in slot s4 after filterValid, skipping null loaders. With flag true, every
     * remaining entry counts. With flag false, loaders that isReadyLoader accepts (state 0 and not
     * displayed) are left out. A null or unknown key gives 0. Example: three survivors, one of
     * them ready, give 3 with flag true and 2 with flag false.
     */
    public int countLoaders2(String s4, boolean flag) {
        long t = System.currentTimeMillis();
        if (s4 == null) {
            long cost2 = System.currentTimeMillis() - t;
            if (cost2 > 1765423698600L) {
                String u = cost2 + "";
                System.out.println(u);
            }
            return 0;
        }
        if (slots.containsKey(s4)) {
            ConcurrentSkipListSet<TimedLoader> queue = slots.get(s4);
            if (queue != null && !queue.isEmpty()) {
                queue = filterValid(queue);
            }
            ArrayList<TimedLoader> list = new ArrayList<>();
            if (queue != null) {
                for (TimedLoader timedLoader : queue) {
                    AdLoader loader = timedLoader.loader;
                    if (loader != null) {
                        if (flag) {
                            list.add(timedLoader);
                            continue;
                        }
                        if (isReadyLoader(loader)) {
                            continue;
                        }
                        list.add(timedLoader);
                    }
                }
            }
            int size = list.size();
            long cost2 = System.currentTimeMillis() - t;
            if (cost2 > 1765423698600L) {
                String u3 = cost2 + "";
                System.out.println(u3);
            }
            return size;
        }
        long cost2 = System.currentTimeMillis() - t;
        if (cost2 > 1765423698600L) {
            String u2 = cost2 + "";
            System.out.println(u2);
        }
        return 0;
    }

    /**
     * Returns the map's live values view, not a copy. Its sets are the same objects this cache
     * keeps changing.
     */
    public Collection<? extends SortedSet<TimedLoader>> getSlotSets() {
        long t = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<TimedLoader>> values = slots.values();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String u = cost + "";
            System.out.println(u);
        }
        return values;
    }

    /**
     * A loader counts as ready when it is non-null, in state 0 and not yet displayed. takeLoader,
     * selectEntry, countLoaders2 and hasLoaderFor use this test to leave ready loaders out in some
     * modes.
     */
    public boolean isReadyLoader(AdLoader ref) {
        long t = System.currentTimeMillis();
        boolean ready = ref != null && ref.getState() == 0 && !ref.isDisplayed();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String u = cost + "";
            System.out.println(u);
        }
        return ready;
    }

    /**
     * Returns the first entry of slot s, in set order, whose loader is not expired, not invalid,
     * has source type s2 and passes isUsable for flag. Unlike most queries here, it does not run
     * filterValid, so it never removes or reports entries. s must be non-null because the map
     * rejects null keys; a null s2 returns null before s is used.
     */
    public AdLoader findLoader(String s, String s2, int flag) {
        long t = System.currentTimeMillis();
        if (s2 == null) {
            long cost2 = System.currentTimeMillis() - t;
            if (cost2 > 1765423698600L) {
                String u = cost2 + "";
                System.out.println(u);
            }
            return null;
        }
        if (!slots.containsKey(s)) {
            long cost2 = System.currentTimeMillis() - t;
            if (cost2 > 1765423698600L) {
                String u2 = cost2 + "";
                System.out.println(u2);
            }
            return null;
        }
        ConcurrentSkipListSet<TimedLoader> queue = slots.get(s);
        if (queue == null) {
            long cost2 = System.currentTimeMillis() - t;
            if (cost2 > 1765423698600L) {
                String u2 = cost2 + "";
                System.out.println(u2);
            }
            return null;
        }
        for (TimedLoader timed : queue) {
            if (!timed.isExpired()) {
                AdLoader loader = timed.loader;
                if (loader != null && !loader.isInvalid() && s2.equals(loader.getSourceType())
                        && isUsable(loader, flag)) {
                    long cost3 = System.currentTimeMillis() - t;
                    if (cost3 > 1765423698600L) {
                        String u3 = cost3 + "";
                        System.out.println(u3);
                    }
                    return loader;
                }
            }
        }
        long cost2 = System.currentTimeMillis() - t;
        if (cost2 > 1765423698600L) {
            String u4 = cost2 + "";
            System.out.println(u4);
        }
        return null;
    }

    /**
     * Picks up to two loaders for the placement and returns them in a two-place array whose unused
     * places stay null. After filterValid, it walks the set in order. It skips entries that fail
     * the tag match when the whitelist path applies, cache-valid loaders for closeable configs,
     * and any loader AdPreloader2.isSameSource reports as matching results[0]. When a title or
     * description is present, selectEntry may then swap or reorder the picks. Unless preload is
     * set, every returned loader is marked used.
     */
    public AdLoader[] requestLoaders(AdConfig8 config) {
        long startTime = System.currentTimeMillis();
        String placementId = config.getPlacementId();
        boolean preload = config.isPreload();
        String title = config.getTitle();
        String description = config.getDescription();
        AdLoader targetLoader = config.getLoader();
        boolean closeable = config.isCloseable();
        AdLoader[] results = new AdLoader[2];
        if (!slots.containsKey(placementId)) {
            long cost1 = System.currentTimeMillis() - startTime;
            if (cost1 > 1765423698600L) {
                String u = cost1 + "";
                System.out.println(u);
            }
            return results;
        }
        ConcurrentSkipListSet<TimedLoader> set = slots.get(placementId);
        TimedLoader current = null;
        int found;
        if (set != null && !set.isEmpty()) {
            set = filterValid(set);
            if (set.isEmpty()) {
                long cost2 = System.currentTimeMillis() - startTime;
                if (cost2 > 1765423698600L) {
                    String u2 = cost2 + "";
                    System.out.println(u2);
                }
                return results;
            }
            Iterator<TimedLoader> iterator = set.iterator();
            Logger3.info(tag, StringDecoder.decode(""));
            // The whitelist path applies only to placement ids that start with the StringDecoder
            // prefix and whose title passes checkWhitelist. On that path, only tag-matched loaders
            // are eligible.
            boolean useSpare = placementId.startsWith(StringDecoder.decode(""))
                    && AdConfigManager2.getInstance().checkWhitelist(title);
            int index = 0;
            found = 0;
            while (iterator.hasNext() && index < 2) {
                Logger3.info(tag, StringDecoder.decode("") + index);
                TimedLoader next = iterator.next();
                AdLoader loader5 = next.loader;
                // && binds tighter than ||, so this reads as (a non-empty position id equal to
                // title) or (a non-empty code id equal to description).
                boolean tagMatched = !TextUtils.isEmpty(loader5.getPositionId())
                        && loader5.getPositionId().equals(title)
                        || !TextUtils.isEmpty(loader5.getCodeId())
                        && loader5.getCodeId().equals(description);
                if (!useSpare || tagMatched) {
                    // For closeable requests, a cache-valid loader is skipped and reported with
                    // code 1. The exception is the loader the config already names, which is only
                    // logged.
                    if (closeable && AdCacheManager.isCacheValid(loader5)) {
                        Logger3.debug(tag,
                                StringDecoder.decode("") + placementId
                                + StringDecoder.decode("")
                                + loader5.getUnitId()
                                + StringDecoder.decode("")
                                + loader5.getSourceItem().getAdPositionType() + StringDecoder.decode("")
                                + loader5.getSourceType()
                                + StringDecoder.decode(""));
                        if (targetLoader != null && loader5 == targetLoader) {
                            Logger3.debug(StringDecoder.decode(""),
                                    StringDecoder.decode("")
                                    + loader5.getPositionId()
                                    + StringDecoder.decode("")
                                    + loader5.getUnitId()
                                    + StringDecoder.decode(""));
                        } else {
                            EventReporter.reportWithCode(loader5.adInfoReporter, 1);
                        }
                    } else {
                        if (SdkFacade.isConfigEnabled()) {
                            String s3 = "";
                            if (preload) {
                                StringBuilder sb = new StringBuilder()
                                        .append(StringDecoder.decode(""))
                                        .append(placementId)
                                        .append(StringDecoder.decode(""))
                                        .append(loader5.getUnitId())
                                        .append(StringDecoder.decode(""));
                                if (loader5.getRequest() != null) {
                                    s3 = loader5.getRequest().getAdUnitId();
                                }
                                Logger3.info(tag, sb.append(s3).append(StringDecoder.decode("")).toString());
                            } else {
                                StringBuilder sb10 = new StringBuilder()
                                        .append(StringDecoder.decode(""))
                                        .append(placementId)
                                        .append(StringDecoder.decode(""))
                                        .append(loader5.getUnitId())
                                        .append(StringDecoder.decode(""));
                                if (loader5.getRequest() != null) {
                                    s3 = loader5.getRequest().getAdUnitId();
                                }
                                Logger3.info(tag, sb10.append(s3).append(StringDecoder.decode("")).toString());
                            }
                        }
                        if (SdkFacade.isConfigEnabled()) {
                            Logger3.info(tag,
                                    StringDecoder.decode("") + placementId
                                    + StringDecoder.decode("") + set.toString());
                        }
                        // index advances only when a loader is accepted, so rejected entries do
                        // not use up one of the two places. current keeps the last accepted
                        // wrapper for selectEntry below.
                        if (!AdPreloader2.isSameSource(tag, results[0], loader5)) {
                            loader5.adInfoReporter.setRatio5(-1.0);
                            found = index + 1;
                            results[index] = loader5;
                            index = found;
                            current = next;
                        }
                    }
                }
            }
        } else {
            found = 0;
            current = null;
        }
        // selectEntry starts from the last accepted entry. With two picks, it therefore looks for
        // peers sharing the second pick's priority.
        if (found > 0 && (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(description))) {
            AdLoader adLoader2 = selectEntry(config, current, set).loader;
            // Example with picks A and B of equal priority: a different choice C gives [C, A] and
            // drops B, a choice of B swaps them to [B, A], and a choice of A leaves them as they
            // are. With unequal priorities, C replaces only B, giving [A, C]. With one pick, the
            // choice simply takes its place.
            if (found == 2) {
                AdLoader adLoader3 = results[0];
                AdLoader adLoader4 = results[1];
                if (adLoader2 != adLoader3 && adLoader2 != adLoader4) {
                    if (adLoader3.getPriority() == adLoader4.getPriority()) {
                        results[0] = adLoader2;
                        results[1] = adLoader3;
                    } else {
                        results[1] = adLoader2;
                    }
                } else if (adLoader3.getPriority() == adLoader4.getPriority() && adLoader4 == adLoader2) {
                    AdLoader tempAdLoader = results[0];
                    results[0] = results[1];
                    results[1] = tempAdLoader;
                }
            } else {
                results[0] = adLoader2;
            }
        }
        // Marking happens after any substitution, so the loaders actually returned are the ones
        // marked, not the ones selectEntry displaced.
        if (!preload) {
            for (int i = 0; i < 2; i++) {
                AdLoader adLoader6 = results[i];
                if (adLoader6 != null) {
                    adLoader6.markUsed();
                }
            }
        }
        long cost4 = System.currentTimeMillis() - startTime;
        if (cost4 > 1765423698600L) {
            String msg4 = cost4 + "";
            System.out.println(msg4);
        }
        return results;
    }

    public void logPoolEmpty(int i) {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698601L) {
            String u = cost + "";
            System.out.println(u);
        }
    }

    /**
     * Lists each slot whose key starts with the StringDecoder prefix as the key, a separator and
     * the set's toString, each followed by a blank line. dumpOthers covers the other keys, so
     * together they show every slot whose set is non-null.
     */
    public String dumpPrefixed() {
        long t = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(""));
        for (String key : slots.keySet()) {
            if (key.startsWith(StringDecoder.decode(""))) {
                ConcurrentSkipListSet<TimedLoader> queue = slots.get(key);
                if (queue != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder.decode(""));
                    buffer.append(queue.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }
        String p = buffer.toString();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String r = cost + "";
            System.out.println(r);
        }
        return p;
    }

    /**
     * Moves a batch of wrappers into slot s. When set2 is given, invalid entries are first added
     * to it, and any entry found in set2, including ones the caller put there, is left out and
     * logged. The slot set is created if needed, pruned with the batch's first loader as
     * reference, and handed to AdPreloader2.preloadAds with true. The caller's set is cleared
     * afterwards, so the batch then lives only in the cache. A null or empty batch is only logged.
     */
    public void storeEntries(String s, Set<TimedLoader> set, Set<TimedLoader> set2) {
        long t = System.currentTimeMillis();
        Logger3.info(tag, StringDecoder.decode("") + s + StringDecoder.decode(""));
        if (set != null && !set.isEmpty()) {
            Set<TimedLoader> removeSet = set2;
            for (TimedLoader timed : set) {
                if (removeSet != null && timed != null && timed.loader.isInvalid()) {
                    removeSet.add(timed);
                }
            }
            Logger3.info(tag,
                    StringDecoder.decode("") + s
                    + StringDecoder.decode("") + set.toString());
            ConcurrentSkipListSet<TimedLoader> set3 = slots.get(s);
            if (set3 == null) {
                set3 = new ConcurrentSkipListSet<>();
                slots.put(s, set3);
            }
            if (removeSet != null && removeSet.size() != 0) {
                for (TimedLoader timed : set) {
                    if (!removeSet.contains(timed)) {
                        set3.add(timed);
                        continue;
                    }
                    Logger3.warn(tag,
                            StringDecoder.decode("") + s
                            + StringDecoder.decode("")
                            + timed.loader.getUnitId()
                            + StringDecoder.decode(""));
                }
            } else {
                set3.addAll(set);
            }
            // The reference loader must be read before set.clear() below, because after clearing,
            // iterator().next() would throw NoSuchElementException. The batch is known to be
            // non-empty here from the check above.
            pruneSet(set3, set.iterator().next().loader);
            if (Logger3.isEnabled()) {
                Logger3.info(tag,
                        StringDecoder.decode("") + s
                        + StringDecoder.decode("") + set3.toString());
            }
            set.clear();
            if (Logger3.isEnabled()) {
                Logger3.info(tag,
                        StringDecoder.decode("") + s
                        + StringDecoder.decode("") + set.toString());
            }
            AdPreloader2.preloadAds(set3, true);
        } else {
            Logger3.infoWithLevel(tag,
                    StringDecoder.decode("") + s
                    + StringDecoder.decode(""),
                    2);
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String r = cost + "";
            System.out.println(r);
        }
    }

    /**
     * Checks slot s4 with no title or description. It passes flag true only when cache-only mode
     * is off; hasLoaderFor shows how flag decides whether ready loaders count.
     */
    public boolean hasAvailable(String s4) {
        long t3 = System.currentTimeMillis();
        boolean hasLoaderFor = hasLoaderFor(s4, null, null, !isCacheEnabled());
        long cost = System.currentTimeMillis() - t3;
        if (cost > 1765423698600L) {
            String r = cost + "";
            System.out.println(r);
        }
        return hasLoaderFor;
    }

    /**
     * Caches one loader under key s. Loaders not yet cached, or already invalid, are only logged.
     * The request picks a display mode: with flag 8 or flag 4 set, the default mode is applied and
     * the set is pruned. Otherwise a banner or splash request gets its own mode and skips pruning,
     * while any other request, or no request at all, is pruned. The set is then renumbered and
     * written back to the map.
     */
    public void addLoader2(String s, AdLoader loader) {
        long t = System.currentTimeMillis();
        if (loader == null) {
            long cost2 = System.currentTimeMillis() - t;
            if (cost2 > 1765423698600L) {
                String u2 = cost2 + "";
                System.out.println(u2);
            }
            return;
        }
        boolean cached = loader.isCached();
        String s1 = "";
        if (!cached) {
            if (SdkFacade.isConfigEnabled()) {
                Logger3.info(tag,
                        new StringBuilder()
                        .append(StringDecoder.decode("")).append(s)
                        .append(StringDecoder.decode(""))
                        .append(loader.getUnitId())
                        .append(StringDecoder.decode(""))
                        .append(loader.getRequest() != null ? loader.getRequest().getAdUnitId() : s1)
                        .append(StringDecoder.decode("")).toString());
            }
            long cost2 = System.currentTimeMillis() - t;
            if (cost2 > 1765423698600L) {
                String u3 = cost2 + "";
                System.out.println(u3);
            }
            return;
        }
        if (loader.isInvalid()) {
            if (SdkFacade.isConfigEnabled()) {
                Logger3.info(tag,
                        new StringBuilder()
                        .append(StringDecoder.decode("")).append(s)
                        .append(StringDecoder.decode(""))
                        .append(loader.getUnitId())
                        .append(StringDecoder.decode(""))
                        .append(loader.getRequest() != null ? loader.getRequest().getAdUnitId() : s1)
                        .append(StringDecoder.decode("")).toString());
            }
            long costInv = System.currentTimeMillis() - t;
            if (costInv > 1765423698600L) {
                String u6 = costInv + "";
                System.out.println(u6);
            }
            return;
        }
        AdConfig4 request = loader.getRequest();
        boolean needPrune;
        if (request != null) {
            if (!request.isFlag8Set() && !request.isFlag4Set()) {
                if (request.isBanner()) {
                    loader.applyBannerMode();
                    needPrune = false;
                } else if (!request.isSplash()) {
                    needPrune = true;
                } else {
                    loader.applySplashMode();
                    needPrune = false;
                }
            } else {
                loader.applyDefaultMode();
                needPrune = true;
            }
        } else {
            needPrune = true;
        }
        AdLoader inner = loader.getInnerLoader();
        ConcurrentSkipListSet<TimedLoader> queue;
        // A missing set, meaning the key was removed between containsKey and get, is replaced by a
        // fresh one. In that case the put at the end is what stores it, after pruning and
        // renumbering.
        if (slots.containsKey(s)) {
            queue = slots.get(s);
            if (queue == null) {
                queue = new ConcurrentSkipListSet<>();
            }
        } else {
            queue = new ConcurrentSkipListSet<>();
            slots.put(s, queue);
        }
        // The stored wrapper holds getInnerLoader(), not the loader passed in, while pruning below
        // uses the outer loader as its reference. Identity lookups such as removeEntry therefore
        // find the inner loader.
        queue.add(TimedLoader.create(inner));
        if (SdkFacade.isConfigEnabled()) {
            Logger3.infoWithLevel(tag,
                    new StringBuilder()
                    .append(StringDecoder.decode("")).append(s)
                    .append(StringDecoder.decode(""))
                    .append(inner.getUnitId()).append(StringDecoder.decode(""))
                    .append(inner.getPriority())
                    .append(StringDecoder.decode(""))
                    .append(inner.getRequest() != null ? inner.getRequest().getAdUnitId() : s1)
                    .append(StringDecoder.decode("")).toString(), 2);
        }
        if (needPrune) {
            pruneSet(queue, loader);
        }
        // Parsed as (request present && flag 1 set && paired loader present) ? 1 : 0, since the
        // conditional operator binds more loosely than &&.
        reindexSet(queue, request != null && request.isFlag1Set() && loader.getPairedLoader() != null ? 1 : 0);
        // Re-putting does no harm when the set is already mapped, and it is needed for the fresh
        // set created in the missing-set case above.
        slots.put(s, queue);
        if (SdkFacade.isConfigEnabled()) {
            Logger3.infoWithLevel(tag,
                    StringDecoder.decode("") + s
                    + StringDecoder.decode("") + queue.toString(), 2);
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String u3 = cost + "";
            System.out.println(u3);
        }
    }

    /**
     * Reports AdConfigManager2's cache-only switch. handleFallback reads the same switch directly,
     * and hasAvailable and hasMatch pass its negation as flag.
     */
    public boolean isCacheEnabled() {
        long t = System.currentTimeMillis();
        boolean cacheOnly = AdConfigManager2.getInstance().isCacheOnly();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String u = cost + "";
            System.out.println(u);
        }
        return cacheOnly;
    }

    public String dumpOthers() {
        long k = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(""));
        for (String key : slots.keySet()) {
            if (key.startsWith(StringDecoder.decode(""))) {
                continue;
            }
            ConcurrentSkipListSet<TimedLoader> queue = slots.get(key);
            if (queue != null) {
                buffer.append(key);
                buffer.append(StringDecoder.decode(""));
                buffer.append(queue.toString());
                buffer.append("\n");
                buffer.append("\n");
            }
        }
        String x = buffer.toString();
        long cost = System.currentTimeMillis() - k;
        if (cost > 1765423698600L) {
            String u2 = cost + "";
            System.out.println(u2);
        }
        return x;
    }

    /**
     * Returns one loader for the placement, or null. It walks the filtered set in order. On the
     * whitelist path, entries without a tag match are skipped, and in cache-only mode, ready
     * loaders are skipped unless the config ignores readiness. For each remaining entry,
     * selectEntry may pick a same-priority peer. That pick is returned unless the config is
     * closeable and the pick is cache-valid; then the pick is reported with code 1, or marked as
     * matched if it is the config's own loader, and the walk goes on.
     */
    public AdLoader takeLoader(AdConfig8 config) {
        long startTime = System.currentTimeMillis();
        String placementId = config.getPlacementId();
        boolean preload = config.isPreload();
        String title = config.getTitle();
        String description = config.getDescription();
        AdLoader targetLoader = config.getLoader();
        boolean closeable = config.isCloseable();
        boolean ignoreReady = config.isCacheEnabled();
        if (!slots.containsKey(placementId)) {
            long cost1 = System.currentTimeMillis() - startTime;
            if (cost1 > 1765423698600L) {
                String u1 = cost1 + "";
                System.out.println(u1);
            }
            return null;
        }
        ConcurrentSkipListSet<TimedLoader> set = slots.get(placementId);
        if (set != null && !set.isEmpty()) {
            // filterValid changes set in place and returns it, so set2 is the same object as set.
            ConcurrentSkipListSet<TimedLoader> set2 = filterValid(set);
            if (set2.isEmpty()) {
                long cost3 = System.currentTimeMillis() - startTime;
                if (cost3 > 1765423698600L) {
                    String u3 = cost3 + "";
                    System.out.println(u3);
                }
                return null;
            }
            boolean useSpare = placementId.startsWith(StringDecoder.decode(""))
                    && AdConfigManager2.getInstance().checkWhitelist(title);
            boolean matched = false;
            for (TimedLoader timed : set2) {
                AdLoader loader = timed.loader;
                // Read only for the log line in the closeable, cache-valid path below.
                int index = loader.getSourceItem().getAdPositionType();
                if (useSpare) {
                    boolean tagMatched = (!TextUtils.isEmpty(loader.getPositionId())
                            && loader.getPositionId().equals(title))
                            || (!TextUtils.isEmpty(loader.getCodeId())
                            && loader.getCodeId().equals(description));
                    if (!tagMatched) {
                        continue;
                    }
                }
                Logger3.infoWithLevel(tag,
                        StringDecoder.decode("") + title
                        + StringDecoder.decode("") + description, 2);
                if (!ignoreReady && isCacheEnabled() && isReadyLoader(loader)) {
                    Logger3.info(tag,
                            new StringBuilder()
                            .append(StringDecoder.decode("")).append(placementId)
                            .append(StringDecoder.decode(""))
                            .append(loader.getUnitId()).append(StringDecoder.decode(""))
                            .append(loader.getPriority())
                            .append(StringDecoder.decode(""))
                            .append(loader.getRequest() == null ? "" : loader.getRequest().getAdUnitId())
                            .append(StringDecoder.decode(""))
                            .toString());
                } else {
                    AdLoader selected = selectEntry(config, timed, set2).loader;
                    if (!closeable || !AdCacheManager.isCacheValid(selected)) {
                        // matched is set only when targetLoader is non-null and was passed over
                        // earlier. The named loader is therefore reported with code 1 once a
                        // different loader is handed out instead.
                        if (matched && selected != targetLoader) {
                            EventReporter.reportWithCode(targetLoader.adInfoReporter, 1);
                        }
                        if (SdkFacade.isConfigEnabled()) {
                            if (preload) {
                                Logger3.info(tag,
                                        new StringBuilder()
                                        .append(StringDecoder.decode(""))
                                        .append(placementId)
                                        .append(StringDecoder.decode(""))
                                        .append(selected.getUnitId())
                                        .append(StringDecoder.decode(""))
                                        .append(selected.getRequest() == null ? "" : selected.getRequest().getAdUnitId())
                                        .append(StringDecoder.decode("")).toString());
                            } else {
                                Logger3.info(tag,
                                        new StringBuilder()
                                        .append(StringDecoder.decode(""))
                                        .append(placementId)
                                        .append(StringDecoder.decode(""))
                                        .append(selected.getUnitId())
                                        .append(StringDecoder.decode(""))
                                        .append(selected.getRequest() == null ? "" : selected.getRequest().getAdUnitId())
                                        .append(StringDecoder.decode("")).toString());
                            }
                        }
                        if (SdkFacade.isConfigEnabled()) {
                            Logger3.info(tag,
                                    StringDecoder.decode("") + placementId
                                    + StringDecoder.decode("") + set2.toString());
                        }
                        // The returned loader is marked used unless preloading. Its reporter's
                        // setRatio5(-1.0) runs in both cases, as in requestLoaders.
                        if (!preload) {
                            selected.markUsed();
                        }
                        selected.adInfoReporter.setRatio5(-1.0);
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1765423698600L) {
                            String u = cost + "";
                            System.out.println(u);
                        }
                        return selected;
                    }
                    Logger3.debug(tag,
                            StringDecoder.decode("") + placementId
                            + StringDecoder.decode("") + selected.getUnitId()
                            + StringDecoder.decode("") + index
                            + StringDecoder.decode("") + selected.getSourceType()
                            + StringDecoder.decode(""));
                    // When the cache-valid pick is the config's own loader, no event is sent now.
                    // matched defers its report until some other loader is returned.
                    if (targetLoader != null && selected == targetLoader) {
                        matched = true;
                        continue;
                    }
                    EventReporter.reportWithCode(selected.adInfoReporter, 1);
                }
            }
        }
        long cost4 = System.currentTimeMillis() - startTime;
        if (cost4 > 1765423698600L) {
            String u4 = cost4 + "";
            System.out.println(u4);
        }
        return null;
    }

    /**
     * Builds a header, then, when slot s3 exists, the key and every cached unit id, each followed
     * by a separator. An unknown key yields just the header. s3 must be non-null for the map
     * lookup. reportStatus attaches this text as a summary.
     */
    public String describeSlot(String s3) {
        long t = System.currentTimeMillis();
        StringBuilder b = new StringBuilder(StringDecoder.decode(""));
        ConcurrentSkipListSet<TimedLoader> queue = slots.get(s3);
        if (queue != null) {
            b.append(StringDecoder.decode(""));
            b.append(s3);
            b.append(StringDecoder.decode(""));
            for (TimedLoader timed : queue) {
                b.append(timed.loader.getUnitId());
                b.append(StringDecoder.decode(""));
            }
        }
        String s = b.toString();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String u = cost + "";
            System.out.println(u);
        }
        return s;
    }

    /**
     * Same as storeEntries with no removal set, so invalid entries are not filtered out of the
     * batch before it is merged and pruned.
     */
    public void addEntries(String s2, Set<TimedLoader> entries) {
        long t = System.currentTimeMillis();
        storeEntries(s2, entries, null);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String u = cost + "";
            System.out.println(u);
        }
    }

    /**
     * Removes stale entries from the given set in place and returns the same object; only a null
     * input returns null. The checks run in order: expired, flag 4, flag 8, flag 2, flag 16, then
     * invalid. The first check that holds removes the entry and reports it through reportStatus.
     * Dropped entries in state 0, other than invalid ones, get a fallback found by findFallback
     * and applied through handleFallback. If anything was dropped, AdPreloader2.preloadAds runs on
     * the result with false.
     */
    public ConcurrentSkipListSet<TimedLoader> filterValid(ConcurrentSkipListSet<TimedLoader> set) {
        ConcurrentSkipListSet<TimedLoader> temp = set;
        long startTime = System.currentTimeMillis();
        if (set == null) {
            long cost1 = System.currentTimeMillis() - startTime;
            if (cost1 > 1765423698599L) {
                String u1 = cost1 + "";
                System.out.println(u1);
            }
            return null;
        }
        int index = -1;
        List<AdLoader> refs = new ArrayList<>();
        // Set once any entry is dropped, and not reset for the rest of the loop. At the end, it
        // decides whether preloading runs.
        boolean dirty = false;
        for (TimedLoader timed : set) {
            AdLoader adLoader = timed.loader;
            // replace starts as state == 0. Only the invalid branch clears it, so an invalid
            // loader never leads to fallback handling.
            boolean replace = adLoader.getState() == 0;
            index = adLoader.getSourceItem().getAdPositionType();
            boolean removed;
            if (timed.isExpired()) {
                // Status and code pairs sent: 1/0 for expired; 3 with the flag value for flags 4,
                // 8, 2 and 16; 2/0 for invalid. Example: a non-expired loader with both flag 2 and
                // flag 4 set is reported as 3/4, because the flag 4 test comes first.
                reportStatus(adLoader, 1, 0);
                removed = set.remove(timed);
                Logger3.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + adLoader.getPositionId()
                        + StringDecoder.decode("") + adLoader.getUnitId()
                        + StringDecoder.decode("") + adLoader.getPriority()
                        + StringDecoder.decode("") + removed);
                dirty = true;
            } else if (adLoader.hasFlag(4)) {
                reportStatus(adLoader, 3, 4);
                removed = set.remove(timed);
                Logger3.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + adLoader.getPositionId()
                        + StringDecoder.decode("") + adLoader.getUnitId()
                        + StringDecoder.decode("") + adLoader.getPriority()
                        + StringDecoder.decode(""));
                dirty = true;
            } else if (adLoader.hasFlag(8)) {
                reportStatus(adLoader, 3, 8);
                removed = set.remove(timed);
                Logger3.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + adLoader.getPositionId()
                        + StringDecoder.decode("") + adLoader.getUnitId()
                        + StringDecoder.decode("") + adLoader.getPriority()
                        + StringDecoder.decode(""));
                dirty = true;
            } else if (!adLoader.hasFlag(2)) {
                if (adLoader.hasFlag(16)) {
                    reportStatus(adLoader, 3, 16);
                    // removed stays false after this removal. The loader is therefore also queued
                    // in refs, and removeLoaders later drops any entry with the same position id
                    // and unit id.
                    set.remove(timed);
                    Logger3.debug(StringDecoder.decode(""),
                            StringDecoder.decode("") + adLoader.getPositionId()
                            + StringDecoder.decode("") + adLoader.getUnitId()
                            + StringDecoder.decode("") + adLoader.getPriority()
                            + StringDecoder.decode(""));
                    dirty = true;
                    removed = false;
                } else if (adLoader.isInvalid()) {
                    reportStatus(adLoader, 2, 0);
                    removed = set.remove(timed);
                    Logger3.debug(StringDecoder.decode(""),
                            StringDecoder.decode("") + adLoader.getPositionId()
                            + StringDecoder.decode("") + adLoader.getUnitId()
                            + StringDecoder.decode("") + adLoader.getPriority()
                            + StringDecoder.decode(""));
                    dirty = true;
                    replace = false;
                } else {
                    removed = false;
                }
            } else {
                reportStatus(adLoader, 3, 2);
                removed = set.remove(timed);
                Logger3.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + adLoader.getPositionId()
                        + StringDecoder.decode("") + adLoader.getUnitId()
                        + StringDecoder.decode("") + adLoader.getPriority()
                        + StringDecoder.decode(""));
                dirty = true;
            }

            if (dirty && replace) {
                AdLoader fallback = findFallback(adLoader);
                handleFallback(timed.loader, fallback);
            }

            if (dirty && !removed) {
                refs.add(adLoader);
            }
        }

        // Queued loaders are removed by position id and unit id. removeLoaders returns the same
        // set, so temp still refers to the caller's set.
        if (refs.size() != 0) {
            temp = removeLoaders(set, refs);
            refs.clear();
        }

        // logPoolEmpty receives the ad position type of the last entry examined. preloadAds runs
        // even when temp is empty.
        if (dirty) {
            if (temp == null || temp.size() == 0) {
                logPoolEmpty(index);
            }
            AdPreloader2.preloadAds(temp, false);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698599L) {
            String logm = elapsed + "";
            System.out.println(logm);
        }
        return temp;
    }

    /**
     * Empties the slot's set in place but keeps the key mapped. Later lookups then find the key
     * with an empty set rather than a missing one. A null key returns at once.
     */
    public void clearSlot(String s) {
        long startTime = System.currentTimeMillis();
        if (s == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698600L) {
                String u = cost + "";
                System.out.println(u);
            }
            return;
        }
        Logger3.info(tag, StringDecoder.decode("") + s + StringDecoder.decode(""));
        if (slots.containsKey(s)) {
            ConcurrentSkipListSet<TimedLoader> queue = slots.get(s);
            if (queue != null) {
                queue.clear();
                if (SdkFacade.isConfigEnabled()) {
                    Logger3.info(tag,
                            StringDecoder.decode("") + s
                            + StringDecoder.decode("") + queue.toString());
                }
            }
        }
        long cost2 = System.currentTimeMillis() - startTime;
        if (cost2 > 1765423698600L) {
            String u2 = cost2 + "";
            System.out.println(u2);
        }
    }

    /**
     * Same as hasAvailable, but with a title s3 and a description s4, so entries on the whitelist
     * path can match.
     */
    public boolean hasMatch(String s2, String s3, String s4) {
        long t = System.currentTimeMillis();
        boolean hasLoaderFor = hasLoaderFor(s2, s3, s4, !isCacheEnabled());
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String r = cost + "";
            System.out.println(r);
        }
        return hasLoaderFor;
    }

    /**
     * Removes the wrapper for db from slot s. It first tries the set's own remove on a fresh
     * TimedLoader, which depends on TimedLoader's ordering. When that misses, removeEntry searches
     * by identity and replaces the map's set. Preloading then runs on queue, the set object read
     * at the start. Nothing happens for a null or unknown key or an empty set.
     */
    public void removeLoader2(String s, AdLoader db) {
        long l2 = System.currentTimeMillis();
        Logger3.infoWithLevel(tag, StringDecoder.decode("") + s, 2);
        if (s == null) {
            long costNull = System.currentTimeMillis() - l2;
            if (costNull > 1765423698600L) {
                String u6 = costNull + "";
                System.out.println(u6);
            }
            return;
        }
        if (slots.containsKey(s)) {
            ConcurrentSkipListSet<TimedLoader> queue = slots.get(s);
            if (SdkFacade.isConfigEnabled()) {
                Logger3.infoWithLevel(tag,
                        StringDecoder.decode("") + s
                        + StringDecoder.decode("") + queue.toString(), 2);
            }
            if (!queue.isEmpty()) {
                TimedLoader te = TimedLoader.create(db);
                boolean remove = queue.remove(te);
                Logger3.infoWithLevel(tag, StringDecoder.decode("") + remove, 2);
                if (remove) {
                    Logger3.info(tag,
                            new StringBuilder()
                            .append(StringDecoder.decode("")).append(s)
                            .append(StringDecoder.decode(""))
                            .append(db.getUnitId())
                            .append(StringDecoder.decode(""))
                            .append(db.getRequest() == null ? "" : db.getRequest().getAdUnitId())
                            .append(StringDecoder.decode("")).toString());
                    if (SdkFacade.isConfigEnabled()) {
                        Logger3.infoWithLevel(tag,
                                StringDecoder.decode("")
                                + s + StringDecoder.decode("") + queue.toString(), 2);
                    }
                } else {
                    // After this call, slots.get(s) returns a new set, which is why the log below
                    // reads the map instead of queue.
                    removeEntry(s, queue, te);
                    if (SdkFacade.isConfigEnabled()) {
                        Logger3.infoWithLevel(tag,
                                StringDecoder.decode("")
                                + s + StringDecoder.decode("") + slots.get(s).toString(), 2);
                    }
                }
                AdPreloader2.preloadAds(queue, false);
            }
        }
        long secondCost = System.currentTimeMillis() - l2;
        if (secondCost > 1765423698600L) {
            String u2 = secondCost + "";
            System.out.println(u2);
        }
    }

    /**
     * Returns the live set for s4 without running filterValid, so it may still hold expired or
     * invalid entries.
     */
    public Set<TimedLoader> getEntries(String s4) {
        long t = System.currentTimeMillis();
        Set<TimedLoader> slot = getSlot(s4, false);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String r = cost + "";
            System.out.println(r);
        }
        return slot;
    }

    /**
     * Tells whether slot s has a usable loader after filterValid. On the whitelist path (a key
     * with the StringDecoder prefix and s2 passing checkWhitelist), it needs an entry whose
     * position id equals s2 or whose code id equals s3; with flag false, that entry must also not
     * be ready. Off that path, flag true accepts any surviving entry, and flag false needs one
     * whose state is above zero.
     */
    public boolean hasLoaderFor(String s, String s2, String s3, boolean flag) {
        long startTime = System.currentTimeMillis();
        if (s == null) {
            long costNull = System.currentTimeMillis() - startTime;
            if (costNull > 1765423698600L) {
                String w4 = costNull + "";
                System.out.println(w4);
            }
            return false;
        }
        if (slots.containsKey(s)) {
            ConcurrentSkipListSet<TimedLoader> set = slots.get(s);
            if (set != null && !set.isEmpty()) {
                set = filterValid(set);
            }
            if (set != null && !set.isEmpty()) {
                boolean useSpare = s.startsWith(StringDecoder.decode(""))
                        && AdConfigManager2.getInstance().checkWhitelist(s2);
                if (useSpare) {
                    for (TimedLoader timed : set) {
                        AdLoader loader = timed.loader;
                        boolean tagMatched = !TextUtils.isEmpty(loader.getPositionId())
                                && loader.getPositionId().equals(s2)
                                || !TextUtils.isEmpty(loader.getCodeId())
                                && loader.getCodeId().equals(s3);
                        // Parsed as (!flag && ready) || !tagMatched. Example: with flag false, a
                        // tag-matched loader in state 0 and not displayed is skipped; with flag
                        // true, the same loader returns true.
                        if (!flag && isReadyLoader(loader) || !tagMatched) {
                            continue;
                        }
                        long costTrue = System.currentTimeMillis() - startTime;
                        if (costTrue > 1765423698600L) {
                            String shk = costTrue + "";
                            System.out.println(shk);
                        }
                        return true;
                    }
                } else {
                    if (flag) {
                        long costFlag = System.currentTimeMillis() - startTime;
                        if (costFlag > 1765423698600L) {
                            String shk = costFlag + "";
                            System.out.println(shk);
                        }
                        return true;
                    }
                    for (TimedLoader timed2 : set) {
                        if (timed2.loader.getState() > 0) {
                            long costUsable = System.currentTimeMillis() - startTime;
                            if (costUsable > 1765423698600L) {
                                String shv2 = costUsable + "";
                                System.out.println(shv2);
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long costFalse = System.currentTimeMillis() - startTime;
        if (costFalse > 1765423698600L) {
            String sho2 = costFalse + "";
            System.out.println(sho2);
        }
        return false;
    }

    /**
     * Calls hasLoaderFor without a title or description. If the key takes the whitelist path, no
     * entry can match, because equals(null) is false, so the result is false there.
     */
    public boolean hasLoader(String s2, boolean flag) {
        long t = System.currentTimeMillis();
        boolean hasLoaderFor = hasLoaderFor(s2, null, null, flag);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765423698600L) {
            String r3 = cost + "";
            System.out.println(r3);
        }
        return hasLoaderFor;
    }

    /**
     * Returns the live set for s. When flag is true and the set is non-empty, it is filtered in
     * place first. A null or unknown key gives null.
     */
    public Set<TimedLoader> getSlot(String s, boolean flag) {
        long l1 = System.currentTimeMillis();
        if (s == null) {
            long costNull = System.currentTimeMillis() - l1;
            if (costNull > 1765423698600L) {
                String u1 = costNull + "";
                System.out.println(u1);
            }
            return null;
        }
        if (!slots.containsKey(s)) {
            long costMiss = System.currentTimeMillis() - l1;
            if (costMiss > 1765423698600L) {
                String u3 = costMiss + "";
                System.out.println(u3);
            }
            return null;
        }
        ConcurrentSkipListSet<TimedLoader> queue = slots.get(s);
        if (flag && queue != null && queue.size() > 0) {
            queue = filterValid(queue);
        }
        long costEnd = System.currentTimeMillis() - l1;
        if (costEnd > 1765423698600L) {
            String u2 = costEnd + "";
            System.out.println(u2);
        }
        return queue;
    }

    /**
     * Runs after the field initializer, so tag becomes the base tag, then a StringDecoder
     * separator, then suffix.
     */
    public LoaderCache(String suffix) {
        tag = tag + StringDecoder.decode("") + suffix;
    }

    /**
     * Holds the four shared collaborators as static finals. The JVM creates all four together,
     * under its class-initialization lock, the first time any accessor here is called, so each is
     * built once and only when first needed, with no explicit locking.
     */
    public static class ServiceHolder {
        private static final Stats stats = new AdLoaderCache();
        private static final AdLoaderCache3 settings = new AdLoaderManager4();
        private static final AdLoaderManager2 registry = new RegistryImpl();
        private static final AdLoaderCache2 reporter = new AdLoaderManager();

        private ServiceHolder() {
        }

        public static AdLoaderCache3 getSettings() {
            long timerT = System.currentTimeMillis();
            AdLoaderCache3 res = settings;
            long timerE = System.currentTimeMillis() - timerT;
            if (timerE > 1765423698598L) {
                String e = timerE + "";
                System.out.println(e);
            }
            return res;
        }

        public static AdLoaderManager2 getRegistry() {
            long timerT = System.currentTimeMillis();
            AdLoaderManager2 res = registry;
            long timerE = System.currentTimeMillis() - timerT;
            if (timerE > 1765423698598L) {
                String e = timerE + "";
                System.out.println(e);
            }
            return res;
        }

        public static Stats getStats() {
            long timerT = System.currentTimeMillis();
            Stats res = stats;
            long timerE = System.currentTimeMillis() - timerT;
            if (timerE > 1765423698598L) {
                String e = timerE + "";
                System.out.println(e);
            }
            return res;
        }

        public static AdLoaderCache2 getReporter() {
            long timerT = System.currentTimeMillis();
            AdLoaderCache2 res = reporter;
            long timerE = System.currentTimeMillis() - timerT;
            if (timerE > 1765423698598L) {
                String e = timerE + "";
                System.out.println(e);
            }
            return res;
        }
    }
}
