/*
 * Keeps TypedEntry values keyed by a Glide Key in two separate HashMaps, chosen by each entry's
 * isSecondary flag, so one key can map to one entry in each map. Writes and removals take the flag
 * from the entry itself, while reads take it from the caller's argument.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.load.Key;

public final class TypedRegistry {
    // 分类维护两份独立的条目表
    private final Map<Key, TypedEntry<?>> primaryEntries = new HashMap<>();
    private final Map<Key, TypedEntry<?>> secondaryEntries = new HashMap<>();

    // 根据类型选择对应的条目集合
    private Map<Key, TypedEntry<?>> selectMap(final boolean aIsSecondary) {
        return aIsSecondary ? secondaryEntries : primaryEntries;
    }

    public TypedEntry<?> getEntry(final Key aDoKey, final boolean aIsSecondary) {
        // 读取：从选定类型集合中按键获取
        return selectMap(aIsSecondary).get(aDoKey);
    }

    // 仅测试用：暴露主条目集合的不可变视图
    @VisibleForTesting
    public Map<Key, TypedEntry<?>> getEntries() {
        return Collections.unmodifiableMap(primaryEntries);
    }

    public void putEntry(final Key aDoKey, final TypedEntry<?> aDoEntry) {
        // 写入：依据条目自带的类型标记放入对应集合
        boolean lIsSecondary = aDoEntry.isSecondary();
        // put replaces any entry already under this key in the same map; an entry with the same
        // key but the opposite flag stays in the other map.
        selectMap(lIsSecondary).put(aDoKey, aDoEntry);
    }

    public void removeEntry(final Key aDoKey, final TypedEntry<?> aDoEntry) {
        // 删除：确保仅在值完全匹配时移除，避免误删同键不同值
        boolean lIsSecondary = aDoEntry.isSecondary();
        Map<Key, TypedEntry<?>> lDoEntries = selectMap(lIsSecondary);
        TypedEntry<?> lDoExist = lDoEntries.get(aDoKey);
        // A missing key gives null, which never matches the passed entry. Example: with K holding
        // A, removeEntry(K, B) for B not equal to A removes nothing.
        if (aDoEntry.equals(lDoExist)) {
            lDoEntries.remove(aDoKey);
        }
    }
}
