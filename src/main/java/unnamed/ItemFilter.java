/*
 * Extends BaseItem with a single readiness query.
 */
package unnamed;

public interface ItemFilter extends BaseItem {

    boolean isReady();

}
