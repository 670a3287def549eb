package unnamed;

/** An item of the type system that may be checked for readiness by its filters. */
public interface BaseItem {
}
