/*
 * Joins AdFeature and AdExtraFeature into one type without adding members.
 */
package unnamed;

public interface CombinedAdFeature extends AdFeature, AdExtraFeature {}
