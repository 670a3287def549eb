package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values grouped by key, the groups kept in least recently used order: {@link #get} takes a value
 * of the key's group and makes the group the most recent; {@link #removeLast} takes a value of the
 * least recently used group that has one. A key equal to one already held is handed back to its pool.
 */
public class LruCache3<K extends Poolable, V> {
    private final Group<K, V> head = new Group<>(null);
    private final Map<K, Group<K, V>> keyToGroup = new HashMap<>();

    public void put(K key, V value) {
        Group<K, V> group = keyToGroup.get(key);
        if (group == null) {
            group = new Group<>(key);
            makeTail(group);
            keyToGroup.put(key, group);
        } else {
            key.offer();
        }
        group.add(value);
    }

    public V get(K key) {
        Group<K, V> group = keyToGroup.get(key);
        if (group == null) {
            group = new Group<>(key);
            keyToGroup.put(key, group);
        } else {
            key.offer();
        }
        makeHead(group);
        return group.removeLast();
    }

    public V removeLast() {
        Group<K, V> last = head.prev;
        while (!last.equals(head)) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            }
            // An empty group is dropped, and its key goes back to the pool.
            removeGroup(last);
            keyToGroup.remove(last.key);
            last.key.offer();
            last = last.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LruCache3( ");
        Group<K, V> current = head.next;
        boolean hadAtLeastOneItem = false;
        while (!current.equals(head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    private void makeHead(Group<K, V> group) {
        removeGroup(group);
        group.prev = head;
        group.next = head.next;
        updateGroup(group);
    }

    private void makeTail(Group<K, V> group) {
        removeGroup(group);
        group.prev = head.prev;
        group.next = head;
        updateGroup(group);
    }

    private static <K, V> void updateGroup(Group<K, V> group) {
        group.next.prev = group;
        group.prev.next = group;
    }

    private static <K, V> void removeGroup(Group<K, V> group) {
        group.prev.next = group.next;
        group.next.prev = group.prev;
    }

    private static class Group<K, V> {
        final K key;
        private List<V> values;
        Group<K, V> next;
        Group<K, V> prev;

        Group(K key) {
            next = prev = this;
            this.key = key;
        }

        V removeLast() {
            int valueSize = size();
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }

        int size() {
            return values != null ? values.size() : 0;
        }

        void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }
    }
}
