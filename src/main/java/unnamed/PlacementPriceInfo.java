package unnamed;

/** A type parameter, as the type checker sees it. */
public interface PlacementPriceInfo {
}
