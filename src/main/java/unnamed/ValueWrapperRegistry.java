package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.util.Preconditions;

/**
 * A registry of factories that can wrap plain {@link Object}s in an {@link DataRewinder}.
 */
public class ValueWrapperRegistry {
    /**
     * This adapter must stay out of the adapters map. Both register and the fallback search in
     * wrap call getDataClass, which this adapter throws from.
     */
    @SuppressWarnings("rawtypes")
    private static final DataRewinder.Factory DEFAULT_ADAPTER =
            new DataRewinder.Factory<Object>() {
                @NonNull
                @Override
                public DataRewinder<Object> build(@NonNull Object data) {
                    return new DirectWrapper(data);
                }

                @NonNull
                @Override
                public Class<Object> getDataClass() {
                    throw new UnsupportedOperationException("Not implemented");
                }
            };

    private final Map<Class<?>, DataRewinder.Factory<?>> adapters = new HashMap<>();

    /**
     * Wraps the given data with the factory registered for its class, or for the first registered
     * class it is assignable to, falling back to a direct wrapper.
     */
    // The values here will always have the same type.
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    @NonNull
    public synchronized <T> DataRewinder<T> wrap(@NonNull T data) {
        Preconditions.checkNotNull(data);

        // An exact class match is tried first. All entries are scanned for a supertype or
        // interface match only on a miss.
        DataRewinder.Factory<T> factory = (DataRewinder.Factory<T>) adapters.get(data.getClass());
        if (factory == null) {
            // HashMap iteration order is unspecified. When several registered classes are
            // supertypes of the data, which factory wins is not fixed.
            for (DataRewinder.Factory<?> candidate : adapters.values()) {
                if (candidate.getDataClass().isAssignableFrom(data.getClass())) {
                    factory = (DataRewinder.Factory<T>) candidate;
                    break;
                }
            }
        }
        if (factory == null) {
            factory = DEFAULT_ADAPTER;
        }
        return factory.build(data);
    }

    /**
     * Adds a new {@link DataRewinder.Factory} to the registry that will replace any existing {@link
     * DataRewinder.Factory}s for the same type.
     */
    public synchronized void register(@NonNull DataRewinder.Factory<?> factory) {
        adapters.put(factory.getDataClass(), factory);
    }

    /**
     * Returns the data unchanged and holds no resources, so recycle has nothing to release.
     */
    public static final class DirectWrapper implements DataRewinder<Object> {
        private final Object value;

        public DirectWrapper(@NonNull Object data) {
            this.value = data;
        }

        @NonNull
        @Override
        public Object rewindAndGet() {
            return value;
        }

        @Override
        public void cleanup() {
            // do nothing
        }
    }
}
