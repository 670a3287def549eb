package unnamed;

/** A declaration that a scope holds. */
public interface ScopeFragment {
}
