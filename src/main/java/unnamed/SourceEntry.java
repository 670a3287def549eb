package unnamed;

/** One entry of an {@link AdLoaderSource}. */
public class SourceEntry {
}
