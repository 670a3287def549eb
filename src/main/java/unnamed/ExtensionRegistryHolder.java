/*
 * Singleton that hands every caller the same extension registry, created once by the factory when
 * the class initializes.
 */
package unnamed;

public final class ExtensionRegistryHolder {

    public static final ExtensionRegistryHolder INSTANCE = new ExtensionRegistryHolder();

    /**
     * Static, so it is shared by all callers even though access goes through INSTANCE.
     */
    private static final ExtensionRegistries.Registry registry = ExtensionRegistries.Factory.create();

    private ExtensionRegistryHolder() {
    }

    public final ExtensionRegistries.Registry getRegistry() {
        return registry;
    }
}
