/*
 * Wraps a lazily held protobuf message so that it behaves like the message itself. Equality, hash
 * and text all come from getValue3, which resolves the stored value through the inherited
 * getValue2. The nested iterator and entry let a map whose values are LazyField instances be
 * traversed as if its values were the messages. Each value is resolved on access, and writes are
 * routed back through setValue2.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

import java.util.Iterator;
import java.util.Map;

public class LazyField extends LazyMessage {
    /**
     * Passed to getValue2 on every access; this class never assigns it.
     */
    private MessageLite value;

    @Override
    public boolean equals(Object obj) {
        // Compares the resolved message with obj, so the answer rests on the message's own equals.
        return getValue3().equals(obj);
    }

    @Override
    public int hashCode() {
        return this.getValue3().hashCode();
    }

    @Override
    public String toString() {
        return this.getValue3().toString();
    }

    public MessageLite getValue3() {
        return this.getValue2(this.value);
    }

    public static class LazyEntryIterator<K> implements Iterator<Map.Entry<K, Object>> {
        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public Map.Entry<K, Object> next() {
            Map.Entry entry = this.iterator.next();
            // Only entries holding a LazyField are wrapped; other entries pass through as they
            // are.
            return entry.getValue() instanceof LazyField ? new LazyEntry<K>(entry) : entry;
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public void remove() {
            this.iterator.remove();
        }
    }

    public static class LazyEntry<K> implements Map.Entry<K, Object> {
        private Map.Entry<K, LazyField> entry;

        /**
         * Private, yet LazyEntryIterator can call it because nested classes of one outer class
         * share private access.
         */
        private LazyEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return this.entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyField lazyField = this.entry.getValue();
            // A null field yields a null value rather than a NullPointerException.
            if (lazyField == null) {
                return null;
            } else {
                return lazyField.getValue3();
            }
        }

        @Override
        public Object setValue(Object value) {
            // Anything that is not a MessageLite, null included, is rejected before the field is
            // touched; the return value is whatever setValue2 returns.
            if (!(value instanceof MessageLite)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, " + "and the value of MessageSet " + "must be an instance of MessageLite");
            } else {
                return this.entry.getValue().setValue2((MessageLite)value);
            }
        }
    }
}
