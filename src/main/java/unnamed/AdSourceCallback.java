package unnamed;

/** A captured type, as the type checker sees it. */
public interface AdSourceCallback {
}
