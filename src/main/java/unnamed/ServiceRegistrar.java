/*
 * Binds five service interfaces to their implementation classes in ServiceLocator2, keyed by each
 * interface's canonical name.
 */
package unnamed;

public class ServiceRegistrar {

    /**
     * Registers each pair in a fixed order; calling it twice repeats every registration with the
     * same keys.
     */
    public static void registerAll() {
        long methodStart = System.currentTimeMillis();

        register(AliAuthApi.class, AliAuthManager.class);
        register(BuyService.class, BuyServiceImpl.class);
        register(DataHandler.class, DataHandlerImpl.class);
        register(UserService.class, UserServiceImpl.class);
        register(WxPayLoginApi.class, WxAuthManager2.class);

        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765423710536L) {
            System.out.println((methodEnd - methodStart) + "ms)");
        }
    }

    private static void register(Class<?> apiClass, Class<?> implClass) {
        long methodStart = System.currentTimeMillis();
        String serviceApiCanonicalName = apiClass.getCanonicalName();
        String serviceImplCanonicalName = implClass.getCanonicalName();
        // Only the interface name is used as the key. getCanonicalName returns null for anonymous
        // or local classes, so apiClass must be a named top-level or member type.
        ServiceLocator2.register(serviceApiCanonicalName, implClass);
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1765423710536L) {
            System.out.println((methodEnd - methodStart) + "ms)");
        }
    }
}
