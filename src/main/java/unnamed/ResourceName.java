package unnamed;

/** The name of a resource an {@link InputStreamSource} opens. */
public class ResourceName {
}
