package unnamed;

/** Names classes for messages. */
public final class ArtifactWrapperFactory {
    private ArtifactWrapperFactory() {
    }

    public static String nameOf(Class<?> type) {
        return type.getCanonicalName() != null ? type.getCanonicalName() : type.getName();
    }
}
