/*
 * Merges AdErrorCallback and VideoListener into one listener type and adds no members.
 */
package unnamed;

public interface CombinedAdListener extends AdErrorCallback, VideoListener {
}
