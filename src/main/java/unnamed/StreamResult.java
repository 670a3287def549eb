package unnamed;

/** The result of a {@link StreamProcessor}. */
public class StreamResult {
}
