package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** The value-set builder as the plugin models name it (see {@link ValueSetBuilder}). */
public class PluginValueBuilder extends ValueSetBuilder {
    private PluginValueBuilder(SparseArray<Object> values) {
        super(values);
    }

    /** A new, empty builder. */
    public static PluginValueBuilder getInstance() {
        return new PluginValueBuilder(new SparseArray<>());
    }

    public static PluginValueBuilder wrap(SparseArray<Object> array) {
        return new PluginValueBuilder(copy(array));
    }

    /** A builder starting from the values of a value set. */
    public static PluginValueBuilder copyOf(ValueSet values) {
        return wrap(values == null ? null : values.sparseArray());
    }
}
