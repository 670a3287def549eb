package unnamed;

/** An empty {@link NoOpCallback}. */
public final class PlaceholderImplementation implements NoOpCallback {
}
