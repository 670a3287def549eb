package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's services by interface: the start registers each interface's implementation class
 * ({@link ServiceRegistrar}); the first lookup makes its one instance.
 */
public final class ServiceLocator2 {
    private static final Map<String, Class<?>> IMPLEMENTATIONS = new ConcurrentHashMap<>();
    private static final Map<String, Object> INSTANCES = new ConcurrentHashMap<>();

    private ServiceLocator2() {
    }

    public static void register(String apiName, Class<?> implClass) {
        IMPLEMENTATIONS.put(apiName, implClass);
        INSTANCES.remove(apiName);
    }

    /** The service's instance, or null when no implementation is registered. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> api) {
        String name = api.getCanonicalName();
        Object instance = INSTANCES.get(name);
        if (instance != null) return (T) instance;
        Class<?> impl = IMPLEMENTATIONS.get(name);
        if (impl == null) return null;
        synchronized (INSTANCES) {
            instance = INSTANCES.get(name);
            if (instance == null) {
                try {
                    instance = impl.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    Logger3.error("ServiceLocator2", "cannot make " + impl.getName() + ": " + e);
                    return null;
                }
                INSTANCES.put(name, instance);
            }
        }
        return (T) instance;
    }

    public static <T> T getService(Class<T> api) {
        return get(api);
    }

    public static <T> T getInstance(Class<T> api) {
        return get(api);
    }
}
