package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Builds the ValueSet the ad plugin protocol passes around: values under integer keys. A value stored as a
 * Supplier (or ValueSet.ValueGetter) is read when it is asked for.
 */
public class ValueSetBuilder {
    /** A value set with no values. */
    public static final ValueSet EMPTY = new Values(new SparseArray<>());
    /**
     * Answers a call nothing else answered: the default of the return type the call asks for (under
     * -99999985): false, zero, or null.
     */
    public static final Function<SparseArray<Object>, Object> FALLBACK_CALL = call -> {
        Object type = call == null ? null : call.get(-99999985);
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    };

    protected final SparseArray<Object> values;

    protected ValueSetBuilder(SparseArray<Object> values) {
        this.values = values;
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(new SparseArray<>());
    }

    /** A builder holding a copy of the array's values (none for null). */
    public static ValueSetBuilder from(SparseArray<Object> array) {
        return new ValueSetBuilder(copy(array));
    }

    protected static SparseArray<Object> copy(SparseArray<Object> array) {
        SparseArray<Object> copy = new SparseArray<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) copy.put(array.keyAt(i), array.valueAt(i));
        }
        return copy;
    }

    public ValueSetBuilder add(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder put(int key, Object value) {
        return add(key, value);
    }

    public ValueSetBuilder putObject(int key, Object value) {
        return add(key, value);
    }

    public ValueSetBuilder putString(int key, String value) {
        return add(key, value);
    }

    public ValueSetBuilder putInt(int key, int value) {
        return add(key, value);
    }

    public ValueSetBuilder putLong(int key, long value) {
        return add(key, value);
    }

    public ValueSetBuilder putFloat(int key, float value) {
        return add(key, value);
    }

    public ValueSetBuilder putDouble(int key, double value) {
        return add(key, value);
    }

    public ValueSetBuilder addDouble(int key, double value) {
        return add(key, value);
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        return add(key, value);
    }

    /** The values so far, as a value set of its own (later puts do not change it). */
    public PluginValueSet build() {
        return new Values(copy(values));
    }

    /** A value set over a SparseArray. */
    static final class Values implements PluginValueSet {
        private final SparseArray<Object> array;

        Values(SparseArray<Object> array) {
            this.array = array;
        }

        private Object value(int key) {
            Object value = array.get(key);
            if (value instanceof ValueSet.ValueGetter) return ((ValueSet.ValueGetter<?>) value).get();
            if (value instanceof Supplier && !(value instanceof ValueSet)) return ((Supplier<?>) value).get();
            return value;
        }

        @Override
        public boolean booleanValue(int key) {
            Object value = value(key);
            return value instanceof Boolean && (Boolean) value;
        }

        @Override
        public int intValue(int key) {
            Object value = value(key);
            return value instanceof Number ? ((Number) value).intValue() : 0;
        }

        @Override
        public long longValue(int key) {
            Object value = value(key);
            return value instanceof Number ? ((Number) value).longValue() : 0L;
        }

        @Override
        public float floatValue(int key) {
            Object value = value(key);
            return value instanceof Number ? ((Number) value).floatValue() : 0f;
        }

        @Override
        public double doubleValue(int key) {
            Object value = value(key);
            return value instanceof Number ? ((Number) value).doubleValue() : 0d;
        }

        @Override
        public String stringValue(int key) {
            Object value = value(key);
            return value instanceof String ? (String) value : null;
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            Object value = value(key);
            return type != null && type.isInstance(value) ? type.cast(value) : null;
        }

        @Override
        public SparseArray<Object> sparseArray() {
            return array;
        }
    }
}
