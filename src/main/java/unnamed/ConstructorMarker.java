package unnamed;

/** The type of the extra, always null, argument that tells synthetic constructors apart. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
