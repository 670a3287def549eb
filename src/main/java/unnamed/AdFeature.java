package unnamed;

/** A feature of an ad (no members of its own). */
public interface AdFeature {
}
