/*
 * Keeps one Catalog in a process-wide soft-reference memory cache and saves it to an MMKV store.
 * Each section is stored as its own JSON string, keyed by its label, and an index string lists
 * those labels joined by a decoded separator. putCache publishes a catalog to memory at once, then
 * writeCache rewrites the index in the background, stamps the update time and deletes labels that
 * dropped out of the old index. getCache serves the memory copy or rebuilds one from the index
 * through loadFromStorage. saveItem and updateItem write single sections.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CacheStore {

    public static final String storeId = StringDecoder.decode("");
    private static final String staleKey = StringDecoder.decode("");
    public static final String cacheKey = StringDecoder.decode("");
    public static final String lastUpdateKey = StringDecoder.decode("");
    private static final String indexKey = StringDecoder.decode("");
    /**
     * Only cacheKey is ever used as a key here; the SoftReference lets the collector drop the
     * catalog under memory pressure, after which getCache reloads it from storage.
     */
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * Both index arguments are label lists joined by the same separator; every old label absent
     * from the current list is deleted from MMKV and from StorageCleaner. For example, old labels
     * A, B, C against current A, C remove only B. The nested scan costs old times current
     * comparisons.
     */
    private static void removeStaleKeys(MMKV mmkv, String lastItemKeys, String currentItemKeys) throws Exception {
        final long time = System.currentTimeMillis();
        try {
            // An empty or missing old index, as on the first write, means there is nothing to
            // delete.
            if (TextUtils.isEmpty(lastItemKeys)) {
                return;
            }
            String[] oldKeys = lastItemKeys.split(StringDecoder.decode(""));
            String[] currentKeys = currentItemKeys.split(StringDecoder.decode(""));
            for (String oldKey : oldKeys) {
                boolean remain = false;
                for (String currentKey : currentKeys) {
                    if (oldKey.equals(currentKey)) {
                        remain = true;
                        break;
                    }
                }
                if (!remain) {
                    // 从mmkv中移除
                    mmkv.remove(oldKey);
                    // 从缓存中移除
                    StorageCleaner cache = StorageCleaner.getInstance();
                    cache.remove(cache.entryOf(oldKey));
                }
            }
        }finally {
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1765423698608L) {
                System.out.println(time2 + "");
            }
        }
    }

    /**
     * Looks up every cached section, archive and regular, whose label equals the given one, copies
     * in the new chapters and schedules a background write for each match. When nothing matches,
     * nothing is stored. getCache may read storage on the calling thread here, and a null label on
     * the given section throws.
     */
    public static void updateItem(Catalog.Section section) {
        final long time = System.currentTimeMillis();
        try {
            Catalog currentCache = getCache();
            // The HashSet merges archive and section entries that are equal under Section's
            // equals, so each such section is written once.
            Set<Catalog.Section> set = new HashSet<>();
            if (currentCache != null) {
                if (currentCache.getArchive() != null) {
                    set.addAll(currentCache.getArchive());
                }
                if (currentCache.getSections() != null) {
                    set.addAll(currentCache.getSections());
                }
            }
            if (set.size() > 0) {
                for (Catalog.Section next : set) {
                    if (section.getLabel().equals(next.getLabel())) {
                        // next is the same object the cached Catalog holds, so the in-memory copy
                        // changes at once, while the MMKV write happens later on the background
                        // thread.
                        next.setChapters(section.getChapters());
                        HandlerUtils.runInBackground(() -> {
                            final long start = System.currentTimeMillis();
                            try {
                                writeItem(MmkvUtils.get(storeId), next);
                            } finally {
                                final long time2 = System.currentTimeMillis() - start;
                                if (time2 > 1765423698609L) {
                                    System.out.println(time2 + "");
                                }
                            }
                        });
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + next.getLabel() + StringDecoder.decode("") + section.getChapters().size());
                    }
                }
            }
        }finally {
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1765423698608L) {
                System.out.println(time2 + "");
            }
        }
    }

    /**
     * Writes the section under its label in the background without touching the index or the
     * memory cache, so loadFromStorage only picks it up if that label is already in the index.
     */
    public static void saveItem(Catalog.Section section) {
        final long time = System.currentTimeMillis();
        try {
            HandlerUtils.runInBackground(() -> {
                final long start = System.currentTimeMillis();
                try {
                    writeItem(MmkvUtils.get(storeId), section);
                } finally {
                    final long time2 = System.currentTimeMillis() - start;
                    if (time2 > 1765423698609L) {
                        System.out.println(time2 + "");
                    }
                }
            });
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + section.getLabel() + StringDecoder.decode("") + section.getChapters().size());
        }finally {
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1765423698608L) {
                System.out.println(time2 + "");
            }
        }
    }

    /**
     * A null catalog or an empty sections list is ignored entirely, even when the archive has
     * entries.
     */
    public static void putCache(Catalog catalog) {
        final long time = System.currentTimeMillis();
        try {
            if (catalog == null || (catalog.getSections() == null) || (catalog.getSections().isEmpty())) {
                return;
            }
            // The memory put happens before the background write, so getCache returns the new
            // catalog immediately, even before storage catches up.
            memoryCache.put(cacheKey, new SoftReference<>(catalog));
            HandlerUtils.runInBackground(() -> {
                final long start = System.currentTimeMillis();
                try {
                    writeCache(catalog);
                } finally {
                    final long time2 = System.currentTimeMillis() - start;
                    if (time2 > 1765423698609L) {
                        System.out.println(time2 + "");
                    }
                }
            });
        }finally {
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1765423698608L) {
                System.out.println(time2 + "");
            }
        }
    }

    /**
     * A null result from storage is not cached, so every call keeps retrying the synchronous
     * storage read on the caller's thread.
     */
    public static Catalog getCache() {
        final long time = System.currentTimeMillis();
        try {
            SoftReference<Object> reference = memoryCache.get(cacheKey);
            Object o = null;
            if (reference != null) {
                o = reference.get();
            }
            if (o instanceof Catalog) {
                return (Catalog) o;
            } else {
                Catalog catalog = loadFromStorage();
                if (catalog != null) {
                    memoryCache.put(cacheKey, new SoftReference<>(catalog));
                }
                return catalog;
            }
        }finally {
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1765423698609L) {
                System.out.println(time2 + "");
            }
        }
    }

    // 从本地存储中获取。
    private static Catalog loadFromStorage() {
        // Rebuilds a Catalog from the index: a missing or empty index yields null, and each listed
        // label is parsed from its JSON. Labels with no stored value are skipped, so the list can
        // be shorter than the index. Every section, including ones written from the archive, lands
        // in sections, and the archive stays unset.
        final long time = System.currentTimeMillis();
        try {

            MMKV mmkv = MmkvUtils.get(storeId);
            System.currentTimeMillis();
            Catalog catalog = null;
            try {
                String indexItems = mmkv.decodeString(indexKey);
                String[] keys = null;
                if (!TextUtils.isEmpty(indexItems)) {
                    keys = indexItems.split(StringDecoder.decode(""));
                }
                if (keys != null && keys.length != 0) {
                    catalog = new Catalog();
                    ArrayList<Catalog.Section> list = new ArrayList<>();
                    catalog.setSections(list);
                    for (String key : keys) {
                        String serialized = mmkv.decodeString(key);
                        if (!TextUtils.isEmpty(serialized)) {
                            Catalog.Section item = JSON.parseObject(serialized, Catalog.Section.class);
                            list.add(item);
                        }
                    }
                    return catalog;
                } else {
                    return null;
                }
            } catch (Exception e) {
                ErrorRecord error = new ErrorRecord();
                error.message = e.getMessage();
                error.tag = StringDecoder.decode("");
                EventReporter.reportRawEvent(error);
                // 已读取的部分仍然返回
                return catalog;
            }
        }finally {
            final long time3 = System.currentTimeMillis() - time;
            if (time3 > 1765423698609L) {
                System.out.println(time3 + "");
            }
        }
    }

    /**
     * Returns true only when a non-empty string is stored under cacheKey. If decodeString itself
     * throws, cache is still null, so the reported message is null.
     */
    public static boolean hasCache() {
        final long time = System.currentTimeMillis();
        try {
            String cache = null;
            try {
                cache = MmkvUtils.get(storeId).decodeString(cacheKey, null);
                return !TextUtils.isEmpty(cache);
            } catch (Exception e) {
                ErrorRecord error = new ErrorRecord();
                error.message = cache;
                error.tag = StringDecoder.decode("");
                EventReporter.reportRawEvent(error);
                return false;
            }
        }finally {
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1765423698609L) {
                System.out.println(time2 + "");
            }
        }
    }


    /**
     * Serializes the whole section to JSON and overwrites the value under its label; that label is
     * both the MMKV key and the entry the index refers to.
     */
    @WorkerThread
    private static void writeItem(MMKV mmkv, Catalog.Section item) {
        final long time = System.currentTimeMillis();
        try {
            String serialized = JSON.toJSONString(item);
            mmkv.encode(item.getLabel(), serialized);
        }finally {
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1765423698608L) {
                System.out.println(time2 + "");
            }
        }
    }

    /**
     * Writes only the index, the update time and the stale-key cleanup; section bodies come from
     * writeItem, called by saveItem and updateItem.
     */
    @WorkerThread
    private static void writeCache(Catalog catalog) {
        final long time = System.currentTimeMillis();
        try {
            if (catalog == null) return;
            MMKV mmkv = MmkvUtils.get(storeId);
            mmkv.remove(staleKey);
            StringBuilder index = new StringBuilder();
            // catalog -> items
            List<Catalog.Section> items = new ArrayList<>();
            // Archive labels come before section labels, which fixes the order loadFromStorage
            // reads them back in.
            if (catalog.getArchive() != null) {
                items.addAll(catalog.getArchive());
            }
            if (catalog.getSections() != null) {
                items.addAll(catalog.getSections());
            }
            try {
                // The separator goes only between labels: archive A with sections B, C gives A,
                // separator, B, separator, C, with no trailing separator.
                int i = 0;
                for (; i < items.size(); i++) {
                    index.append(items.get(i).getLabel());
                    if (i != items.size() - 1) {
                        index.append(StringDecoder.decode(""));
                    }
                }
                String indexString = index.toString();
                // 更新索引。先记录原来的索引，后覆盖
                String oldIndex = mmkv.decodeString(indexKey);
                mmkv.encode(indexKey, indexString);
                mmkv.encode(lastUpdateKey, System.currentTimeMillis());
                // mmkv移除过时key
                removeStaleKeys(mmkv, oldIndex, indexString);
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + indexString);
            } catch (Exception e) {
                e.printStackTrace();
                Logger3.error(StringDecoder.decode(""), StringDecoder.decode("") + e);
            }
        }finally {
            final long time2 = System.currentTimeMillis() - time;
            if (time2 > 1765423698608L) {
                System.out.println(time2 + "");
            }
        }
    }

}
