package unnamed;

/** A callback with no members; {@link PlaceholderImplementation} implements it. */
public interface NoOpCallback {
}
