package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's service registry: ServiceRegistrar names an implementation class for each service
 * interface; the first lookup creates it (handing it the application when it holds one) and later
 * lookups return the same instance. A service nothing registered is null.
 */
public class ServiceLocator2 {

    private static final Map<String, Class<?>> IMPLEMENTATIONS = new HashMap<>();
    private static final Map<String, Object> INSTANCES = new HashMap<>();

    static {
        // The ad SDK's own registrar lines (ServiceRegistrar's form), then ServiceRegistrar's services.
        register(AdRiskPolicy.class.getCanonicalName(), SdkInfoProvider.class);
        register(NetworkStatus.class.getCanonicalName(), DefaultAdHelper.class);
        ServiceRegistrar.registerAll();
    }

    public static synchronized void register(String apiName, Class<?> implClass) {
        IMPLEMENTATIONS.put(apiName, implClass);
        INSTANCES.remove(apiName);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> api) {
        String name = api.getCanonicalName();
        Object instance = INSTANCES.get(name);
        if (instance == null) {
            Class<?> implClass = IMPLEMENTATIONS.get(name);
            if (implClass == null) return null;
            try {
                instance = implClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + implClass.getName(), e);
            }
            if (instance instanceof AppHolder) {
                ((AppHolder) instance).setApplication(SdkFacade.getApplication());
            }
            INSTANCES.put(name, instance);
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
