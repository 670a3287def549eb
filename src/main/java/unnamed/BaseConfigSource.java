package unnamed;

/** Where the declarations of a scope come from. */
public interface BaseConfigSource {
}
