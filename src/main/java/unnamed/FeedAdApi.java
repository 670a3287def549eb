/*
 * Marker interface for feed ad APIs: it extends AdApi and declares nothing.
 */
package unnamed;

public interface FeedAdApi extends AdApi {}
