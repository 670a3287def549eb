package unnamed;

/** The in-house ad service as its holder keeps it. */
public interface AdLoaderBase {
}
