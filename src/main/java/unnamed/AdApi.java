package unnamed;

/** A type of the type system, as the type checker sees it. */
public interface AdApi {
}
