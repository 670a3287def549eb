package unnamed;

/** An extra feature of an ad (no members of its own). */
public interface AdExtraFeature {
}
