/*
 * Marker interface that inherits every member from AdCallback3 and adds none.
 */
package unnamed;

public interface AdLoaderCacheApi extends AdCallback3 {

}
