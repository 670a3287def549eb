/*
 * Indexes configuration entries by section, subsection and key, with an optional parent index for
 * inherited lookups. A sorted copy of the entries and a KeyIndex are each built lazily on first
 * use and cached in volatile fields. No lock is taken, so concurrent callers may each build one,
 * and the last write wins. The entry list is stored as given, so later changes to it are not
 * reflected once a cache exists. Lookups binary-search the sorted copy for the first entry of a
 * matching run, then scan forward.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 配置条目索引
 * 
 * 提供条目的快速查找，
 * 支持 section.subsection.key 多级结构。
 */
public class EntryIndex {
    public final EntryIndex parent;
    /**
     * Held by reference, not copied; both caches are derived from it.
     */
    public final List<ConfigEntry> entries;
    // 附加属性（线程安全）
    public final Map<Object, Object> attributes = new ConcurrentHashMap<>(16, 0.75f, 1);
    
    // 延迟求值的排序缓存
    public volatile List<ConfigEntry> sortedEntries;
    public volatile KeyIndex indexCache;
    
    public EntryIndex(List<ConfigEntry> entries, EntryIndex parent) {
        this.entries = entries;
        this.parent = parent;
    }
    
    // 比较两个路径的顺序（section.subsection.key）
    public static int compareEntries(
            String s1, String p1, String k1, 
            String s2, String p2, String k2) {
        return compareFields(s1, p1, k1, s2, p2, k2);
    }
    
    // 获取排序后的条目列表
    private List<ConfigEntry> getSortedEntries() {
        List<ConfigEntry> local = sortedEntries;
        if (local == null) {
            // Two threads may both reach here and build equal lists; publishing either one through
            // the volatile field is harmless.
            local = filterAndSort(entries);
            sortedEntries = local;
        }
        return local;
    }
    
    // 过滤并排序条目
    private static List<ConfigEntry> filterAndSort(List<ConfigEntry> entries) {
        // Entries without a section or key are dropped, so they are never found by path lookups.
        List<ConfigEntry> valid = new ArrayList<>(entries.size());
        for (ConfigEntry entry : entries) {
            if (entry.section != null && entry.key != null) {
                valid.add(entry);
            }
        }
        // Collections.sort is stable, so entries with the same path keep their original list
        // order, which findValues returns.
        Collections.sort(valid, new EntryComparator());
        return valid;
    }
    
    // 获取键索引
    private KeyIndex getIndex() {
        KeyIndex local = indexCache;
        if (local == null) {
            local = new KeyIndex(this);
            indexCache = local;
        }
        return local;
    }
    
    // 跳过相同路径的条目
    private int skipMatching(
            List<ConfigEntry> entries, int pos, 
            String section, String subsection, String key) {
        
        // Returns the exclusive end of the run of entries matching the full path, or the list size
        // if the run reaches the end.
        for (; pos < entries.size(); pos++) {
            ConfigEntry current = entries.get(pos);
            if (!current.matchesFullKey(section, subsection, key)) {
                return pos;  // 返回第一个不同的位置
            }
        }
        return pos;
    }
    
    // 比较路径段
    private static int compareFields(
            String s1, String p1, String k1,
            String s2, String p2, String k2) {
        // 比较 section
        int sectionCompare = StringUtils4.compareNames(s1, s2);
        if (sectionCompare != 0) {
            return sectionCompare;
        }
        
        // 比较 subsection（null < 任何值）
        if (p1 == null && p2 != null) return -1;
        if (p1 != null && p2 == null) return 1;
        if (p1 != null) {
            int subsubCompare = StringUtils4.compareSubsections(p1, p2);
            if (subsubCompare != 0) {
                return subsubCompare;
            }
        }
        
        // 比较 key
        return StringUtils4.compareNames(k1, k2);
    }
    
    // 二分查找匹配的条目
    private int binarySearch(
            List<ConfigEntry> entries, 
            String section, String p1, String key) {
        
        int left = 0;
        int right = entries.size();
        
        while (left < right) {
            // Unsigned shift halves the sum without the sign problem an int overflow would give.
            int mid = (left + right) >>> 1;
            ConfigEntry entry = entries.get(mid);
            
            int cmp = compareFields(
                section, p1, key,
                entry.section, entry.subsection, entry.key
            );
            
            if (cmp < 0) {
                right = mid;
            } else if (cmp == 0) {
                // 找到匹配，向前查找第一个相同的
                return skipMatchingBackward(
                    entries, mid, section, p1, key
                );
            } else {
                left = mid + 1;
            }
        }
        
        // Follows the Arrays.binarySearch convention: for keys a, b, c a search for bb inserts at
        // 2 and returns -3, and decoding as -(r+1) restores 2.
        return -(left + 1);  // 未找到，返回插入点的负数
    }
    
    // 向后跳过相同条目，找到第一个匹配位置
    private int skipMatchingBackward(
            List<ConfigEntry> entries, int pos,
            String section, String subsection, String key) {
        
        for (; pos > 0; pos--) {
            ConfigEntry current = entries.get(pos - 1);
            if (!current.matchesFullKey(section, subsection, key)) {
                return pos;
            }
        }
        return pos;
    }
    
    // 收集 key 名称（支持继承）
    private Map<String, String> collectValues(
            String section, String subsection, boolean inherited) {
        
        List<ConfigEntry> sorted = getSortedEntries();
        // The search uses an empty key; when no entry matches exactly, the decoded insertion point
        // is where the forward scan starts.
        int lowerBound = binarySearch(sorted, section, subsection, "");
        
        // 处理未找到的情况（返回插入点的负数）
        if (lowerBound < 0) {
            lowerBound = -(lowerBound + 1);
        }
        
        Map<String, String> values = new LinkedHashMap<>();
        
        for (int i = lowerBound; i < sorted.size(); i++) {
            ConfigEntry entry = sorted.get(i);
            // The sorted order keeps one section and subsection contiguous, so the first
            // non-matching entry ends the range.
            if (!entry.matchesSectionKey(section, subsection)) {
                break;  // 超出范围，结束查找
            }
            
            if (entry.key != null) {
                String normalizedKey = StringUtils4.normalize(entry.key);
                // The first spelling seen for each normalized key is kept.
                if (!values.containsKey(normalizedKey)) {
                    values.put(normalizedKey, entry.key);
                }
            }
        }
        
        // 处理继承（父索引）
        if (inherited && parent != null) {
            // putAll replaces the value of keys already present, so for a key in both scopes the
            // parent's spelling wins while the child's position in iteration order is kept.
            values.putAll(parent.collectValues(section, subsection, inherited));
        }
        
        return values;
    }
    
    // 获取指定 section 下的所有 subsection
    public Set<String> valuesFor(String key) {
        // keySets is keyed by normalized section name, so a raw name finds a match only if it is
        // already normalized; hence the second lookup.
        Map<String, Set<String>> index = getIndex().keySets;
        
        // 先尝试原样查找，再尝试规范化后的键
        Set<String> result = index.get(key);
        if (result == null) {
            result = index.get(StringUtils4.normalize(key));
        }
        
        // The unmodifiable wrapper is a view of the cached set, not a copy.
        return result == null ? 
            Collections.emptySet() : 
            Collections.unmodifiableSet(result);
    }
    
    // 查找指定路径的所有值
    public String[] findValues(
            String section, String subsection, String key) {
        
        List<ConfigEntry> sorted = getSortedEntries();
        // Only this index is searched; parent entries are not consulted.
        int start = binarySearch(sorted, section, subsection, key);
        
        if (start < 0) {
            return null;  // 未找到
        }
        
        int end = skipMatching(sorted, start, section, subsection, key);
        // end is exclusive, so the array length equals the run length, at least 1 here because
        // start matched.
        String[] result = new String[end - start];
        
        for (int i = start; i < end; i++) {
            result[i - start] = sorted.get(i).value;
        }
        
        return result;
    }
    
    // 获取所有 section
    public Set<String> getKeys() {
        return getIndex().valueSets;
    }
    
    // 获取指定 section 下的所有 key
    public Set<String> getValues(String section, String subsection) {
        return getValuesInherited(section, subsection, false);
    }
    
    // 获取指定 section 下的所有 key（可选继承父范围）
    public Set<String> getValuesInherited(
            String section, String subsection, boolean inherited) {
        
        return new ValueSet2(
            collectValues(section, subsection, inherited)
        );
    }
    
    // 键索引：预计算 section 和 subsection 映射
    public static class KeyIndex {
        public final ValueSet2 valueSets;
        public final Map<String, Set<String>> keySets;
        
        public KeyIndex(EntryIndex cache) {
            Map<String, String> sections = new LinkedHashMap<>();
            Map<String, Set<String>> subsections = new HashMap<>();
            EntryIndex local = cache;
            
            // Walks this index and then each ancestor, so a section spelled in this index takes
            // precedence over an ancestor's spelling.
            while (local != null) {
                for (ConfigEntry entry : local.entries) {
                    if (entry.section == null) {
                        continue;
                    }
                    
                    String normalizedSection = StringUtils4.normalize(entry.section);
                    if (!sections.containsKey(normalizedSection)) {
                        sections.put(normalizedSection, entry.section);
                    }
                    
                    if (entry.subsection != null) {
                        Set<String> sub = subsections.get(normalizedSection);
                        if (sub == null) {
                            sub = new LinkedHashSet<>();
                            subsections.put(normalizedSection, sub);
                        }
                        // Subsection names are stored exactly as written; spellings that differ
                        // only under normalization are kept as separate members.
                        sub.add(entry.subsection);
                    }
                }
                
                local = local.parent;
            }
            
            valueSets = new ValueSet2(sections);
            keySets = subsections;
        }
    }

    // 条目比较器
    public static class EntryComparator implements Comparator<ConfigEntry> {
        /**
         * Private, so only EntryIndex code can create the comparator.
         */
        private EntryComparator() {}

        @Override
        public int compare(ConfigEntry a, ConfigEntry b) {
            return compareEntries(
                a.section, a.subsection, a.key,
                b.section, b.subsection, b.key
            );
        }
    }
    
    /**
     * 值集合实现：只读
     */
    public static class ValueSet2 extends AbstractSet<String> {
        private final Map<String, String> map;
        
        public ValueSet2(Map<String, String> map) {
            this.map = map;
        }
        
        /**
         * The map is keyed by normalized names, so the raw lookup succeeds only for an already
         * normalized string; other strings are normalized and tried again.
         */
        public boolean contains(Object o) {
            if (o instanceof String) {
                String str = (String) o;
                return map.containsKey(str) || map.containsKey(
                    StringUtils4.normalize(str)
                );
            }
            return false;
        }
        
        public Iterator<String> iterator() {
            // Iteration yields the stored original spellings, not the normalized keys.
            final Iterator<String> it = map.values().iterator();
            
            return new Iterator<String>() {
                public String next() {
                    return it.next();
                }
                
                public boolean hasNext() {
                    return it.hasNext();
                }
                
                // Removal is refused, and AbstractSet's default add also throws, so the set cannot
                // be changed through this class.
                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
        }
        
        public int size() {
            return map.size();
        }
    }
}
