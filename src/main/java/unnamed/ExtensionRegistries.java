package unnamed;

/** The registry of extensions an {@link ExtensionRegistryHolder} holds. */
public final class ExtensionRegistries {
    private ExtensionRegistries() {
    }

    /** A registry of extensions. */
    public static final class Registry {
    }

    /** Makes registries. */
    public static final class Factory {
        private Factory() {
        }

        public static Registry create() {
            return new Registry();
        }
    }
}
